// Stand-in for the app's backend (see MissBackend): accounts, check codes, sessions, profiles, friends and invite
// codes, clock-ins, upload tokens and the image server.
package com.solvivan.backend;

import static com.solvivan.apps.miss.network.utils.MissServerConstants.*;

import MiU.nano.Base;
import MiU.nano.Misc;
import MiU.nano.Qiniu;
import MiU.nano.User;

import com.solvivan.backend.MissBackend.Fail;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

class Accounts {
	private static final int RECENT_CLOCK_INS = 20;

	static class Account {
		final Base.UserBaseInfo info = new Base.UserBaseInfo();
		String password = "", thirdpart = "", token = "";
		final Set<String> friends = new LinkedHashSet<>();
		final TreeSet<Long> clockIns = new TreeSet<>();

		String uid() {
			return info.getUid();
		}
	}

	final Set<String> uploadTokens = new HashSet<>();
	private final Map<String, Account> users = new LinkedHashMap<>();
	private final Map<String, String> checkCodes = new HashMap<>();
	private final Random random = new Random();

	Accounts(final MissBackend b) {
		b.on("getcheckCode", c -> {
			User.VerifycodeReq req = c.body(new User.VerifycodeReq());
			String mobile = req.getMobileno();
			if (mobile.isEmpty() || !req.getSerialnumber().equals(md5(mobile + c.ts + b.data.codeSalt))) {
				throw new Fail(ERR_UID_UNLAW);
			}
			if (req.getWhat() == 3 && byMobile(mobile) != null) {
				throw new Fail(ERR_REGISTER_MOBILE_EXIST);
			}
			if (req.getWhat() == 2 && byMobile(mobile) == null) {
				throw new Fail(ERR_RESETPASSWD_USER_NOT_EXIST);
			}
			String code = String.format("%06d", random.nextInt(1000000));
			checkCodes.put(mobile, code);
			System.out.println("[MissBackend] check code for " + mobile + ": " + code);
			return null;
		});
		b.on("newRegister", c -> {
			User.RegisterUserReq req = c.body(new User.RegisterUserReq());
			Account a;
			if (req.getPlatform() == 0) {
				if (byMobile(req.getMobileno()) != null) {
					throw new Fail(ERR_REGISTER_MOBILE_EXIST);
				}
				useCode(req.getMobileno(), req.getCheckcode());
				a = create(0, new Base.UserBaseInfo());
				a.info.setMobileno(req.getMobileno());
				a.password = req.getPassword();
			} else {
				String id = req.getPlatform() + ":" + req.getThirdpartId();
				if (req.getThirdpartId().isEmpty()) {
					throw new Fail(ERR_MISSING_PARAMETER);
				}
				a = find(x -> x.thirdpart.equals(id));
				if (a == null) {
					a = create(req.getPlatform(), req.userinfo == null ? new Base.UserBaseInfo() : req.userinfo);
					a.info.setThirdpartNick(a.info.getNick());
					a.thirdpart = id;
				}
			}
			User.RegisterUserRsp rsp = new User.RegisterUserRsp().setToken(newToken(a));
			rsp.userinfo = a.info;
			return rsp;
		});
		b.on("loginByMobile", c -> {
			User.LoginByMobileReq req = c.body(new User.LoginByMobileReq());
			Account a = byMobile(req.getMobileno());
			if (a == null) {
				throw new Fail(ERR_LOGIN_USER_NOT_EXIST);
			}
			if (!a.password.equals(req.getPassword())) {
				throw new Fail(ERR_LOGIN_PASSWORD_WRONG);
			}
			newToken(a);
			return loginRsp(a);
		});
		b.on("login", c -> {
			Account a = c.me();
			if (!a.uid().equals(c.body(new User.LoginReq()).getUid())) {
				throw new Fail(ERR_WRONG_TOKEN);
			}
			return loginRsp(a);
		});
		b.on("resetPassword", c -> {
			User.ResetPasswordReq req = c.body(new User.ResetPasswordReq());
			Account a = byMobile(req.getMobileno());
			if (a == null) {
				throw new Fail(ERR_RESETPASSWD_USER_NOT_EXIST);
			}
			useCode(req.getMobileno(), req.getCheckcode());
			a.password = req.getPassword();
			return null;
		});
		b.on("getUser", c -> {
			User.GetInfoRsp rsp = new User.GetInfoRsp();
			rsp.regInfo = user(c.body(new User.GetInfoReq()).getUid()).info;
			return rsp;
		});
		b.on("userModify", c -> {
			Account a = c.me();
			Base.UserBaseInfo info = c.body(new User.UserInfoModifyReq()).userinfo;
			if (info == null) {
				throw new Fail(ERR_MISSING_PARAMETER);
			}
			profile(a.info, info);
			return null;
		});
		b.on("friendlist", c -> {
			c.me();
			User.FriendListRsp rsp = new User.FriendListRsp();
			rsp.userinfo = simple(user(c.body(new User.FriendListReq()).getUid()).friends);
			return rsp;
		});
		b.on("friendoption", c -> {
			Account a = c.me();
			User.FriendoptionReq req = c.body(new User.FriendoptionReq());
			befriend(a, user(req.frienduid), req.getOption() == 0);
			return null;
		});
		b.on("friendoptionx", c -> {
			Account a = c.me();
			User.FriendoptionXReq req = c.body(new User.FriendoptionXReq());
			for (String uid : req.frienduid) {
				if (users.containsKey(uid) && !uid.equals(a.uid())) {
					befriend(a, users.get(uid), req.getOption() == 0);
				}
			}
			return null;
		});
		b.on("checkInviteCode", c -> {
			Account a = c.me();
			Account owner = byCode(c.body(new User.InvitecodeReq()).getCheckcode());
			if (owner == null) {
				throw new Fail(ERR_ITEM_NOT_EXISTS);
			}
			if (a.friends.contains(owner.uid())) {
				throw new Fail(ERR_ITEM_EXISTS);
			}
			befriend(a, owner, true);
			owner.info.friendcode.setTimes(owner.info.friendcode.getTimes() + 1);
			return null;
		});
		b.on("geteverydaytask", c -> {
			User.GetEverydayTaskRsp rsp = new User.GetEverydayTaskRsp();
			rsp.imgdownloadServer = new User.ServerInfo[] {new User.ServerInfo().setServerurl(c.base + "/files")};
			return rsp;
		});
		b.on("getUploadtoken", c -> {
			c.me();
			String token = UUID.randomUUID().toString();
			uploadTokens.add(token);
			return new Qiniu.GetuploadTokenRsp().setUploadtoken(token).setBrunkname("miss");
		});
		b.on("ClockIn", c -> {
			Account a = c.me();
			long now = MissBackend.now();
			if (a.clockIns.stream().anyMatch(t -> day(t).equals(day(now)))) {
				throw new Fail(ERR_ITEM_EXISTS);
			}
			a.clockIns.add(now);
			return null;
		});
		b.on("UploadClockInHistory", c -> {
			Account a = c.me();
			for (long t : c.body(new Misc.UploadClockInHistoryReq()).clockInTimestamps) {
				a.clockIns.add(t);
			}
			return null;
		});
		b.on("GetClockInRecords", c -> {
			Misc.GetClockInRecordsRsp rsp = new Misc.GetClockInRecordsRsp();
			rsp.clockInTimestamps = c.me().clockIns.stream().mapToLong(Long::longValue).toArray();
			return rsp;
		});
		b.on("GetRecentClockInUsers", c -> {
			Misc.GetRecentClockInUsersRsp rsp = new Misc.GetRecentClockInUsersRsp();
			rsp.users = users.values().stream().filter(a -> !a.clockIns.isEmpty())
					.sorted(Comparator.comparing((Account a) -> a.clockIns.last()).reversed()).limit(RECENT_CLOCK_INS)
					.map(a -> new Misc.UserIconInfo().setUid(a.uid()).setName(a.info.getNick()).setIcon(a.info.getIconUrl()))
					.toArray(Misc.UserIconInfo[]::new);
			return rsp;
		});
		b.on("GetClockInContent", c -> {
			List<MissBackend.Daily> contents = b.data.clockInContents;
			if (contents.isEmpty()) {
				throw new Fail(ERR_YUNYING_NOT_EXIST);
			}
			long day = day(c.body(new Misc.GetClockInContentReq()).getTimestamp()).toEpochDay();
			MissBackend.Daily d = contents.get((int) Math.floorMod(day, (long) contents.size()));
			return new Misc.GetClockInContentRsp().setType(d.type).setTitle(d.title).setDescription(d.description)
					.setImageUrl(c.url(d.imageUrl)).setVideoUrl(c.url(d.videoUrl));
		});
		b.on("GetUserFeedBeLikedCount", c -> {
			user(c.body(new Misc.GetUserFeedBeLikedCountReq()).getUserId());
			return null;
		});
		b.on("GetUserFeedViewCount", c -> {
			user(c.body(new Misc.GetUserFeedViewCountReq()).getUserId());
			return null;
		});
	}

	/** The account whose session token this is, if uid is empty or its uid. */
	Account byToken(String token, String uid) {
		return token.isEmpty() ? null : find(a -> a.token.equals(token) && (uid.isEmpty() || uid.equals(a.uid())));
	}

	Account user(String uid) throws Fail {
		Account a = users.get(uid);
		if (a == null) {
			throw new Fail(ERR_LOGIN_USER_NOT_EXIST);
		}
		return a;
	}

	/** The known ones among uids, once each. */
	Base.UsrSimpleInfo[] simple(Collection<String> uids) {
		List<Base.UsrSimpleInfo> list = new ArrayList<>();
		for (String uid : new LinkedHashSet<>(uids)) {
			Account a = users.get(uid);
			if (a != null) {
				list.add(new Base.UsrSimpleInfo().setUid(uid).setName(a.info.getNick()).setIcon(a.info.getIconUrl())
						.setUsertype(a.info.getUsertype()).setShortuid(a.info.getShortuid())
						.setThirdpartNick(a.info.getThirdpartNick()));
			}
		}
		return list.toArray(new Base.UsrSimpleInfo[0]);
	}

	private Account find(Predicate<Account> p) {
		for (Account a : users.values()) {
			if (p.test(a)) {
				return a;
			}
		}
		return null;
	}

	private Account byMobile(String mobile) {
		return mobile.isEmpty() ? null : find(a -> a.info.getMobileno().equals(mobile));
	}

	private Account byCode(String code) {
		return find(a -> a.info.friendcode.getCode().equalsIgnoreCase(code));
	}

	private void useCode(String mobile, String code) throws Fail {
		if (code.isEmpty() || !code.equals(checkCodes.get(mobile))) {
			throw new Fail(ERR_CHECKCODE_NOT_MATH);
		}
		checkCodes.remove(mobile);
	}

	private Account create(int usertype, Base.UserBaseInfo given) {
		Account a = new Account();
		String uid = String.valueOf(100001 + users.size());
		String code;
		do {
			code = Integer.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase();
		} while (byCode(code) != null);
		a.info.setUid(uid).setShortuid(uid).setUsertype(usertype);
		a.info.friendcode = new Base.InviteCode().setCode(code);
		profile(a.info, given);
		users.put(uid, a);
		return a;
	}

	private static void profile(Base.UserBaseInfo to, Base.UserBaseInfo from) {
		to.setNick(from.getNick()).setIconUrl(from.getIconUrl()).setIshow(from.getIshow()).setCity(from.getCity())
				.setProv(from.getProv()).setSex(from.getSex());
	}

	private static String newToken(Account a) {
		a.token = UUID.randomUUID().toString().replace("-", "");
		return a.token;
	}

	private static User.LoginRsp loginRsp(Account a) {
		User.LoginRsp rsp = new User.LoginRsp().setUid(a.uid()).setToken(a.token);
		rsp.userinfo = a.info;
		return rsp;
	}

	private static void befriend(Account a, Account other, boolean add) throws Fail {
		if (a == other) {
			throw new Fail(ERR_CANT_BE_SELF);
		}
		for (Account[] pair : new Account[][] {{a, other}, {other, a}}) {
			if (add) {
				pair[0].friends.add(pair[1].uid());
			} else {
				pair[0].friends.remove(pair[1].uid());
			}
			pair[0].info.frienduid = pair[0].friends.toArray(new String[0]);
		}
	}

	private static LocalDate day(long seconds) {
		return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	private static String md5(String s) throws Exception {
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
	}
}
