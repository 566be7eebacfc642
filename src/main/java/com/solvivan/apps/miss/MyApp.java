/*
 * Holds the signed-in user's login response in memory, backed by UserData storage, and keeps it
 * fresh while the app is in the foreground. At startup, autoLogin queues mLoginRunnable on the
 * shared handler, and relogin does the same on demand. The runnable sends a relogin request,
 * stores the returned response and token, and reschedules itself every five minutes, or after
 * thirty seconds on failure. Each setLoginRsp with a non-null value schedules updateOtherInfo one
 * second later. Friend-list edits copy the profile, change its lookuid array and save through
 * setLoginRsp2, which skips that scheduling.
 */
package com.solvivan.apps.miss;

import MiU.nano.Base;
import MiU.nano.User;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.ReloginRequest;
import com.solvivan.apps.miss.pojo.PushInfo;
import com.solvivan.apps.miss.pojo.QuanziInfo;
import com.solvivan.apps.miss.pojo.UserCircleInfo;
import com.solvivan.apps.miss.service.JPushConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.cache.MissDataCache;
import com.umeng.fb.push.FeedbackPush;
import com.solvefen.sdk.IntegratedSDKUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApp extends MultiDexApplication {
    /**
     * Five minutes in milliseconds (1000*60*5 = 300000), the gap between relogin attempts after a
     * success.
     */
    public static final int DELAY_MILLIS = 1000*60*5;
    /**
     * Cached login response whose userinfo carries the profile and the lookuid friend list; null
     * until a setter, getLoginRsp or autoLogin fills it.
     */
    private User.LoginRsp mUserInfo;

    /**
     * Default images decoded once in onCreate and shared statically; they are null before onCreate
     * runs.
     */
    public static Drawable mTagDefaultDrawable = null;
    public static Drawable mDrawable1;
    public static Drawable mDrawable2;
    public static Drawable mDrawable3;
    public static Drawable mDrawable4;
    public static Drawable mDrawable5;
    public static Drawable mDrawable6;

    /**
     * Session token; getSkey and autoLogin read it from UserData when it is null.
     */
    private String skey;

    private Typeface mCustomTypeface;

    /**
     * Keyed scratch store for handing objects between components; nothing in this class removes
     * entries.
     */
    private Map<String, Object> mObjMap = new HashMap<String, Object>();

    private QuanziInfo mQuanziInfo = null;

    /**
     * Keyed by the uid of each entry's mInfo, so a later put for the same uid replaces the earlier
     * entry.
     */
    public Map<String, UserCircleInfo> mCircleInfo = new HashMap<String, UserCircleInfo>();

    public Handler mHandler = new Handler();

    public void setCircleInfo(UserCircleInfo circleInfo) {
        mCircleInfo.put(circleInfo.mInfo.getUid(), circleInfo);
    }

    /**
     * Replaces only the profile. With no response in the field, it builds one from the profile's
     * uid and the current skey, or an empty string if skey is unset. Otherwise it clones the
     * cached response so uid and token survive. Either way setLoginRsp persists the result and
     * schedules updateOtherInfo.
     */
    public void setUserBaseInfo(Base.UserBaseInfo userBaseInfo) {
        User.LoginRsp info = null;
        if (mUserInfo == null) {
            info = new User.LoginRsp();
            info.userinfo = userBaseInfo;
            info.setUid(userBaseInfo.getUid());
            info.setToken(TextUtils.isEmpty(skey)?"":skey);
        } else {
            info = new User.LoginRsp();
            MissPBUtils.cloneObject(info, mUserInfo);
            info.userinfo = userBaseInfo;
        }
        setLoginRsp(info);
    }

    public Base.UserBaseInfo getUserBaseInfo() {
        User.LoginRsp info = getLoginRsp();

        return info==null?null:info.userinfo;
    }

    /**
     * Fetches the registered profile for the current uid and replaces the cached profile in the UI
     * callback; failures are ignored.
     */
    synchronized public void getRegUserBaseInfo() {
        String uid = getUid();
        GetUserInfoRequest request = new GetUserInfoRequest(this, uid);
        request.sendRequest(new BaseMissNetworkRequestListener<GetUserInfoRequest.GetInfoResp>() {
            @Override
            public void onUiNetworkSuccess(GetUserInfoRequest.GetInfoResp resp) {
                setUserBaseInfo(resp.mRsp.regInfo);
            }

            @Override
            public void onUiNetworkExceptions(GetUserInfoRequest.GetInfoResp resp) {
            }
        });
    }

    /**
     * Works on clones of the cached profile and response rather than mutating them, then saves
     * through setLoginRsp2 so no refresh is scheduled. Empty uids, uids already listed and the
     * user's own uid return early.
     */
    public void addFriends(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (isMyFriend(uid)) {
            return;
        }

        User.LoginRsp info = getLoginRsp();
        Base.UserBaseInfo origination = info==null?null:info.userinfo;
        Base.UserBaseInfo userBaseInfo = new Base.UserBaseInfo();
        MissPBUtils.cloneObject(userBaseInfo, origination);

        userBaseInfo.lookuid = MissPBUtils.appendList(userBaseInfo.lookuid, uid, String[].class);

        User.LoginRsp info2 = new User.LoginRsp();
        MissPBUtils.cloneObject(info2, info);
        info2.userinfo = userBaseInfo;

        setLoginRsp2(info2);
    }

    /**
     * Rebuilds lookuid without uid by copying the list, removing its first match and merging the
     * rest into an empty array on a profile copy. The new response is built fresh, so it keeps
     * only the cached uid and the current skey.
     */
    public void removeFriend(String uid) {
        Base.UserBaseInfo info = getUserBaseInfo();
        List<String> friends = new ArrayList<String>();
        friends.addAll(MissPBUtils.getList(info.lookuid));
        friends.remove(uid);
        Base.UserBaseInfo builder = new Base.UserBaseInfo();
        MissPBUtils.cloneObject(builder, info);
        builder.lookuid = new String[0];
        builder.lookuid = MissPBUtils.mergeList(builder.lookuid, MissPBUtils.getPrimitiveArrays(friends, String[].class), String[].class);
        Base.UserBaseInfo userBaseInfo = builder;

        User.LoginRsp info2 = getLoginRsp();
        User.LoginRsp loginRsp = new User.LoginRsp();
        loginRsp.userinfo = userBaseInfo;
        loginRsp.setUid(info2.getUid());
        loginRsp.setToken(TextUtils.isEmpty(skey)?"":skey);

        setLoginRsp2(loginRsp);
    }

    /**
     * True when uid is in lookuid or equals the user's own uid. For example, with lookuid
     * {"a","b"} and own uid "c", "c" and "a" give true and "d" gives false.
     */
    public boolean isMyFriend(String uid) {
        User.LoginRsp loginRsp = getLoginRsp();
        Base.UserBaseInfo info = loginRsp==null?null:loginRsp.userinfo;
        int count = info==null?0:MissPBUtils.getListCount(info.lookuid);
        boolean ret = false;
        if (count > 0) {
            ret = Arrays.asList(info.lookuid).contains(uid);
        }
        if (ret == false) {
            String myuid = getUid();
            if (!TextUtils.isEmpty(myuid) && myuid.equals(uid)) {
                ret = true;
            }
        }
        return ret;
    }

    public void setIntermidateObject(String key, Object obj) {
        mObjMap.put(key, obj);
    }

    public Object getIntermidateObject(String key) {
        return mObjMap.get(key);
    }

    private List<PushInfo> pushInfos = new ArrayList<PushInfo>();

    public void addPushInfo(PushInfo pushInfo) {
        pushInfos.add(pushInfo);
    }

    public List<PushInfo> getPushInfos() {
        return pushInfos;
    }

    /**
     * Sets up the SDKs, subscription records and MissContext, then decodes the shared images, and
     * calls autoLogin last.
     */
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(this);

        DingyueRecordList.init(this);

        FeedbackPush fbPush = FeedbackPush.getInstance(this);
        // 开启push 服务
        fbPush.init(false);

        IntegratedSDKUtils.initSDK(this);
        IntegratedSDKUtils.onInitApp(this);
        JPushConfigs.init(this);

        MissContext.init(this);

        mTagDefaultDrawable = getResources().getDrawable(R.drawable.tag_moren_);

        mDrawable1 = getResources().getDrawable(R.drawable.moren_1);
        mDrawable2 = getResources().getDrawable(R.drawable.moren_2);
        mDrawable3 = getResources().getDrawable(R.drawable.moren_3);
        mDrawable4 = getResources().getDrawable(R.drawable.moren_4);
        mDrawable5 = getResources().getDrawable(R.drawable.moren_5);
        mDrawable6 = getResources().getDrawable(R.drawable.moren_6);

        loadCustomTypeface();
        autoLogin();
    }

    private void loadCustomTypeface() {
        mCustomTypeface = Typeface.createFromAsset(getAssets(), "fonts/FZLTXHJW.ttf");
    }

    /**
     * Loads the asset typeface again if the field is still null, then returns the cached instance.
     */
    public Typeface getCustomType() {
        if(mCustomTypeface == null) {
            loadCustomTypeface();
        }
        return mCustomTypeface;
    }

    /**
     * Wrapper so updateOtherInfo can be posted and cancelled on the handler by identity.
     */
    private Runnable mUpdateOtherInfoRunnable = new Runnable() {

        @Override
        public void run() {
            updateOtherInfo();
        }
    };

    /**
     * Does nothing without a uid or while the app is in the background, and in that case does not
     * reschedule itself. The loop then stays stopped until updateOtherInfo, relogin or autoLogin
     * posts it again.
     */
    private Runnable mLoginRunnable = new Runnable() {

        @Override
        public void run() {
            String uid = getUid();
            if (!TextUtils.isEmpty(uid) && MissUtils.isMissInForground(MyApp.this)) {
                ReloginRequest request = new ReloginRequest(MyApp.this, uid);
                request.sendRequest(new BaseMissNetworkRequestListener<LoginRequest.LoginResp>() {

                    @Override
                    public void onUiNetworkSuccess(LoginRequest.LoginResp resp) {
                        // Stores the fresh response, which schedules updateOtherInfo, and the
                        // token, then replaces any pending run with one five minutes out.
                        setLoginRsp(resp.mRsp);
                        setSkey(resp.mRsp.getToken());

                        mHandler.removeCallbacks(mLoginRunnable);
                        mHandler.postDelayed(mLoginRunnable, DELAY_MILLIS);
                    }

                    @Override
                    public void onUiNetworkExceptions(LoginRequest.LoginResp resp) {
                        // After a failure it retries sooner, after 30000 ms, and cancels the
                        // five-minute run queued below.
                        mHandler.removeCallbacks(mLoginRunnable);
                        mHandler.postDelayed(mLoginRunnable, 1000*30);
                    }

                });

                // Queued right after sending, so a run is pending before the response arrives;
                // either callback removes it and posts its own.
                mHandler.postDelayed(mLoginRunnable, DELAY_MILLIS);
            }
        }
    };

    /**
     * Reads only the field, not storage, so it is null until getLoginRsp, autoLogin or a setter
     * fills mUserInfo.
     */
    public String getUid() {
        return mUserInfo==null?null:mUserInfo.getUid();
    }

    /**
     * Passes even null to UserData. A non-null response debounces updateOtherInfo: any pending run
     * is cancelled and a new one is queued one second later.
     */
    public void setLoginRsp(User.LoginRsp info) {
        mUserInfo = info;

        UserData.saveUserProfile(this, mUserInfo);

        if (mUserInfo != null) {
            mHandler.removeCallbacks(mUpdateOtherInfoRunnable);
            mHandler.postDelayed(mUpdateOtherInfoRunnable, 1000);
        }
    }
    
    /**
     * Returns when logged out or in the background. Otherwise it pushes the next relogin five
     * minutes out and starts loading the video list.
     */
    public void updateOtherInfo() {
    		if (mUserInfo == null) {
    			return;
    		}
    		if (!MissUtils.isMissInForground(this)) {
    			return;
    		}
    		
        mHandler.removeCallbacks(mLoginRunnable);
        mHandler.postDelayed(mLoginRunnable, DELAY_MILLIS);

        MissDataCache.loadVideoList(this, mHandler);
        
    }

    /**
     * Persists like setLoginRsp but schedules no refresh; the friend-list edits use it.
     */
    public void setLoginRsp2(User.LoginRsp info) {
        mUserInfo = info;

        UserData.saveUserProfile(this, mUserInfo);
    }

    /**
     * If storage also returns null, the field stays null and the next call reads storage again.
     */
    public User.LoginRsp getLoginRsp() {
        if (mUserInfo == null) {
            mUserInfo = UserData.getUserProfile(this);
        }

        return mUserInfo;
    }

    public String getSkey() {
        if (skey == null) {
            skey = UserData.getSkey(this);
        }

        return skey;
    }

    /**
     * isAutoLogin turns true when either value had to be read from storage. With a stored profile,
     * it then runs the relogin loop at once and updateOtherInfo one second later.
     */
    private void autoLogin() {
        boolean isAutoLogin = false;
        if (skey == null) {
            skey = UserData.getSkey(this);
            isAutoLogin = true;
        }

        if (mUserInfo == null) {
            mUserInfo = UserData.getUserProfile(this);
            isAutoLogin = true;
        }

        if (mUserInfo != null) {
            if (isAutoLogin) {
                mHandler.removeCallbacks(mLoginRunnable);
                mHandler.post(mLoginRunnable);
                mHandler.removeCallbacks(mUpdateOtherInfoRunnable);
                mHandler.postDelayed(mUpdateOtherInfoRunnable, 1000);
            }
        }
    }

    /**
     * Forces an immediate relogin and a refresh one second later, replacing any pending runs of
     * both.
     */
    public void relogin() {
        mHandler.removeCallbacks(mLoginRunnable);
        mHandler.post(mLoginRunnable);
        mHandler.removeCallbacks(mUpdateOtherInfoRunnable);
        mHandler.postDelayed(mUpdateOtherInfoRunnable, 1000);
    }

    public void removeFromFollowList(String uid) {
    }

    /**
     * Installs a new session built from the profile's uid and the token, using an empty token when
     * skey is empty. It persists both and schedules updateOtherInfo. It fetches the registered
     * profile when the invite code is missing or empty. The skey field keeps the raw argument,
     * even null.
     */
    public void setLoginInfo(Base.UserBaseInfo resp, String skey) {
        User.LoginRsp b = new User.LoginRsp();
        b.userinfo = resp;
        b.setUid(resp.getUid());
        b.setToken(TextUtils.isEmpty(skey)?"":skey);
        mUserInfo = b;
        UserData.saveUserProfile(this, mUserInfo);

        this.skey = skey;
        UserData.setSkey(this, skey);

        if (mUserInfo != null) {
            mHandler.removeCallbacks(mUpdateOtherInfoRunnable);
            mHandler.postDelayed(mUpdateOtherInfoRunnable, 1000);
        }
        Base.UserBaseInfo userBaseInfo = mUserInfo==null?null:mUserInfo.userinfo;
        Base.InviteCode friendcode = userBaseInfo==null?null:userBaseInfo.friendcode;
        if (skey != null && getUid() != null && (friendcode==null || 
                TextUtils.isEmpty(friendcode.getCode()))) {
            getRegUserBaseInfo();
        }

    }

    /**
     * Called on every successful relogin, so the profile fetch below repeats on each cycle until
     * the profile has an invite code.
     */
    public void setSkey(String skey) {
        this.skey = skey;
        UserData.setSkey(this, skey);

        User.LoginRsp info = getLoginRsp();
        Base.UserBaseInfo userBaseInfo = info==null?null:info.userinfo;
        Base.InviteCode friendcode = userBaseInfo==null?null:userBaseInfo.friendcode;
        if (skey != null && getUid() != null && (friendcode==null || 
                TextUtils.isEmpty(friendcode.getCode()))) {
            getRegUserBaseInfo();
        }
    }

    /**
     * The daily-task data lives in MissDataCache, not in this object.
     */
    public void setServerInfo(User.GetEverydayTaskRsp serverInfo) {
        MissDataCache.setEveryDayTask(this, serverInfo);
    }

    public User.GetEverydayTaskRsp getServerInfo() {
        return MissDataCache.getEveryDayTask(this);
    }

    /**
     * Reads only the in-memory response and returns null when it is absent, without consulting
     * storage.
     */
    public Base.UsrSimpleInfo getUsrSimpleInfo() {
        Base.UsrSimpleInfo usi = null;
        if (mUserInfo != null) {
            usi = new Base.UsrSimpleInfo().setIcon(mUserInfo.userinfo.getIconUrl())
                    .setName(mUserInfo.userinfo.getNick())
                    .setShortuid(mUserInfo.userinfo.getShortuid())
                    .setUid(mUserInfo.userinfo.getUid());
        }

        return usi;
    }

    /**
     * Passes the shared main handler to MissDataCache for its loading.
     */
    public void startCacheLoading() {
        MissDataCache.loadData(this, mHandler);
    }

}
