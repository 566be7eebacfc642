// Stand-in for the app's backend (see MissBackend): circles (quanzi), one per admin, with members and applicants.
package com.solvivan.backend;

import static com.solvivan.apps.miss.network.utils.MissServerConstants.*;

import MiU.nano.Base;
import MiU.nano.Feed;
import MiU.nano.FeedCache;
import MiU.nano.QuanziOuterClass;

import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.backend.Accounts.Account;
import com.solvivan.backend.MissBackend.Fail;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class Circles {
	private static class Circle {
		String name = "", iconUrl = "", ishow = "";
		final Set<String> members = new LinkedHashSet<>(), applicants = new LinkedHashSet<>();
	}

	private final Map<String, Circle> circles = new LinkedHashMap<>();

	Circles(MissBackend b) {
		Feeds feeds = b.feeds;
		b.on("CreateQuanzi", c -> {
			Account a = c.me();
			if (circles.containsKey(a.uid())) {
				throw new Fail(ERR_QUANZI_EXIST);
			}
			Circle q = new Circle();
			q.name = c.body(new QuanziOuterClass.CreateQuanziReq()).name;
			q.members.add(a.uid());
			circles.put(a.uid(), q);
			return null;
		});
		b.on("ModifyQuanzi", c -> {
			Circle q = circle(c.me().uid());
			QuanziOuterClass.ModifyQuanziReq req = c.body(new QuanziOuterClass.ModifyQuanziReq());
			q.name = req.getName();
			q.iconUrl = req.getIconUrl();
			q.ishow = req.getIshow();
			return null;
		});
		b.on("ApplyQuanzi", c -> {
			Account a = c.me();
			String admin = c.body(new QuanziOuterClass.ApplyQuanziReq()).targetUin;
			Circle q = circle(admin);
			if (admin.equals(a.uid())) {
				throw new Fail(ERR_CANT_BE_SELF);
			}
			if (q.members.contains(a.uid()) || !q.applicants.add(a.uid())) {
				throw new Fail(ERR_HAVE_APPLIED);
			}
			feeds.notify(admin, a, null, MessageInfo.APPLY_QUANZI);
			return null;
		});
		b.on("VerifyApplicant", c -> {
			Account a = c.me();
			QuanziOuterClass.VerifyApplicantReq req = c.body(new QuanziOuterClass.VerifyApplicantReq());
			Circle q = circle(a.uid());
			if (!q.applicants.remove(req.applicantUin)) {
				throw new Fail(ERR_NOT_MY_APPLICANT);
			}
			if (req.accept) {
				q.members.add(req.applicantUin);
			}
			feeds.notify(req.applicantUin, a, null, MessageInfo.VERIFY_QUANZI);
			return null;
		});
		b.on("DelMember", c -> {
			Account a = c.me();
			String uid = c.body(new QuanziOuterClass.DelMemberReq()).delUin;
			if (uid.equals(a.uid())) {
				throw new Fail(ERR_CANT_BE_SELF);
			}
			if (!circle(a.uid()).members.remove(uid)) {
				throw new Fail(ERR_NOT_QUANZI_MEMBER);
			}
			feeds.notify(uid, a, null, MessageInfo.DEL_QUANZI);
			return null;
		});
		b.on("ExitQuanzi", c -> {
			Account a = c.me();
			String admin = c.body(new QuanziOuterClass.ExitQuanziReq()).herUin;
			Circle q = circle(admin);
			if (admin.equals(a.uid())) {
				throw new Fail(ERR_CANT_BE_SELF);
			}
			if (!q.members.remove(a.uid())) {
				throw new Fail(ERR_NOT_QUANZI_MEMBER);
			}
			feeds.notify(admin, a, null, MessageInfo.EXIT_QUANZI);
			return null;
		});
		b.on("PullFeeds", c -> {
			Account a = c.me();
			QuanziOuterClass.PullFeedsReq req = c.body(new QuanziOuterClass.PullFeedsReq());
			Circle q = circle(req.targetUin);
			if (!q.members.contains(a.uid())) {
				throw new Fail(ERR_NOT_QUANZI_MEMBER);
			}
			Feed.GetFeedRsp f = feeds.rsp(feeds.list(c, p -> q.members.contains(p.author()), req.index, req.getCount()));
			QuanziOuterClass.PullFeedsRsp rsp = new QuanziOuterClass.PullFeedsRsp();
			rsp.feeds = Arrays.stream(f.feeds).map(info -> info.body).toArray(FeedCache.FeedBody[]::new);
			rsp.usrs = f.usrs;
			return rsp;
		});
		b.on("ViewJoined", c -> {
			QuanziOuterClass.ViewJoinedRsp rsp = new QuanziOuterClass.ViewJoinedRsp();
			rsp.qzs = infos(rsp.usrs = b.accounts.simple(admins(c.me(), true)));
			return rsp;
		});
		b.on("ViewNotJoined", c -> {
			QuanziOuterClass.ViewNotJoinedRsp rsp = new QuanziOuterClass.ViewNotJoinedRsp();
			rsp.qzs = infos(rsp.usrs = b.accounts.simple(admins(c.me(), false)));
			return rsp;
		});
		b.on("ViewMembers", c -> {
			circle(c.body(new QuanziOuterClass.ViewMembersReq()).targetUid);
			return null;
		});
		b.on("ViewQuanzi", c -> {
			circle(c.body(new QuanziOuterClass.ViewQuanziReq()).targetUin);
			return null;
		});
	}

	private Circle circle(String admin) throws Fail {
		Circle q = circles.get(admin);
		if (q == null) {
			throw new Fail(ERR_QUANZI_NOT_EXIST);
		}
		return q;
	}

	/** The admins of the circles that a is, or is not, a member of. */
	private List<String> admins(Account a, boolean joined) {
		return circles.entrySet().stream().filter(e -> e.getValue().members.contains(a.uid()) == joined)
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}

	private static QuanziOuterClass.QuanziSimpleInfo[] infos(Base.UsrSimpleInfo[] admins) {
		return Arrays.stream(admins).map(admin -> {
			QuanziOuterClass.QuanziSimpleInfo info = new QuanziOuterClass.QuanziSimpleInfo();
			info.adminUin = admin.getUid();
			return info;
		}).toArray(QuanziOuterClass.QuanziSimpleInfo[]::new);
	}
}
