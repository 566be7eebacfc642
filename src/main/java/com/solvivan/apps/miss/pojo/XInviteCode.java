/*
 * Serializable invite code with a times count, built by fromPB, which returns null for a null
 * message.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;

import java.io.Serializable;

public class XInviteCode implements Serializable {
    public String code;
    public int times;

    public static XInviteCode fromPB(Base.InviteCode inviteCode) {
        XInviteCode ret = null;
        if(inviteCode != null) {
            ret = new XInviteCode();
            ret.code = inviteCode.getCode();
            ret.times = inviteCode.getTimes();
        }
        return ret;
    }
}
