/*
 * Parcelable holder for a photo's uid, id and url. writeToParcel and the Parcel constructor must
 * read and write the fields in the same order: uid, id, url.
 */
package com.solvivan.apps.miss.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class XPriPhotoInfo implements Parcelable {
	public String uid;
    public int id;
	public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeInt(this.id);
        dest.writeString(this.url);
    }

    public XPriPhotoInfo() {
    }

    protected XPriPhotoInfo(Parcel in) {
        this.uid = in.readString();
        this.id = in.readInt();
        this.url = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor, and create
     * typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<XPriPhotoInfo> CREATOR = new Parcelable.Creator<XPriPhotoInfo>() {
        public XPriPhotoInfo createFromParcel(Parcel source) {
            return new XPriPhotoInfo(source);
        }

        public XPriPhotoInfo[] newArray(int size) {
            return new XPriPhotoInfo[size];
        }
    };
}
