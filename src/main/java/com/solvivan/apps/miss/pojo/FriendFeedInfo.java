/*
 * Wraps one feed message for display, turning the uids in it into user records through a
 * caller-supplied map. It keeps mutable lists of applauders, comments and zan users. fromFeed
 * builds the object; after that, the applauder and zan methods edit the lists locally, and only
 * addZan and removeZan also move zanNum. The id, photo, content and time getters read straight
 * from the wrapped message, so it must be set first.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.Feed;
import MiU.nano.FeedCache;

import android.text.TextUtils;

import com.solvivan.apps.miss.utils.MissPBUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendFeedInfo {
	private Feed.FeedInfo feedInfo;
	private Base.UsrSimpleInfo usrSimpleInfo;
	
	/**
	 * Holds only comments whose author resolved through the user map, so it may be shorter than
	 * getCommentCount.
	 */
	public List<FeedCommentInfo> comments = new ArrayList<FeedCommentInfo>();
	public List<Base.UsrSimpleInfo> applauders = new ArrayList<Base.UsrSimpleInfo>();
	
	/** 点赞数量 */
	public int				zanNum;
	/** 点赞用户 */
	private List<Base.UsrSimpleInfo> zans = new ArrayList<Base.UsrSimpleInfo>();// 全部点赞用户

	/** 查看数 */
	public int viewCount;
	
	/**
	 * Uids missing from userMap are skipped, so each list holds only resolved users while zanNum
	 * keeps the message's own count; with 5 zans and 3 known users, zanNum is 5 and getZansCount
	 * is 3.
	 */
	public static FriendFeedInfo fromFeed(Feed.FeedInfo feed, Map<String, Base.UsrSimpleInfo> userMap) {
		FriendFeedInfo ffi = new FriendFeedInfo();
		ffi.feedInfo = feed;
		ffi.usrSimpleInfo = userMap.get(feed.body.getAuthor());
		for (int i = 0; i < MissPBUtils.getListCount(feed.body.applauders); i++) {
			String uid = feed.body.applauders[i];
			Base.UsrSimpleInfo usr = userMap.get(uid);
			if (usr != null) {
				ffi.applauders.add(usr);
			}
		}
		for (int i = 0; i < MissPBUtils.getListCount(feed.body.comment); i++) {
			FeedCommentInfo temp = new FeedCommentInfo();
			FeedCache.CommentModel comment = feed.body.comment[i];
			temp.commentModel = comment;
			temp.usrSimpleInfo = userMap.get(comment.getUid());
			temp.toUser = userMap.get(comment.getTouid());
			// The reply target is kept only when the content starts with the literal text {nick};
			// otherwise toUser is cleared even if its uid resolved.
			if (!MissPBUtils.getString(comment.getContent()).startsWith("{nick}")) {
				temp.toUser = null;
			}

			if(temp.commentModel != null && temp.usrSimpleInfo != null ) {
				ffi.comments.add(temp);
			}
		}
		
		ffi.zanNum = feed.body.getZanCount();
		for (int i = 0; i < MissPBUtils.getListCount(feed.body.zanGuys); i++) {
			String uid = feed.body.zanGuys[i];
			Base.UsrSimpleInfo t = userMap.get(uid);
			if (null != t) {
				ffi.zans.add(t);
			}
		}
		ffi.viewCount = feed.body.getViewCount();
		return ffi;
	}
	
	/**
	 * Linear scan that returns the first matching index or -1. Entries with a null or empty uid
	 * never match, and neither does a null argument.
	 */
	public int getApplauderByUid(String uid) {
		int index = -1;
		int size = this.applauders.size();
		
		for (int i = 0; i < size; i++) {
			Base.UsrSimpleInfo usrSimpleInfo = this.applauders.get(i);
			String tempUid = usrSimpleInfo == null ? null : usrSimpleInfo.getUid();
			if (!TextUtils.isEmpty(tempUid) && tempUid.equals(uid)) {
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	public void removeApplauderByUid(String uid) {
		int index = this.getApplauderByUid(uid);
		if (index >= 0) {
			this.applauders.remove(index);
		}
	}
	
	/**
	 * Adds the user only when no applauder already has the same uid, so repeated calls keep one
	 * entry per uid.
	 */
	public void addApplauder(Base.UsrSimpleInfo usrSimpleInfo) {
		String uid = usrSimpleInfo == null ? null : usrSimpleInfo.getUid();
		if (usrSimpleInfo != null && !this.isApplauder(uid)) {
			this.applauders.add(usrSimpleInfo);
		}
	}
	
	
	public boolean isApplauder(String uid) {
		int index = this.getApplauderByUid(uid);
		return index >= 0;
	}
	
	public int getZansByUid(String uid) {
		int index = -1;
		int size = zans.size();
		for (int i = 0; i < size; i++) {
			Base.UsrSimpleInfo usi = zans.get(i);
			String tempUid = usi == null ? "" : usi.getUid();
			if (tempUid.equals(uid)) {
				index = i;
				break;
			}
		}
		return index;
	}
	
	public boolean isZaned(String uid) {
		int index = this.getZansByUid(uid);
		return index >= 0;
	}
	
	/**
	 * 设置点赞
	 * 
	 * @param zans
	 */
	public void setZans(List<Base.UsrSimpleInfo> zans) {
		if (null != zans && null != zans) {
			// Copying into the existing list keeps the field's identity. The identity check stops
			// clear() from emptying the argument when it is the list returned by getZans. zanNum
			// is not changed here.
			if (this.zans != zans) {
				this.zans.clear();
				this.zans.addAll(zans);
			}
		}
	}

	/**
	 * 添加点赞
	 * 
	 * @param zans
	 */
	public void addZans(List<Base.UsrSimpleInfo> zans) {
		// 1.制造不重复的新列表
		Map<String, Base.UsrSimpleInfo> maps = new HashMap<String, Base.UsrSimpleInfo>();
		// Existing zans are indexed by uid, and only incoming users whose uid is not in that index
		// are appended; zanNum is left unchanged.
		int size = this.zans == null ? 0 : this.zans.size();
		for (int i = 0; i < size; i++) {
			Base.UsrSimpleInfo usi = this.zans.get(i);
			if (null != usi) {
				maps.put(usi.getUid(), usi);
			}
		}

		int zanSize = zans == null ? 0 : zans.size();
		for (int i = 0; i < zanSize; i++) {
			Base.UsrSimpleInfo temp = maps.get(zans.get(i).getUid());
			if (temp == null) {
				this.zans.add(zans.get(i));
			}
		}
	}

	/**
	 * 添加点赞
	 * 
	 * @param uidInfo
	 */
	public void addZan(Base.UsrSimpleInfo uidInfo) {
		String uid = uidInfo == null ? null : uidInfo.getUid();
		// Users without a uid are ignored. A new uid is appended and zanNum goes up by one, so the
		// count and the list grow together.
		if (!TextUtils.isEmpty(uid)) {
			boolean check = this.isZaned(uid);
			if (!check) {
				this.zans.add(uidInfo);
				zanNum++;
			}
		}
	}

	/**
	 * 取消点赞
	 * 
	 * @param uid
	 */
	public void removeZan(String uid) {
		if (!TextUtils.isEmpty(uid)) {
			int size = this.zans.size();
			for (int i = 0; i < size; i++) {
				Base.UsrSimpleInfo usi = this.zans.get(i);
				if (null != usi && usi.getUid().equals(uid)) {
					// The loop stops after the first removal because size was read beforehand;
					// going on would index past the shrunk list. zanNum is floored at 0 because it
					// may start from the message count rather than the list length.
					this.zans.remove(i);
					zanNum--;
					if (zanNum < 0) {
						zanNum = 0;
					}
					break;
				}
			}
		}
	}

	/**
	 * 获取zan
	 * 
	 * @param index
	 */
	public Base.UsrSimpleInfo getZan(int index) {
		if (index >= 0 && index < zans.size()) {
			return zans.get(index);
		}
		return null;
	}

	public List<Base.UsrSimpleInfo> getZans() {
		// Hands out the internal list itself, so any change the caller makes also changes this
		// object.
		return this.zans;
	}

	/**
	 * 获取赞的数量
	 */
	public int getZansCount() {
		return this.zans == null ? 0 : this.zans.size();
	}
	
	public String getUid() {
		return this.usrSimpleInfo == null ? null : this.usrSimpleInfo.getUid();
	}
	
	public int getFeedId() {
		// Reads from feedInfo without a null check, as do getPhotoUrl, getContent and getTs.
		return this.feedInfo.body.getId();
	}
	
	public String getUserIcon() {
		return this.usrSimpleInfo == null ? null : this.usrSimpleInfo.getIcon();
	}
	
	public String getUserName() {
		return this.usrSimpleInfo == null ? null : this.usrSimpleInfo.getName();
	}
	
	public String getPhotoUrl() {
		return this.feedInfo.body.getPhotourl();
	}
	
	public void setUserSimpleInfo(Base.UsrSimpleInfo simpleInfo) {
		this.usrSimpleInfo = simpleInfo;
	}
	
	public Base.UsrSimpleInfo getUserSimpleInfo() {
		return this.usrSimpleInfo;
	}
	
	public String getContent() {
		return MissPBUtils.getString(this.feedInfo.body.getContent());
	}
	
	public long getTs() {
		return this.feedInfo.body.getTs();
	}
	
	public void setFeedInfo(Feed.FeedInfo feedInfo) {
		this.feedInfo = feedInfo;
	}
	
	public void setFeedInfo(FeedCache.FeedBody feedBody) {
		// Wraps the body in a new FeedInfo; a null body leaves the current feedInfo in place.
		if (feedBody != null) {
			this.feedInfo = new Feed.FeedInfo();
			this.feedInfo.body = feedBody;
		}
	}
	
	public FeedCache.FeedBody getFeedBody() {
		return this.feedInfo == null ? null : this.feedInfo.body;
	}
	public Feed.FeedInfo getFeedInfo() {
		return this.feedInfo;
	}
	public List<FeedCache.HuatisModel> getHuatisList(){
		
		// feedInfo 为空时返回空列表
		if (null == this.feedInfo) {
			return new ArrayList<FeedCache.HuatisModel>();
		}
		
		return MissPBUtils.getList(feedInfo.body.huatis);
	}	
	
	public int getCommentCount() {
		// Counts the raw comment array in the message, including comments that fromFeed dropped
		// for lacking a known author.
		return this.feedInfo == null ? 0 : MissPBUtils.getListCount(this.feedInfo.body.comment);
	}
}
