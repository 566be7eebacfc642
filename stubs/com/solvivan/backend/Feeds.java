// Stand-in for the app's backend (see MissBackend): feeds with their photos, comments, wishes and likes, chats,
// messages, the wish rank, topics, brands and the operator's videos.
package com.solvivan.backend;

import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_ITEM_EXISTS;
import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_ITEM_NOT_EXISTS;
import static com.solvivan.apps.miss.network.utils.MissServerConstants.ERR_MISSING_PARAMETER;

import MiU.nano.Admin;
import MiU.nano.Base;
import MiU.nano.BrandOuterClass;
import MiU.nano.Feed;
import MiU.nano.FeedCache;
import MiU.nano.HuatiOuterClass;
import MiU.nano.Misc;
import MiU.nano.QuanziOuterClass;

import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.backend.Accounts.Account;
import com.solvivan.backend.MissBackend.Call;
import com.solvivan.backend.MissBackend.Fail;
import com.solvivan.backend.MissBackend.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Feeds {
	/** the feeds in the wish rank (PullMissBangyang): the most wished ones */
	private static final int RANK = 50;

	static class Post {
		final FeedCache.FeedBody body = new FeedCache.FeedBody();
		String kind = "";
		/** 1 public, 2 private: only its author gets a private feed */
		int type;
		final List<String> wishes = new ArrayList<>(), zans = new ArrayList<>();
		final List<FeedCache.CommentModel> comments = new ArrayList<>();

		String author() {
			return body.getAuthor();
		}

		boolean brand(String id) {
			for (FeedCache.LabelModel label : body.labels) {
				if (label.getBrandid().equals(id)) {
					return true;
				}
			}
			return false;
		}

		boolean topic(String id) {
			for (FeedCache.HuatisModel huati : body.huatis) {
				if (huati.getHuatiid().equals(id)) {
					return true;
				}
			}
			return false;
		}
	}

	private final Accounts accounts;
	private final Map<Integer, Post> posts = new LinkedHashMap<>();
	private final Map<String, List<Feed.ChatMsg>> chats = new HashMap<>();
	private final Map<String, List<FeedCache.MsgModel>> messages = new HashMap<>();
	private int lastId;

	Feeds(final MissBackend b) {
		accounts = b.accounts;
		b.on("addFeed", c -> {
			Account a = c.me();
			Feed.AddFeedReq req = c.body(new Feed.AddFeedReq());
			Post p = new Post();
			p.body.setId(++lastId).setAuthor(a.uid()).setPhotourl(req.getPhotourl()).setContent(req.getContent())
					.setTs(MissBackend.now());
			p.body.labels = req.labels;
			p.body.huatis = req.huatis;
			p.kind = req.getPriName();
			p.type = req.type;
			posts.put(lastId, p);
			return new Feed.AddFeedRsp().setFeedId(lastId);
		});
		b.on("getFeed", c -> {
			Feed.GetFeedReq req = c.body(new Feed.GetFeedReq());
			Post p = posts.get(req.getFeedId());
			boolean found = p != null && visible(c, p) && (req.getUid().isEmpty() || req.getUid().equals(p.author()));
			return rsp(found ? Collections.singletonList(p) : Collections.<Post>emptyList());
		});
		b.on("delFeed", c -> {
			posts.remove(post(c.me().uid(), c.body(new Feed.GetFeedReq()).getFeedId()).body.getId());
			return null;
		});
		b.on("addComment", c -> {
			Account a = c.me();
			Feed.AddCommentReq req = c.body(new Feed.AddCommentReq());
			Post p = post(req.getUid(), req.getFeedId());
			p.comments.add(new FeedCache.CommentModel().setUid(a.uid()).setTouid(req.getTouid())
					.setNick(a.info.getNick()).setContent(req.getContent()).setTs(MissBackend.now()));
			notify(p.author(), a, p, MessageInfo.COMMENT);
			return null;
		});
		b.on("addLove", c -> {
			Account a = c.me();
			Post p = target(c);
			if (!p.wishes.remove(a.uid())) {
				p.wishes.add(a.uid());
				notify(p.author(), a, p, MessageInfo.COLLECT);
			}
			return null;
		});
		b.on("dianzan", c -> {
			Account a = c.me();
			Post p = target(c);
			if (!p.zans.contains(a.uid())) {
				p.zans.add(a.uid());
			}
			return null;
		});
		b.on("delDianzan", c -> {
			Account a = c.me();
			target(c).zans.remove(a.uid());
			return null;
		});
		b.on("ViewFeed", c -> {
			Misc.ViewFeedReq req = c.body(new Misc.ViewFeedReq());
			FeedCache.FeedBody body = post(req.getFeedOwnerId(), req.getFeedId()).body;
			body.setViewCount(body.getViewCount() + 1);
			return null;
		});
		b.on("getPhoto", c -> {
			Feed.GetPhotoReq req = c.body(new Feed.GetPhotoReq());
			String kind = req.getWhichkind();
			return rsp(list(c, p -> (req.uid.isEmpty() || req.uid.equals(p.author()))
					&& (kind.isEmpty() || kind.equals(p.kind)), req.index, req.getCount()));
		});
		b.on("getBrandPhotoList", c -> {
			Feed.GetBrandPhotoListReq req = c.body(new Feed.GetBrandPhotoListReq());
			return rsp(list(c, p -> p.brand(req.brandId), req.index, req.getCount()));
		});
		b.on("getBrandLikeList", c -> {
			Feed.GetBrandPhotoListReq req = c.body(new Feed.GetBrandPhotoListReq());
			return rsp(list(c, p -> p.brand(req.brandId) && !p.wishes.isEmpty(), req.index, req.getCount()));
		});
		b.on("getHuatiPhotoList", c -> {
			Feed.GetHuatiPhotoListReq req = c.body(new Feed.GetHuatiPhotoListReq());
			return rsp(list(c, p -> p.topic(req.huatiId), req.index, req.getCount()));
		});
		b.on("getHuatiLikeList", c -> {
			Feed.GetHuatiPhotoListReq req = c.body(new Feed.GetHuatiPhotoListReq());
			return rsp(list(c, p -> p.topic(req.huatiId) && !p.wishes.isEmpty(), req.index, req.getCount()));
		});
		b.on("SendChat", c -> {
			Account a = c.me();
			Feed.SendChatReq req = c.body(new Feed.SendChatReq());
			post(req.getUid(), req.getFeedId());
			chat(req.getUid(), req.getFeedId(), req.getChannelId()).add(new Feed.ChatMsg().setSender(a.uid())
					.setContent(req.getContent()).setTs(MissBackend.now()));
			return null;
		});
		b.on("PullLvChats", c -> {
			c.me();
			Feed.PullLvChatsReq req = c.body(new Feed.PullLvChatsReq());
			List<Feed.ChatMsg> msgs = chat(req.getUid(), req.getFeedId(), req.getChannelId());
			Feed.PullLvChatsRsp rsp = new Feed.PullLvChatsRsp();
			rsp.channel = new Feed.ChatChannel();
			rsp.channel.msgs = msgs.toArray(new Feed.ChatMsg[0]);
			rsp.usrs = accounts.simple(msgs.stream().map(Feed.ChatMsg::getSender).collect(Collectors.toList()));
			return rsp;
		});
		b.on("getMessage", c -> messages(c.me(), c.ts));
		b.on("GetQuanziMessage", c -> messages(c.me(), c.body(new QuanziOuterClass.GetQuanziMessageReq()).getTimestamp()));
		b.on("getMyRssList", c -> {
			c.me();
			return null;
		});
		b.on("PullVideos", c -> {
			Admin.PullVideosReq req = c.body(new Admin.PullVideosReq());
			Admin.PullVideosRsp rsp = new Admin.PullVideosRsp();
			rsp.videos = MissBackend.page(b.data.videos.stream().filter(v -> v.publishTime <= c.ts)
					.sorted(Comparator.comparingLong((MissBackend.Video v) -> v.publishTime).reversed()), req.index, req.count)
					.map(v -> new Admin.Video().setPublishTime(v.publishTime).setPlayTime(v.playTime)
							.setVideoUrl(c.url(v.videoUrl)).setTitle(v.title).setContent(v.content).setSubtitle(v.subtitle)
							.setPhotoUrl(c.url(v.photoUrl)).setStrPlayTime(v.strPlayTime))
					.toArray(Admin.Video[]::new);
			return rsp;
		});
		MissBackend.Handler hotTopics = c -> {
			Admin.PullRemenHuatiReq req = c.body(new Admin.PullRemenHuatiReq());
			Admin.PullRemenHuatiV2Rsp rsp = new Admin.PullRemenHuatiV2Rsp();
			rsp.huatis = MissBackend.page(b.data.topics.stream().map(t -> topic(c, t))
					.sorted(Comparator.comparingInt((HuatiOuterClass.Huati h) -> -h.ext.getOwnerCount())),
					req.getIndex(), req.getCount()).toArray(HuatiOuterClass.Huati[]::new);
			return rsp;
		};
		b.on("PullRemenHuatiV2", hotTopics);
		b.on("PullRemenHuati", hotTopics);
		b.on("GetHuatiDetail", c -> {
			HuatiOuterClass.HuatiDetailRsp rsp = new HuatiOuterClass.HuatiDetailRsp();
			rsp.huati = topic(c, item(b.data.topics, c.body(new HuatiOuterClass.GetHuatiDetailReq()).huatiId));
			return rsp;
		});
		b.on("AddNewHuati", c -> {
			c.me();
			HuatiOuterClass.Huati huati = c.body(new HuatiOuterClass.AddNewHuatiReq()).huatiinfo;
			Item t = new Item();
			t.name = huati == null || huati.baseinfo == null ? "" : huati.baseinfo.getName();
			if (t.name.isEmpty()) {
				throw new Fail(ERR_MISSING_PARAMETER);
			}
			if (b.data.topics.stream().anyMatch(x -> x.name.equals(t.name))) {
				throw new Fail(ERR_ITEM_EXISTS);
			}
			t.id = t.name;
			b.data.topics.add(t);
			return null;
		});
		b.on("GetBrandList", c -> {
			if (c.body(new BrandOuterClass.GetBrandListReq()).getAct() == BrandOuterClass.GetBrandListReq.ACTION.HUATI) {
				HuatiOuterClass.HuatiListRsp rsp = new HuatiOuterClass.HuatiListRsp();
				rsp.baseinfo = b.data.topics.stream().map(t -> topic(c, t).baseinfo).toArray(Base.HuatiBaseInfo[]::new);
				return rsp;
			}
			BrandOuterClass.BrandListRsp rsp = new BrandOuterClass.BrandListRsp();
			rsp.baseinfo = b.data.brands.stream().map(t -> brand(c, t).baseinfo).toArray(Base.BrandBaseInfo[]::new);
			return rsp;
		});
		b.on("GetCategoryList", c -> {
			BrandOuterClass.GetCategoryListRsp rsp = new BrandOuterClass.GetCategoryListRsp();
			rsp.categorylist = b.data.categories.stream().map(name -> {
				BrandOuterClass.Categoryex category = new BrandOuterClass.Categoryex();
				category.name = name;
				return category;
			}).toArray(BrandOuterClass.Categoryex[]::new);
			return rsp;
		});
		b.on("GetBrandDetail", c -> {
			BrandOuterClass.BrandDetailRsp rsp = new BrandOuterClass.BrandDetailRsp();
			rsp.brand = brand(c, item(b.data.brands, c.body(new BrandOuterClass.GetBrandDetailReq()).brandId));
			return rsp;
		});
		b.on("PullMissBangyang", c -> rsp(MissBackend.page(list(c, p -> !p.wishes.isEmpty(), 0, Integer.MAX_VALUE).stream()
				.sorted(Comparator.comparingInt((Post p) -> -p.wishes.size())), 0, RANK).collect(Collectors.toList())));
		// operator content whose reply the app does not read: no message carries it
		for (String command : new String[] {"PullStartupHuati", "PullStartupPage", "PullQuanziBanner", "PullJianDingTuan",
				"PullJianDingTuanBanner", "PullTuijianUser"}) {
			b.on(command, c -> null);
		}
	}

	/** The feeds made up to c_ts that pass the filter, newest first, from index on, at most count. */
	List<Post> list(Call c, Predicate<Post> filter, int index, int count) {
		List<Post> list = new ArrayList<>();
		for (Post p : posts.values()) {
			if (p.body.getTs() <= c.ts && visible(c, p) && filter.test(p)) {
				list.add(0, p);
			}
		}
		return MissBackend.page(list.stream(), index, count).collect(Collectors.toList());
	}

	/** A public feed, or a private one that the caller wrote. */
	private static boolean visible(Call c, Post p) {
		return p.type != 2 || c.caller != null && c.caller.uid().equals(p.author());
	}

	/** The feeds with the users that they name. */
	Feed.GetFeedRsp rsp(List<Post> list) throws Fail {
		Feed.GetFeedRsp rsp = new Feed.GetFeedRsp();
		List<String> uids = new ArrayList<>();
		rsp.feeds = new Feed.FeedInfo[list.size()];
		for (int i = 0; i < list.size(); i++) {
			Post p = list.get(i);
			rsp.feeds[i] = new Feed.FeedInfo();
			rsp.feeds[i].body = p.body.setZanCount(p.zans.size()).setNickname(accounts.user(p.author()).info.getNick());
			p.body.applauders = p.wishes.toArray(new String[0]);
			p.body.zanGuys = p.zans.toArray(new String[0]);
			p.body.comment = p.comments.toArray(new FeedCache.CommentModel[0]);
			uids.add(p.author());
			uids.addAll(p.wishes);
			uids.addAll(p.zans);
			for (FeedCache.CommentModel m : p.comments) {
				uids.add(m.getUid());
				uids.add(m.getTouid());
			}
		}
		rsp.usrs = accounts.simple(uids);
		return rsp;
	}

	/** A message to uid about what from did (a MessageInfo type), on feed p if there is one. */
	void notify(String uid, Account from, Post p, int type) {
		if (uid.equals(from.uid())) {
			return;
		}
		FeedCache.MsgModel m = new FeedCache.MsgModel().setAuthor(from.uid()).setContent(String.valueOf(type))
				.setTs(MissBackend.now()).setFeedId(p == null ? from.uid() + "_0" : p.author() + "_" + p.body.getId());
		if (p != null) {
			m.setPhoto(p.body.getPhotourl());
		}
		messages.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
	}

	private Post post(String owner, int id) throws Fail {
		Post p = posts.get(id);
		if (p == null || !owner.isEmpty() && !owner.equals(p.author())) {
			throw new Fail(ERR_ITEM_NOT_EXISTS);
		}
		return p;
	}

	private Post target(Call c) throws Fail {
		Feed.GetFeedReq req = c.body(new Feed.GetFeedReq());
		return post(req.getUid(), req.getFeedId());
	}

	private List<Feed.ChatMsg> chat(String owner, int feedId, String channel) {
		return chats.computeIfAbsent(owner + "_" + feedId + "_" + channel, k -> new ArrayList<>());
	}

	private QuanziOuterClass.GetQuanziMessageRsp messages(Account a, long since) {
		List<FeedCache.MsgModel> list = messages.getOrDefault(a.uid(), Collections.<FeedCache.MsgModel>emptyList())
				.stream().filter(m -> m.getTs() > since).collect(Collectors.toList());
		QuanziOuterClass.GetQuanziMessageRsp rsp = new QuanziOuterClass.GetQuanziMessageRsp();
		rsp.message = list.toArray(new FeedCache.MsgModel[0]);
		rsp.usrs = accounts.simple(list.stream().map(FeedCache.MsgModel::getAuthor).collect(Collectors.toList()));
		return rsp;
	}

	private static Item item(List<Item> items, String id) throws Fail {
		for (Item t : items) {
			if (t.id.equals(id)) {
				return t;
			}
		}
		throw new Fail(ERR_ITEM_NOT_EXISTS);
	}

	/** Photos, wishes, likes and authors of the feeds that pass the filter. */
	private int[] stats(Predicate<Post> filter) {
		int[] s = new int[4];
		Set<String> authors = new HashSet<>();
		for (Post p : posts.values()) {
			if (filter.test(p)) {
				s[0]++;
				s[1] += p.wishes.size();
				s[2] += p.zans.size();
				authors.add(p.author());
			}
		}
		s[3] = authors.size();
		return s;
	}

	private HuatiOuterClass.Huati topic(Call c, Item t) {
		HuatiOuterClass.Huati h = new HuatiOuterClass.Huati();
		h.baseinfo = new Base.HuatiBaseInfo().setName(t.name).setLogoUrl(c.url(t.logoUrl)).setBannerUrl(c.url(t.bannerUrl));
		h.baseinfo.huatiId = t.id;
		int[] s = stats(p -> p.topic(t.id));
		h.ext = new HuatiOuterClass.HuatiExtInfo().setOwnerCount(s[0]).setLikeCount(s[1]).setZanCount(s[2]).setCanyuCount(s[3]);
		h.ext.huatiId = t.id;
		return h;
	}

	private BrandOuterClass.Brand brand(Call c, Item t) {
		BrandOuterClass.Brand brand = new BrandOuterClass.Brand();
		brand.baseinfo = new Base.BrandBaseInfo().setName(t.name).setLogoUrl(c.url(t.logoUrl))
				.setBannerUrl(c.url(t.bannerUrl)).setAbout(t.about);
		brand.baseinfo.brandId = t.id;
		int[] s = stats(p -> p.brand(t.id));
		brand.ext = new BrandOuterClass.BrandExtInfo().setOwnerCount(s[0]).setLikeCount(s[1]).setZanCount(s[2]).setCanyuCount(s[3]);
		brand.ext.brandId = t.id;
		return brand;
	}
}
