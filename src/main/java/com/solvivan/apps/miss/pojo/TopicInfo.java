/*
 * Holds a topic's id and name, built from a HuatiBaseInfo. It travels between screens as a Parcel:
 * writeToParcel writes topicId then name, and CREATOR reads them back in that same order into a
 * new instance.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic (话题) handed between the topic screens: its id and name. Parcelable only, so that
 * putExtra(String, TopicInfo) is not ambiguous.
 */
public class TopicInfo implements Parcelable {
    public String topicId;
    public String name;

    public TopicInfo() {
    }

    /**
     * Copies huatiId as a field and the name through getName.
     */
    public static TopicInfo fromPB2(Context context, Base.HuatiBaseInfo model) {
        TopicInfo info = new TopicInfo();
        info.topicId = model.huatiId;
        info.name = model.getName();
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order, id then name, must match the read order in createFromParcel, or the two
        // values come back swapped.
        parcel.writeString(topicId);
        parcel.writeString(name);
    }

    public static final Creator<TopicInfo> CREATOR = new Creator<TopicInfo>() {

        @Override
        public TopicInfo createFromParcel(Parcel source) {
            TopicInfo info = new TopicInfo();
            // Read back in the order writeToParcel wrote them.
            info.topicId = source.readString();
            info.name = source.readString();
            return info;
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };
}
