/*
 * Wraps each backend call the app makes as one blocking static method. Each method fills a request
 * object, encodes it with MissUtils.base64 as "body", and adds a "command" name, a "c_ts"
 * timestamp and the session uid/skey pair from addCommonParams. It posts the map through
 * postNetworkRequest to a module .cgi endpoint and parses the returned JSON text into a new
 * response object with json2Info. The methods share no mutable state apart from the session values
 * read from MyApp, so call order does not matter, and any exception from encoding, posting or
 * parsing reaches the caller. getWeiboUserInfo works differently: it runs its own HTTP GET with
 * HttpURLConnection and only prints what it receives.
 */
package com.solvivan.apps.miss.utils;

import MiU.nano.Admin;
import MiU.nano.Base;
import MiU.nano.BrandOuterClass;
import MiU.nano.Feed;
import MiU.nano.FeedCache;
import MiU.nano.Misc;
import MiU.nano.Qiniu;
import MiU.nano.User;

import android.content.Context;
import android.text.TextUtils;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.admin.PullJianDingTuanBannerRequest;
import com.solvivan.apps.miss.network.utils.admin.PullJianDingTuanRequest;
import com.solvivan.apps.miss.network.utils.admin.PullMissBangyangRequest;
import com.solvivan.apps.miss.network.utils.admin.PullQuanziBannerRequest;
import com.solvivan.apps.miss.network.utils.admin.PullRemenHuatiRequest;
import com.solvivan.apps.miss.network.utils.admin.PullStartupHuatiRequest;
import com.solvivan.apps.miss.network.utils.admin.PullStartupPageRequest;
import com.solvivan.apps.miss.network.utils.admin.PullTuijianUserRequest;
import com.solvivan.apps.miss.network.utils.admin.PullVideosRequest;
import com.solvivan.apps.miss.network.utils.brand.GetBrandListRequest;
import com.solvivan.apps.miss.network.utils.brand.GetBrandPhotoListRequest;
import com.solvivan.apps.miss.network.utils.clockin.UploadClockInHistoryRequest;
import com.solvivan.apps.miss.network.utils.feed.AddFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.GetPhotoRequest;
import com.solvivan.apps.miss.network.utils.feed.GetUserRssListRequest;
import com.solvivan.apps.miss.network.utils.huati.PullRemenHuatiV2Request;
import com.solvivan.apps.miss.network.utils.qiniu.GetUploadTokenRequest;
import com.solvivan.apps.miss.network.utils.user.BaseFriendOptionRequest;
import com.solvivan.apps.miss.network.utils.user.EveryDayTaskRequest;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.quaritor.android.core.util.AndroidHttpUtils;
import com.zb.utils.TLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpDataUtil {

    private static final String TAG = HttpDataUtil.class.getSimpleName();
    public static final TLog mLog = new TLog(TAG);

    /**
     * Reads the current uid and skey from the MyApp application object and writes both into
     * paramsMap, so every request carries these two keys even when no session exists yet. A null
     * or empty value is replaced by "" rather than left out. The cast assumes the application
     * context really is MyApp, and a different Application class would throw ClassCastException
     * here. The keys it writes never collide with "command", "body" or "c_ts", so callers may add
     * their own keys before or after this call.
     */
    private static void addCommonParams(Context context, Map<String, Object> paramsMap) {
        String uid, skey;
        MyApp app = (MyApp) (context.getApplicationContext());
        skey = app.getSkey();
        uid = app.getUid();
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }
        paramsMap.put("uid", uid);
        if (TextUtils.isEmpty(skey)) {
            skey = "";
        }
        paramsMap.put("skey", skey);

    }

    /**
     * Requests an upload token from the Qiniu module endpoint. The request body has only an empty
     * reserve field, so the server can tell callers apart only through the common uid/skey
     * parameters.
     */
    public static GetUploadTokenRequest.GetUploadTokenResp getUploadToken(Context context) throws Exception {
        Map<String, Object> paramsMap = new HashMap<>();
        Qiniu.GetuploadTokenReq GetuploadTokenReq = new Qiniu.GetuploadTokenReq();

        String reserve = "";
        GetuploadTokenReq.setReserve(reserve);
        // Integer division drops the milliseconds, so c_ts is in whole seconds: 1234567 ms becomes
        // 1234.
        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, paramsMap);
        paramsMap.put("command", "getUploadtoken");
        paramsMap.put("body", MissUtils.base64(GetuploadTokenReq));
        paramsMap.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/QiniuModule.cgi";
        String result = postNetworkRequest(url, paramsMap);

        GetUploadTokenRequest.GetUploadTokenResp resp = new GetUploadTokenRequest.GetUploadTokenResp();
        // Each call builds a new response object, and json2Info fills it from the raw string that
        // postNetworkRequest returned.
        resp.json2Info(result);

        return resp;
    }

    /**
     * 登录
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static LoginRequest.LoginResp login(Context context, String uid) throws Exception {

        // The uid argument goes into the encoded body, while addCommonParams separately adds the
        // stored session uid. Before a session exists, that stored uid is sent as "".
        Map<String, Object> paramsMap = new HashMap<>();

        long timeStamp = System.currentTimeMillis() / 1000;

        // The caller's uid passes through MissPBUtils.getSafeString before it is set on the
        // request, as most caller-supplied strings in this class do.
        User.LoginReq loginreq = new User.LoginReq().setUid(MissPBUtils.getSafeString(uid));

        addCommonParams(context, paramsMap);

        paramsMap.put("command", "login");
        paramsMap.put("body", MissUtils.base64(loginreq));
        paramsMap.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/UserModule.cgi";
        String result = postNetworkRequest(url, paramsMap);

        LoginRequest.LoginResp resp = new LoginRequest.LoginResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 领取每日任务
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static EveryDayTaskRequest.EveryDayTaskResp getEverydayTask(Context context) throws Exception {

        Map<String, Object> paramsMap = new HashMap<>();
        User.GetEverydayTaskReq everyDayTaskReq = new User.GetEverydayTaskReq();

        // These three fields are constants, so every call sends the same device, network and user
        // type values, whatever the real device or connection is.
        everyDayTaskReq.setDevicetype(1);
        everyDayTaskReq.setNetworktype(0);
        everyDayTaskReq.setUsertype(0);
        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, paramsMap);
        paramsMap.put("command", "geteverydaytask");
        paramsMap.put("body", MissUtils.base64(everyDayTaskReq));
        paramsMap.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/UserModule.cgi";
        String result = postNetworkRequest(url, paramsMap);

        EveryDayTaskRequest.EveryDayTaskResp resp = new EveryDayTaskRequest.EveryDayTaskResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 获取用户信息
     */
    public static GetUserInfoRequest.GetInfoResp getUser(Context context, String friendUid) throws Exception {
        // friendUid is set directly, without getSafeString, unlike login and friendOption.
        // Whatever the caller passes reaches the request unchanged.
        User.GetInfoReq getInfoReq = new User.GetInfoReq().setUid(friendUid);

        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, map);

        map.put("command", "getUser");
        map.put("body", MissUtils.base64(getInfoReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/UserModule.cgi";
        String result = postNetworkRequest(url, map);

        GetUserInfoRequest.GetInfoResp resp = new GetUserInfoRequest.GetInfoResp();
        resp.json2Info(result);

        return resp;
    }

    public static BaseFriendOptionRequest.FriendOptionResp friendOption(Context context, String uid, int opt) throws
            Exception {
        // The option code opt is passed through untouched. The target uid is then assigned to the
        // frienduid field after getSafeString, instead of through a chained setter.
        User.FriendoptionReq friendoptionReq = new User.FriendoptionReq()
                .setOption(opt);
        friendoptionReq.frienduid = MissPBUtils.getSafeString(uid);

        Map<String, Object> map = new HashMap<>();

        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, map);

        map.put("command", "friendoption");
        map.put("body", MissUtils.base64(friendoptionReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/UserModule.cgi";
        String result = postNetworkRequest(url, map);
        BaseFriendOptionRequest.FriendOptionResp resp = new BaseFriendOptionRequest.FriendOptionResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Sends an empty PullStartupHuatiReq, so the response depends only on the command and the
     * common uid/skey parameters.
     */
    public static PullStartupHuatiRequest.PullStartupHuatiResp startupHuati(Context context) throws Exception {
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullStartupHuatiReq pullStartupHuatiReq = new Admin.PullStartupHuatiReq();
        Map<String, Object> map = new HashMap<>();

        addCommonParams(context, map);

        map.put("command", "PullStartupHuati");
        map.put("body", MissUtils.base64(pullStartupHuatiReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullStartupHuatiRequest.PullStartupHuatiResp resp = new PullStartupHuatiRequest.PullStartupHuatiResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * act is forwarded as given, and reserve is set to "" explicitly before the request is
     * encoded.
     */
    public static GetBrandListRequest.GetBrandListResp getBrandList(Context context, int act) throws Exception {
        long timeStamp = System.currentTimeMillis() / 1000;

        BrandOuterClass.GetBrandListReq getBrandListReq = new BrandOuterClass.GetBrandListReq()
                .setAct(act);
        getBrandListReq.reserve = "";
        Map<String, Object> map = new HashMap<>();

        addCommonParams(context, map);

        map.put("command", "GetBrandList");
        map.put("body", MissUtils.base64(getBrandListReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/BrandModule.cgi";
        String result = postNetworkRequest(url, map);

        GetBrandListRequest.GetBrandListResp resp = new GetBrandListRequest.GetBrandListResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Follows the same shape as startupHuati: an empty Admin request posted to the AdminModule
     * endpoint, with only the command name different.
     */
    public static PullStartupPageRequest.PullStartupPageResp pullStartupPage(Context context) throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullStartupPageReq pullStartupPageReq = new Admin.PullStartupPageReq();
        addCommonParams(context, map);

        map.put("command", "PullStartupPage");
        map.put("body", MissUtils.base64(pullStartupPageReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullStartupPageRequest.PullStartupPageResp resp = new PullStartupPageRequest.PullStartupPageResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 用户信息修改
     */
    public static UserModifyRequest.UserInfoModifyResp userModify(Context context, Base.UserBaseInfo info) throws
            Exception {
        Map<String, Object> map = new HashMap<>();
        User.UserInfoModifyReq req = new User.UserInfoModifyReq();
        req.userinfo = info;
        // A null info is replaced by an empty UserBaseInfo, so the encoded request always contains
        // a userinfo message. A non-null info is attached as the caller's own object and encoded
        // within this call.
        if (info == null) {
            req.userinfo = new Base.UserBaseInfo();
        }

        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, map);
        map.put("command", "userModify");
        map.put("body", MissUtils.base64(req));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/UserModule.cgi";
        String result = postNetworkRequest(url, map);
        UserModifyRequest.UserInfoModifyResp resp = new UserModifyRequest.UserInfoModifyResp();
        resp.json2Info(result);

        return resp;

    }

    /**
     * 发图片
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static AddFeedRequest.AddFeedResp addFeed(Context context, int type, String content, String photoUrl, List<FeedCache.LabelModel>
            paramLabels, String pin) throws Exception {
        // Delegates to the full addFeed with an empty topic list, so callers that have no topics
        // still send a non-null huatis collection.
        return addFeed(context, type, content, photoUrl, paramLabels, pin, new ArrayList<FeedCache.HuatisModel>());
    }

    public static AddFeedRequest.AddFeedResp addFeed(Context context, String content, String photoUrl, List<FeedCache.LabelModel> paramLabels,
                                                     List<FeedCache.HuatisModel> huatis) throws Exception {
        // Delegates with type fixed at 1 and pin fixed at "". Only content, photo, labels and
        // topics come from the caller.
        return addFeed(context, 1, content, photoUrl, paramLabels, "", huatis);
    }

    /**
     * Builds the feed request that the two shorter overloads feed into. Type is taken as given,
     * content is converted to bytes, photoUrl and pin are passed through getSafeString, and pin
     * ends up in the priName field.
     */
    public static AddFeedRequest.AddFeedResp addFeed(Context context, int type, String content, String photoUrl, List<FeedCache.LabelModel>
            paramLabels, String pin, List<FeedCache.HuatisModel> huatis) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Feed.AddFeedReq req = new Feed.AddFeedReq();
        req.type = type;
        req.setContent(MissPBUtils.getBytes(content)).setPhotourl(MissPBUtils.getSafeString(photoUrl)).setPriName
                (MissPBUtils.getSafeString(pin));

        // The label and topic lists are turned into typed arrays by MissPBUtils.getArray, using
        // the array class to pick the element type. Both arrays are assigned to fields directly.
        req.labels = MissPBUtils.getArray(paramLabels, FeedCache.LabelModel[].class);

        req.huatis = MissPBUtils.getArray(huatis, FeedCache.HuatisModel[].class);

        long timeStamp = System.currentTimeMillis() / 1000;
        addCommonParams(context, map);
        map.put("command", "addFeed");
        map.put("body", MissUtils.base64(req));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/FeedModule.cgi";
        String result = postNetworkRequest(url, map);

        AddFeedRequest.AddFeedResp resp = new AddFeedRequest.AddFeedResp();
        resp.json2Info(result);

        return resp;
    }



    /**
     * Default page size is 100, so page 0 asks for items 0 to 99, and page 1 starts at index 100.
     */
    public static PullRemenHuatiRequest.PullRemenHuatiResp getRemenHuati(Context context, int page) throws Exception {
        return getRemenHuati(context, page, 100);
    }

    public static PullRemenHuatiRequest.PullRemenHuatiResp getRemenHuati(Context context, int page, int count) throws
            Exception {

        // A count of zero or less falls back to 100. The offset is then page times page size. For
        // example, page 2 with count 20 gives index 40 and count 20, while page 2 with count 0
        // gives index 200 and count 100. The product is computed as a long and then narrowed to
        // int for the request.
        long count2 = count <= 0 ? 100 : count;

        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullRemenHuatiReq pullRemenHuatiReq = new Admin.PullRemenHuatiReq()
                .setIndex((int) (page * count2))
                .setCount((int) count2);

        addCommonParams(context, map);

        map.put("command", "PullRemenHuati");
        map.put("body", MissUtils.base64(pullRemenHuatiReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullRemenHuatiRequest.PullRemenHuatiResp resp = new PullRemenHuatiRequest.PullRemenHuatiResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Uses the same Admin.PullRemenHuatiReq type and the same paging rule as getRemenHuati. Only
     * the command name PullRemenHuatiV2 and the response class differ, so the server returns the
     * V2 form of the same list.
     */
    public static PullRemenHuatiV2Request.PullRemenHuatiV2Resp getRemenHuatiV2(Context context, int page, int count)
            throws Exception {
        long count2 = count <= 0 ? 100 : count;

        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullRemenHuatiReq pullRemenHuatiReq = new Admin.PullRemenHuatiReq()
                .setIndex((int) (page * count2))
                .setCount((int) count2);

        addCommonParams(context, map);

        map.put("command", "PullRemenHuatiV2");
        map.put("body", MissUtils.base64(pullRemenHuatiReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullRemenHuatiV2Request.PullRemenHuatiV2Resp resp = new PullRemenHuatiV2Request.PullRemenHuatiV2Resp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Sends an empty PullQuanziBannerReq to the AdminModule endpoint. Only the common parameters
     * vary between calls.
     */
    public static PullQuanziBannerRequest.PullQuanziBannerResp pullQuanziBanner(Context context) throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullQuanziBannerReq pullQuanziBannerReq = new Admin.PullQuanziBannerReq();
        addCommonParams(context, map);

        map.put("command", "PullQuanziBanner");
        map.put("body", MissUtils.base64(pullQuanziBannerReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullQuanziBannerRequest.PullQuanziBannerResp resp = new PullQuanziBannerRequest.PullQuanziBannerResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 获取鉴定团列表
     */
    public static PullJianDingTuanRequest.PullJianDingTuanResp pullJianDingTuan(Context context, String brandid) throws
            Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        // A null or empty brandid is sent as "", so the field is always set on the request.
        Admin.PullJianDingTuanReq pullJianDingTuanReq = new Admin.PullJianDingTuanReq()
                .setBrandId(TextUtils.isEmpty(brandid) ? "" : brandid);

        addCommonParams(context, map);

        map.put("command", "PullJianDingTuan");
        map.put("body", MissUtils.base64(pullJianDingTuanReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullJianDingTuanRequest.PullJianDingTuanResp resp = new PullJianDingTuanRequest.PullJianDingTuanResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 拉取鉴定团轮播图
     */
    public static PullJianDingTuanBannerRequest.PullJianDingTuanBannerReqResp pullJianDingTuanBanner(Context context)
            throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        // The banner request carries no fields of its own.
        Admin.PullJianDingTuanBannerReq pullJianDingTuanBannerReq = new Admin.PullJianDingTuanBannerReq();

        addCommonParams(context, map);

        map.put("command", "PullJianDingTuanBanner");
        map.put("body", MissUtils.base64(pullJianDingTuanBannerReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullJianDingTuanBannerRequest.PullJianDingTuanBannerReqResp resp = new PullJianDingTuanBannerRequest
                .PullJianDingTuanBannerReqResp();
        resp.json2Info(result);

        return resp;
    }


    /**
     * Copies every entry of paramsMap into a new HashMap and hands that copy to
     * AndroidHttpUtils.getJsonByNewPost, so the caller's map is never the object passed to the
     * HTTP layer. A null paramsMap gives an empty map instead of a NullPointerException. The
     * returned string is the raw response that each caller hands to json2Info.
     */
    private static String postNetworkRequest(String url, Map<String, Object> paramsMap) throws Exception {
        Map<String, Object> newParams = new HashMap<>();

        if (paramsMap != null) {
            Set<String> keys = paramsMap.keySet();
            Iterator<String> Iterator = keys.iterator();
            while (Iterator.hasNext()) {
                String key = Iterator.next();
                Object value = paramsMap.get(key);
                newParams.put(key, value);
            }
        }
        return AndroidHttpUtils.getJsonByNewPost(newParams, url);

    }

    /**
     * Pages by offset: index is page times count, so page 3 with count 10 starts at 30. Unlike
     * getRemenHuati, count is not adjusted, so count 0 sends index 0 and count 0. brandId passes
     * through getSafeString.
     */
    public static GetBrandPhotoListRequest.GetBrandPhotoListResp getBrandPhotoList(Context context,
                                                                                   String brandId, int page, int count, long max_timestamp) throws
            Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Feed.GetBrandPhotoListReq getBrandPhotoListReq = new Feed.GetBrandPhotoListReq()
                .setCount(count);
        getBrandPhotoListReq.index = page * count;
        getBrandPhotoListReq.brandId = MissPBUtils.getSafeString(brandId);

        addCommonParams(context, map);

        map.put("command", "getBrandPhotoList");
        map.put("body", MissUtils.base64(getBrandPhotoListReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/FeedModule.cgi";
        String result = postNetworkRequest(url, map);

        GetBrandPhotoListRequest.GetBrandPhotoListResp resp = new GetBrandPhotoListRequest.GetBrandPhotoListResp();
        resp.json2Info(result);

        return resp;
    }


    /**
     * 获取微博用户信息
     *
     * @param accessToken
     * @param targetUid
     */
    public static void getWeiboUserInfo(String accessToken, String targetUid) {
        // Formats the token and uid into the users/show.json query string and sends a GET with a
        // 5-second connect timeout. Only a 200 response has its body read, in 1024-byte chunks,
        // and printed. Nothing is returned. Every exception is caught and its stack trace printed,
        // so callers never see a failure, and any other status code leaves the body unread.
        InputStream is = null;
        try {
            String path = "https://api.weibo.com/2/users/show.json?" +
                    "access_token=%s&uid=%s";
            path = String.format(path, accessToken, targetUid);
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            int code = conn.getResponseCode();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            System.out.println("返回码kaishi  code = " + code);
            if (code == 200) {
                System.out.println("返回码code = " + code);
                is = conn.getInputStream();
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                // new String(byte[]) decodes with the platform default charset.
                String str = new String(baos.toByteArray());
                System.out.println("打印user对象**********  " + str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The caller's action value is copied into the act field unchanged. The request has no other
     * fields set.
     */
    public static PullTuijianUserRequest.PullTuijianUserResp pullTuijianUser(Context context, int action) throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullTuijianUserReq pullTuijianUserReq = new Admin.PullTuijianUserReq();

        pullTuijianUserReq.act = action;
        addCommonParams(context, map);

        map.put("command", "PullTuijianUser");
        map.put("body", MissUtils.base64(pullTuijianUserReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullTuijianUserRequest.PullTuijianUserResp resp = new PullTuijianUserRequest.PullTuijianUserResp();
        resp.json2Info(result);

        return resp;
    }


    /**
     * Unlike the paged methods, index is used directly as the offset and is not multiplied by a
     * page size. count is fixed at 100.
     */
    public static PullVideosRequest.PullVideosResp pullVideoList(Context context, int index) throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullVideosReq pullVideosReq = new Admin.PullVideosReq();
        pullVideosReq.count = 100;
        pullVideosReq.index = index;

        addCommonParams(context, map);

        map.put("command", "PullVideos");
        map.put("body", MissUtils.base64(pullVideosReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullVideosRequest.PullVideosResp resp = new PullVideosRequest.PullVideosResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Turns the List<Long> into Long[] with getArray and then into a primitive long[] with
     * toPrimitiveLongArray, because the clockInTimestamps field holds primitive longs.
     */
    public static UploadClockInHistoryRequest.UploadClockInHistoryResp uploadClockInHistory(Context context,
                                                                                            List<Long> timeStamps) throws
            Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Misc.UploadClockInHistoryReq uploadClockInHistoryReq = new Misc.UploadClockInHistoryReq();
        Long[] longArrays = MissPBUtils.getArray(timeStamps, Long[].class);
        uploadClockInHistoryReq.clockInTimestamps =
                MissPBUtils.toPrimitiveLongArray(longArrays);

        addCommonParams(context, map);

        map.put("command", "UploadClockInHistory");
        map.put("body", MissUtils.base64(uploadClockInHistoryReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/MiscModule.cgi";
        String result = postNetworkRequest(url, map);

        UploadClockInHistoryRequest.UploadClockInHistoryResp res = new UploadClockInHistoryRequest
                .UploadClockInHistoryResp();
        res.json2Info(result);

        return res;

    }


    public static PullMissBangyangRequest.PullMissBangyangResp pullMissBangyang(Context context) throws Exception {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis() / 1000;

        Admin.PullMissBangyangReq pullMissBangyangReq = new Admin.PullMissBangyangReq();

        addCommonParams(context, map);
        map.put("command", "PullMissBangyang");
        map.put("body", MissUtils.base64(pullMissBangyangReq));
        map.put("c_ts", timeStamp);

        String url = "http://api.photo-service.example/AdminModule.cgi";
        String result = postNetworkRequest(url, map);

        PullMissBangyangRequest.PullMissBangyangResp resp = new PullMissBangyangRequest.PullMissBangyangResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * Offset is page times count, for example page 1 with count 20 gives index 20. type goes into
     * the action field, pricName passes through getSafeString into whichkind, and targetUid is
     * assigned without conversion.
     */
    public static GetPhotoRequest.GetPhotoResp getPhotoList(Context context, String targetUid, int type, int page,
                                                            int count, long max_timsstamp, String pricName) throws
            Exception {
        Map<String, Object> map = new HashMap<>();

        Feed.GetPhotoReq getPhotoReq = new Feed.GetPhotoReq()
                .setCount(count)
                .setWhichkind(MissPBUtils.getSafeString(pricName));

        getPhotoReq.uid = targetUid;
        getPhotoReq.index = page * count;
        getPhotoReq.action = type;

        addCommonParams(context, map);
        map.put("command", "getPhoto");
        map.put("body", MissUtils.base64(getPhotoReq));
        // c_ts carries the caller's max_timsstamp here instead of the current time, the only
        // method in this class that does so.
        map.put("c_ts", max_timsstamp);

        String url = "http://api.photo-service.example/FeedModule.cgi";
        String result = postNetworkRequest(url, map);

        GetPhotoRequest.GetPhotoResp resp = new GetPhotoRequest.GetPhotoResp();
        resp.json2Info(result);

        return resp;
    }

    /**
     * 获取我的关注列表
     * @param context
     * @return
     * @throws Exception
     */
    public static GetUserRssListRequest.GetUserRssListResp getUserRssList(Context context)throws Exception{
        // Builds no request object. The "body" parameter is an empty string, and only the command
        // getMyRssList and the common uid/skey parameters select what comes back.
        Map<String,Object> map=new HashMap<>();
        long timeStamp=System.currentTimeMillis()/1000;
        addCommonParams(context,map);
        map.put("command","getMyRssList");
        map.put("body","");
        map.put("c_ts",timeStamp);

        String url="http://api.photo-service.example/FeedModule.cgi";
        String result=postNetworkRequest(url,map);

        GetUserRssListRequest.GetUserRssListResp resp=new GetUserRssListRequest.GetUserRssListResp();
        resp.json2Info(result);
        return resp;
    }
}
