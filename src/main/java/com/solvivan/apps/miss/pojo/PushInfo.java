/*
 * Holds a push payload whose type field picks what it opens, and converts it into the matching
 * screen model. toVideoInfo and toTagItem each return null unless the payload is non-null and
 * carries their one type code. No other type code has a converter in this class.
 */
package com.solvivan.apps.miss.pojo;

public class PushInfo {

    public int type;
    public String id;
    public String brand_id;
    public String title;
    public String cover_url;
    public String video_url;
    public String strPlayTime;
    public long playTime;
    public String subtitle;
    public String content;
    public long publishTime;
    public String url;
    public int feed_id;
    public String uid;

    /**
     * Values for type. Only 30 and 40 are checked by the converters below, so a payload of type 31
     * yields null from toVideoInfo.
     */
    public static final int TYPE_OPEN_USER_INFO = 10;
    public static final int TYPE_OPEN_FEED_INFO = 20;
    public static final int TYPE_OPEN_VIDEO_DETAIL = 30;
    public static final int TYPE_OPEN_VIDEO_DETAIL_WITH_ID = 31;
    public static final int TYPE_OPEN_TOPIC_DETAIL = 40;
    public static final int TYPE_OPEN_WEB = 50;

    public static final VideoInfo toVideoInfo(PushInfo pushInfo) {
        VideoInfo video = null;
        // Only the video fields are copied; brand_id, id, url, feed_id and uid do not reach the
        // VideoInfo.
        if (pushInfo != null && pushInfo.type == TYPE_OPEN_VIDEO_DETAIL) {
            video = new VideoInfo();
            video.photoUrl = pushInfo.cover_url;
            video.subtitle = pushInfo.subtitle;
            video.title = pushInfo.title;
            video.content = pushInfo.content;
            video.videoUrl = pushInfo.video_url;
            video.strPlayTime = pushInfo.strPlayTime;
            video.playTime = pushInfo.playTime;
            video.publishTime = pushInfo.publishTime;
        }
        return video;
    }

    public static final TagItem toTagItem(PushInfo pushInfo) {
        TagItem tagItem = null;
        if (pushInfo != null && pushInfo.type == TYPE_OPEN_TOPIC_DETAIL) {
            tagItem = new TagItem();
            tagItem.mBrandId = pushInfo.brand_id;
            // brand_id serves as both the brand id and the display name of the tag.
            tagItem.name = pushInfo.brand_id;
        }
        return tagItem;
    }
}
