/*
 * Builds an XUserInfo from a protobuf UsrSimpleInfo by copying the inherited simple fields; a null
 * message gives null.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;

import java.util.List;

public class XUserInfo extends XUserSimpleInfo{
    public XInviteCode friendcode;
    public List<String> lookuid;
    public List<String> frienduid;
    /**
     * Only the inherited fields are filled, so friendcode, lookuid and frienduid stay null after
     * conversion.
     */
    public static XUserInfo fromPB(Base.UsrSimpleInfo pb) {
        XUserInfo usi = null;
        if(pb != null) {
            usi = new XUserInfo();
            usi.uid = pb.getUid();
            usi.name = pb.getName();
            usi.icon = pb.getIcon();
            usi.usertype = pb.getUsertype();
            usi.shortuid = pb.getShortuid();
            usi.thirdpart_nick = pb.getThirdpartNick();
            usi.mobileno = pb.getMobileno();
        }
        return usi;
    }
}
