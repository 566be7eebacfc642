/*
 * Serializable plain copy of a user, built from either of two user messages by the fromPB
 * overloads.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;

import android.text.TextUtils;

import com.solvivan.apps.miss.utils.MissPBUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyUserSimpleInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored instances readable for as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -6487491808445733948L;
	public String uid;
	public String name;
	public String icon;
	public int usertype;
	public List<String> frienduid = new ArrayList<String>();
	public int frienduidCount;
	public XInviteCode friendcode;
	public List<String> lookuid = new ArrayList<String>();
	public int lookuidCount;
	public String shortuid;
	public String mobileNo;// 如果是手机注册，这个字段会有值。其它无值。
	public String thirdpartNick;//if this is third part account created, the field will be used.
	public String ishow;
	public String getName() {
		// Falls back to shortuid when name is null or empty.
		return TextUtils.isEmpty(name) ? shortuid : name;
	}
	
	
	/**
	 * The message must be non-null, since it is read without a check.
	 */
	public static MyUserSimpleInfo fromPB(Base.UsrSimpleInfo usrInfo) {
		MyUserSimpleInfo usi = new MyUserSimpleInfo();
		
		usi.uid = usrInfo.getUid();
		usi.name = usrInfo.getName();
		usi.icon = usrInfo.getIcon();
		usi.usertype = usrInfo.getUsertype();
		// Lists are copied into the object's own ArrayLists. The counts below are their lengths at
		// copy time and are not kept in step with later edits.
		usi.frienduid.addAll(MissPBUtils.getList(usrInfo.frienduid));
		usi.friendcode = XInviteCode.fromPB(usrInfo.friendcode);
		usi.lookuid.addAll(MissPBUtils.getList(usrInfo.lookuid));
		usi.shortuid = usrInfo.getShortuid();
		usi.frienduidCount = MissPBUtils.getListCount(usrInfo.frienduid);
		usi.lookuidCount = MissPBUtils.getListCount(usrInfo.lookuid);
		usi.mobileNo = usrInfo.getMobileno();
		usi.thirdpartNick = usrInfo.getThirdpartNick();
		
		return usi;
	}
	
	/**
	 * Does the same copy as the other overload, but name and icon come from the nick and icon url
	 * fields, and ishow is set, which the other overload leaves null.
	 */
	public static MyUserSimpleInfo fromPB(Base.UserBaseInfo usrInfo) {
		MyUserSimpleInfo usi = new MyUserSimpleInfo();
		
		usi.uid = usrInfo.getUid();
		usi.name = usrInfo.getNick();
		usi.icon = usrInfo.getIconUrl();
		usi.usertype = usrInfo.getUsertype();
		usi.frienduid.addAll(MissPBUtils.getList(usrInfo.frienduid));
		usi.friendcode = XInviteCode.fromPB(usrInfo.friendcode);
		usi.lookuid.addAll(MissPBUtils.getList(usrInfo.lookuid));
		usi.shortuid = usrInfo.getShortuid();
		usi.ishow = usrInfo.getIshow();
		usi.frienduidCount = MissPBUtils.getListCount(usrInfo.frienduid);
		usi.lookuidCount = MissPBUtils.getListCount(usrInfo.lookuid);
		usi.mobileNo = usrInfo.getMobileno();
		usi.thirdpartNick = usrInfo.getThirdpartNick();
		
		return usi;
	}
	

}
