/*
 * Video model shared by protobuf conversion, Gson and Android parcels. fromPB and toPB convert
 * single messages, multiplying the message's time values by 1000 on the way in and dividing on the
 * way out. The list helpers apply them element by element and drop nulls. The parcel writer and
 * the protected Parcel constructor must keep the same field order.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Video Entity
 */
public class VideoInfo implements Parcelable {

    @Expose
    public long publishTime;
    @Expose
    public long playTime;
    @Expose
    public String videoUrl;
    @Expose
    public String title;
    @Expose
    public String content;
    @Expose
    public String subtitle;
    @Expose
    public String photoUrl;
    @Expose
    public String strPlayTime;

    public static VideoInfo fromPB(Admin.Video video) {
        VideoInfo info = null;
        if (video != null) {
            info = new VideoInfo();
            // 1000L keeps the multiplication in long arithmetic: a message publish time of 1500
            // becomes 1,500,000 here, and toPB divides it back.
            info.publishTime = video.getPublishTime() * 1000L;
            info.playTime = video.getPlayTime() * 1000L;
            info.videoUrl = video.getVideoUrl();
            info.title = video.getTitle();
            info.content = video.getContent();
            info.subtitle = video.getSubtitle();
            info.photoUrl = video.getPhotoUrl();
            info.strPlayTime = video.getStrPlayTime();
        }
        return info;
    }

    public static List<VideoInfo> fromPBList(List<Admin.Video> list) {
        List<VideoInfo> ret = new ArrayList<VideoInfo>();
        // A null list is treated as empty, so the result is always a new, possibly empty list.
        // Null entries are skipped because fromPB returns null for them.
        int count = list == null ? 0 : list.size();
        for (int i = 0; i < count; i++) {
            VideoInfo info = fromPB(list.get(i));
            if (info != null) {
                ret.add(info);
            }
        }
        return ret;
    }

    public static List<Admin.Video> toPBList(List<VideoInfo> list) {
        List<Admin.Video> ret = new ArrayList<Admin.Video>();
        // Mirrors fromPBList in the other direction, with the same null handling.
        int count = list == null ? 0 : list.size();
        for (int i = 0; i < count; i++) {
            Admin.Video info = toPB(list.get(i));
            if (info != null) {
                ret.add(info);
            }
        }
        return ret;
    }

    public static Admin.Video toPB(VideoInfo info) {
        Admin.Video video = null;
        if (info != null) {
            video = new Admin.Video();
            // Integer division drops the remainder: 1,500,999 becomes 1500, so only whole
            // multiples of 1000 survive a round trip.
            video.setPublishTime(info.publishTime / 1000);
            video.setPlayTime(info.playTime / 1000);
            video.setVideoUrl(info.videoUrl);
            video.setTitle(info.title);
            video.setContent(info.content);
            video.setSubtitle(info.subtitle);
            video.setPhotoUrl(info.photoUrl);
            video.setStrPlayTime(info.strPlayTime);
        }
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor: two longs, then six strings in the same sequence.
        dest.writeLong(this.publishTime);
        dest.writeLong(this.playTime);
        dest.writeString(this.videoUrl);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.subtitle);
        dest.writeString(this.photoUrl);
        dest.writeString(this.strPlayTime);
    }

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        this.publishTime = in.readLong();
        this.playTime = in.readLong();
        this.videoUrl = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.subtitle = in.readString();
        this.photoUrl = in.readString();
        this.strPlayTime = in.readString();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
