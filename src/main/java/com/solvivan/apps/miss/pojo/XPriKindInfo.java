/*
 * Named group of photos built from a protobuf kind message whose id and photo arrays run in
 * parallel, with each photo tagged with the given uid. It is parcelable: the name is written
 * first, then the photo list, which the protected constructor reads back with XPriPhotoInfo's
 * class loader.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvivan.apps.miss.utils.MissPBUtils;

import java.util.ArrayList;
import java.util.List;

public class XPriKindInfo implements Parcelable {
    public String name;
    public ArrayList<XPriPhotoInfo> photos = new ArrayList<XPriPhotoInfo>();

    public XPriKindInfo() {
    }

    public static XPriKindInfo fromPB(Feed.PriKindInfo kindInfo, String uid) {
        XPriKindInfo ret = null;
        if (kindInfo != null) {
            ret = new XPriKindInfo();
            ret.name = kindInfo.getName();
            // The loop count comes from the id array, so photo must hold at least as many entries,
            // and index i pairs id[i] with photo[i].
            int count = MissPBUtils.getListCount(kindInfo.id);
            for (int i = 0; i < count; i++) {
                XPriPhotoInfo photo = new XPriPhotoInfo();
                try {
                    // A non-numeric id is printed and skipped. photo.id keeps whatever the new
                    // XPriPhotoInfo holds, and the photo is still added.
                    photo.id = Integer.parseInt(kindInfo.id[i]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                photo.uid = uid;
                photo.url = kindInfo.photo[i];
                ret.photos.add(photo);
            }
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeList(this.photos);
    }

    protected XPriKindInfo(Parcel in) {
        this.name = in.readString();
        this.photos = new ArrayList<XPriPhotoInfo>();
        in.readList(this.photos, XPriPhotoInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<XPriKindInfo> CREATOR = new Parcelable.Creator<XPriKindInfo>() {
        @Override
        public XPriKindInfo createFromParcel(Parcel source) {
            return new XPriKindInfo(source);
        }

        @Override
        public XPriKindInfo[] newArray(int size) {
            return new XPriKindInfo[size];
        }
    };
}
