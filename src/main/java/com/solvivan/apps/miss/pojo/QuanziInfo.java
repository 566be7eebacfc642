/*
 * Parcelable copy of a circle message. fromPB maps the protobuf fields and member uids into it,
 * and the parcel pair writes and reads them so the object can pass between Android components.
 * Members are kept as a list of uid strings, which removeUser edits.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.QuanziOuterClass;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvivan.apps.miss.utils.MissPBUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanziInfo implements Parcelable {
    public String iconUrl;
    public String name;
    public String ishow;
    public List<String> membersList = new ArrayList<String>();

    public String uid;

    public QuanziInfo() {
    }


    public void removeUser(Base.UsrSimpleInfo info) {
        // Removes the first entry equal to the user's uid. A null user turns into removing an
        // empty string, which changes nothing unless the list holds one.
        membersList.remove(info == null ? "" : info.getUid());
    }

    public int getMembersCount() {
        // The parcel constructor replaces the list with createStringArrayList's result, which is
        // null when a null list was written.
        return membersList == null ? 0 : membersList.size();
    }

    public static QuanziInfo fromPB(QuanziOuterClass.Quanzi quanzi) {
        QuanziInfo ret = null;
        if (quanzi != null) {
            ret = new QuanziInfo();
            ret.iconUrl = quanzi.getIconUrl();
            ret.name = quanzi.name;
            ret.ishow = quanzi.getIshow();
            ret.membersList.clear();
            // Members are filled from MissPBUtils.getList over the message's member array.
            ret.membersList.addAll(MissPBUtils.getList(quanzi.members));
            ret.uid = quanzi.adminUin;
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order: icon, name, ishow, members,
        // uid. Reordering one side shifts every later field.
        dest.writeString(this.iconUrl);
        dest.writeString(this.name);
        dest.writeString(this.ishow);
        dest.writeStringList(this.membersList);
        dest.writeString(this.uid);
    }

    protected QuanziInfo(Parcel in) {
        this.iconUrl = in.readString();
        this.name = in.readString();
        this.ishow = in.readString();
        this.membersList = in.createStringArrayList();
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<QuanziInfo> CREATOR = new Parcelable.Creator<QuanziInfo>() {
        @Override
        public QuanziInfo createFromParcel(Parcel source) {
            return new QuanziInfo(source);
        }

        @Override
        public QuanziInfo[] newArray(int size) {
            return new QuanziInfo[size];
        }
    };
}
