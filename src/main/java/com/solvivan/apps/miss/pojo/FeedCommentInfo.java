/*
 * Bundles a comment with its resolved author and, optionally, the user it replies to.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.FeedCache;

public class FeedCommentInfo {
	public FeedCache.CommentModel commentModel;
	public Base.UsrSimpleInfo usrSimpleInfo;
	public Base.UsrSimpleInfo toUser;
}
