/*
 * Converts a four-string video item into a VideoInfo, returning null for null input.
 */
package com.solvivan.apps.miss.pojo;

public class XDakaVideoInfo {

    public String title;
    public String description;
    public String videoUrl;
    public String imageUrl;

    public static VideoInfo toVideoInfo(XDakaVideoInfo xDakaVideoInfo) {
        VideoInfo ret = null;
        if(xDakaVideoInfo != null) {
            ret = new VideoInfo();
            ret.videoUrl = xDakaVideoInfo.videoUrl;
            // description becomes content; subtitle, both times and strPlayTime stay at their
            // defaults.
            ret.content = xDakaVideoInfo.description;
            ret.title = xDakaVideoInfo.title;
            ret.photoUrl = xDakaVideoInfo.imageUrl;
        }
        return ret;
    }
}
