/*
 * Pairs a message with its sender and a processed flag, and splits the message's feed id string
 * into an author and a numeric id.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.FeedCache;

public class MessageInfo {
	public FeedCache.MsgModel message;
	public Base.UsrSimpleInfo usrSimpleInfo;
	public boolean isProcessed = false;
	public String getAuthor() {
		// The feed id is read as author_number split at the last underscore: "ab_c_42" gives
		// author "ab_c" and id 42. An id with no underscore makes this substring call throw.
		String fid = message.getFeedId();
		return fid.substring(0, fid.lastIndexOf("_"));
	}
	public int getFeedId() {
		String fid = message.getFeedId();
		int feedId = -1;
		try {
			// A non-numeric tail is logged and -1 is returned.
			feedId = Integer.parseInt(fid.substring(fid.lastIndexOf("_") + 1));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return feedId;
	}
	
	/** 发表 */
	public final static int	PUBLISH	= 10001;
	/** 评论 */
	public final static int	COMMENT	= 10002;
	/** 收藏 */
	public final static int	COLLECT	= 10003;
	/** 关注 */
	public final static int	FOLLOW	= 10004;
	/** 申请加入圈子 */
	public final static int APPLY_QUANZI = 10005;
	/** 审核加入圈子 */
	public final static int VERIFY_QUANZI = 10006;
	/** 删除圈子 */
	public final static int DEL_QUANZI = 10007;
	/** 退出圈子 */
	public final static int EXIT_QUANZI = 10008;	
}
