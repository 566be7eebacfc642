/*
 * Copies a user's uid, name and icon out of a protobuf UserIconInfo; a null message gives null.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Misc;

public class XUserIconInfo {
    public String uid;
    public String icon;
    public String name;

    public static XUserIconInfo fromPB(Misc.UserIconInfo pb) {
        XUserIconInfo item = null;
        if(pb != null) {
            item = new XUserIconInfo();
            item.uid = pb.getUid();
            item.name = pb.getName();
            item.icon = pb.getIcon();
        }
        return item;
    }
}
