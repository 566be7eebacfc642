/*
 * Static helpers shared across the app's screens. They build intents that open the app's
 * activities, draw share images on a Canvas, format timestamps, pick placeholder drawables and
 * image-loader options, and rebuild a feed entry from a publish screen's result. Many helpers
 * reach app-wide state by casting the context's application to MyApp, so every Context passed in
 * must belong to that application. Some objects are not put into an intent: they are kept in MyApp
 * or MissContext under a key, and only the key travels. Feed deletion is announced with
 * broadcastDeleteFeeds and received by FeedsReceiver instances, which callers register and
 * unregister themselves.
 */
package com.solvivan.apps.miss.utils;

import MiU.nano.Admin;
import MiU.nano.Base;
import MiU.nano.Feed;
import MiU.nano.FeedCache;
import MiU.nano.HuatiOuterClass;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.common.util.FileUtils;
import com.common.util.RandomUtils;
import com.google.protobuf.nano.MessageNano;
import com.solvivan.apps.miss.MissContext;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.configs.MissReadRecord;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.MissServerConstants;
import com.solvivan.apps.miss.network.utils.quanzi.CreateQuanziRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.apps.miss.pojo.MyUserSimpleInfo;
import com.solvivan.apps.miss.pojo.PushInfo;
import com.solvivan.apps.miss.pojo.QuanziInfo;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.pojo.TopicInfo;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.ui.ActComments;
import com.solvivan.apps.miss.ui.ActComments2;
import com.solvivan.apps.miss.ui.ActComments3;
import com.solvivan.apps.miss.ui.ActComments4;
import com.solvivan.apps.miss.ui.ActContactList;
import com.solvivan.apps.miss.ui.ActCrop;
import com.solvivan.apps.miss.ui.ActDaka;
import com.solvivan.apps.miss.ui.ActHuatiWants;
import com.solvivan.apps.miss.ui.ActTagDetail;
import com.solvivan.apps.miss.ui.ActTagWants;
import com.solvivan.apps.miss.ui.ActTopicDetail;
import com.solvivan.apps.miss.ui.ActUserInfo;
import com.solvivan.apps.miss.ui.ActVideoDetail;
import com.solvivan.apps.miss.ui.ActWebView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zb.utils.DeviceUtils;
import com.zb.utils.ImageUtilsEx;
import com.zb.utils.TLog;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MissUtils {
    /**
     * Logger tagged with this class's simple name.
     */
    public static final TLog mLog = new TLog(MissUtils.class.getSimpleName());

    /**
     * 将long型的时间戳转换成字符串时间： 分钟前，小时前，天前，月前。。。
     *
     * @param timeStampInSec 传入秒
     */
    public static String getMissDisplayTimeStr(long timeStampInSec) {
        // Scales the seconds value to milliseconds and takes the absolute distance to now, so a
        // future time reads the same as a past one. Units are checked from largest to smallest and
        // the first non-zero one wins; a month counts as 30 days and a week as 7.
        String display_time = "";
        long timeInMs = timeStampInSec * 1000;
        long currTime = System.currentTimeMillis();

        long ago_time_in_s = Math.abs(currTime - timeInMs) / 1000;
        long min = ago_time_in_s / 60;
        long hour = ago_time_in_s / (60 * 60);
        long day = hour / 24;
        long week = day / 7;
        long month = day / 30;

        // Example: a gap of 90,000 s gives min 1500, hour 25, day 1, week 0 and month 0, so the
        // result is "1天前". A gap of 35 days gives month 1, which wins over week 5. A gap of 29
        // days gives week 4 because month is still 0. Anything under 60 s falls through to "刚刚".
        if (month > 0) {
            display_time = month + "月前";
        } else if (week > 0) {
            display_time = week + "周前";
        } else if (day > 0) {
            display_time = day + "天前";
        } else if (hour > 0) {
            display_time = hour + "小时前";
        } else if (min > 0) {
            display_time = min + "分钟前";
        } else {
            display_time = "刚刚";
        }
        return display_time;
    }

    /**
     * Returns the width each column gets when the grid spans the full screen width minus its left
     * and right padding. columnSpace is fixed at 0, so no gap is subtracted. Example: a 1080 px
     * screen with 20 px padding on each side and 3 columns gives 1040 / 3 = 346 px, and integer
     * division drops the remainder.
     */
    public static int getGridViewColumnWidth(Context context, GridView grid) {
        int width = 0;
        int columnSpace = 0;

        int column = grid.getNumColumns();
        int screen_width = DeviceUtils.getScreenWidth(context);
        screen_width = screen_width - grid.getPaddingLeft() - grid.getPaddingRight();

        // A column count of zero or less, such as GridView's AUTO_FIT value, cannot divide the
        // width, so the whole padded width is returned instead.
        if (column > 0) {
            width = (screen_width - (column - 1) * columnSpace) / column;
        } else {
            width = screen_width;
        }
        return width;
    }

    /**
     * Takes the app-wide typeface from MyApp and passes it, with the root view, to
     * FontHelper.applyFont. The application context must be a MyApp, otherwise the cast throws
     * ClassCastException.
     */
    public final static void applyMissFont(Context context, View rootView) {
        MyApp custom = (MyApp) context.getApplicationContext();
        FontHelper.applyFont(context, rootView, custom.getCustomType());
    }


    /**
     * Sets the same typeface directly on a Paint, for text drawn on a Canvas;
     * createShareVideoBitmap uses it this way for its caption.
     */
    public final static void applyMissFont(Context context, Paint paint) {
        MyApp custom = (MyApp) context.getApplicationContext();
        paint.setTypeface(custom.getCustomType());
    }

    /**
     * Serializes a nano protobuf message to bytes and encodes those bytes. A null message returns
     * null rather than an empty string.
     */
    public final static String base64(MessageNano data) {
        return data != null ? base64(MessageNano.toByteArray(data)) : null;
    }

    public final static String base64(byte[] data) {
        // Base64.DEFAULT breaks its output into lines of 76 characters. Trimming and then removing
        // every "\n" leaves a single unbroken line.
        return Base64.encodeToString(data, Base64.DEFAULT).trim().replaceAll("\n",
                "");
    }

    /**
     * Extra key for the user id carried by the ACTION_DELETE_FEED broadcast.
     */
    public final static String UID = "uid";

    /**
     * Extra key for the int feed id carried by the same broadcast.
     */
    public final static String FEEDID = "feedid";

    /**
     * Action string that broadcastDeleteFeeds sends and FeedsReceiver matches.
     */
    public final static String ACTION_DELETE_FEED = "action_delete_feed";

    /**
     * Opens ActTagWants with the tag under the extra "tag". The cast to Serializable selects the
     * Serializable putExtra overload, so at runtime the TagItem must implement it or the cast
     * throws.
     */
    public static void startTagWantsActivity(Context mContext, TagItem mFirstItem) {
        Intent intent = new Intent(mContext, ActTagWants.class);
        intent.putExtra("tag", (Serializable) mFirstItem);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same extra key "tag", here carrying a TopicInfo without a cast, so the putExtra
     * overload is chosen from TopicInfo's own declared type.
     */
    public static void startHuatiWantsActivity(Context mContext, TopicInfo mFirstItem) {
        Intent intent = new Intent(mContext, ActHuatiWants.class);
        intent.putExtra("tag", mFirstItem);
        mContext.startActivity(intent);
    }

    public static void startCircleFriendActivity(Context mContext, QuanziInfo mFirstItem) {
    }

    /**
     * Opens ActContactList for one user, passing the id as param_uid and the display name as
     * param_name.
     */
    public static void startContactListActivity(Context mContext, String uid, String name) {
        Intent intent = new Intent(mContext, ActContactList.class);
        intent.putExtra("param_uid", uid);
        intent.putExtra("param_name", name);
        mContext.startActivity(intent);
    }

    /**
     * param_type is 1 when a signed-in uid exists and differs from the target user, and 0
     * otherwise. So 0 is sent both for the user's own profile and when MyApp holds no uid. The
     * protobuf user is converted with MyUserSimpleInfo.fromPB before it goes into the intent.
     */
    public static void startUserInfoActivity(Context mContext, Base.UsrSimpleInfo user) {
        Intent intent = new Intent(mContext, ActUserInfo.class);

        MyApp app = (MyApp) mContext.getApplicationContext();
        String uid = app.getUid();
        if (!TextUtils.isEmpty(uid) && !uid.equals(user.getUid())) {
            intent.putExtra("param_type", 1);
        } else {
            intent.putExtra("param_type", 0);
        }
        intent.putExtra("param_user_info", MyUserSimpleInfo.fromPB(user));
        mContext.startActivity(intent);
    }

    /**
     * Unlike the other overloads, this one puts no param_type extra, so the choice depends on how
     * ActUserInfo handles a missing value.
     */
    public static void startUserInfoActivity(Context mContext, MyUserSimpleInfo user) {
        Intent intent = new Intent(mContext, ActUserInfo.class);
        intent.putExtra("param_user_info", user);
        mContext.startActivity(intent);
    }

    /**
     * Runs the same self-or-other check as the UsrSimpleInfo overload, for a UserBaseInfo
     * converted through its own fromPB.
     */
    public static void startUserInfoActivity(Context mContext, Base.UserBaseInfo user) {
        Intent intent = new Intent(mContext, ActUserInfo.class);
        MyApp app = (MyApp) mContext.getApplicationContext();
        String uid = app.getUid();
        if (!TextUtils.isEmpty(uid) && !uid.equals(user.getUid())) {
            intent.putExtra("param_type", 1);
        } else {
            intent.putExtra("param_type", 0);
        }
        intent.putExtra("param_user_info", MyUserSimpleInfo.fromPB(user));
        mContext.startActivity(intent);
    }

    /**
     * Only a uid is known, so a bare UsrSimpleInfo holding just that id is built and converted.
     * The user info the screen receives therefore carries only the id.
     */
    public static void startUserInfoActivity(Context mContext, String uid) {
        Intent intent = new Intent(mContext, ActUserInfo.class);
        MyApp app = (MyApp) mContext.getApplicationContext();
        String mCurrentUid = app.getUid();
        if (!TextUtils.isEmpty(mCurrentUid) && !mCurrentUid.equals(uid)) {
            intent.putExtra("param_type", 1);
        } else {
            intent.putExtra("param_type", 0);
        }
        Base.UsrSimpleInfo user = new Base.UsrSimpleInfo();
        user.setUid(uid);

        intent.putExtra("param_user_info", MyUserSimpleInfo.fromPB(user));
        mContext.startActivity(intent);
    }

    /**
     * Works like the uid overload but starts the screen for a result, so the calling Activity's
     * onActivityResult receives requestCode.
     */
    public static void startUserInfoActivityForResult(Activity mContext, String uid, int requestCode) {
        Intent intent = new Intent(mContext, ActUserInfo.class);
        MyApp app = (MyApp) mContext.getApplicationContext();
        String mCurrentUid = app.getUid();
        if (!TextUtils.isEmpty(mCurrentUid) && !mCurrentUid.equals(uid)) {
            intent.putExtra("param_type", 1);
        } else {
            intent.putExtra("param_type", 0);
        }
        Base.UsrSimpleInfo user = new Base.UsrSimpleInfo();
        user.setUid(uid);

        intent.putExtra("param_user_info", MyUserSimpleInfo.fromPB(user));
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * isShowIME selects ActComments when true and ActComments2 when false. The feed object itself
     * is not put into the intent. It is stored in MyApp under its toString(), and only that key
     * travels as param_obj_key, so the target screen must read it from the same application
     * instance.
     */
    public static void startCommentActivity(Context mContext, FriendFeedInfo friendFeedInfo, boolean isShowIME) {
        Intent intent = null;
        if (isShowIME) {
            intent = new Intent(mContext, ActComments.class);
        } else {
            intent = new Intent(mContext, ActComments2.class);
        }
        String key = friendFeedInfo.toString();

        MyApp app = (MyApp) mContext.getApplicationContext();
        app.setIntermidateObject(key, friendFeedInfo);

        intent.putExtra("param_obj_key", key);
        mContext.startActivity(intent);
    }

    /**
     * Result-returning counterpart of the method above. It makes the same activity choice and the
     * same MyApp handoff, then calls startActivityForResult with requestCode.
     */
    public static void startCommentActivityForResult(Activity mContext, FriendFeedInfo friendFeedInfo, int requestCode, boolean isShowIME) {
        Intent intent = null;
        if (isShowIME) {
            intent = new Intent(mContext, ActComments.class);
        } else {
            intent = new Intent(mContext, ActComments2.class);
        }
        String key = friendFeedInfo.toString();

        MyApp app = (MyApp) mContext.getApplicationContext();
        app.setIntermidateObject(key, friendFeedInfo);

        intent.putExtra("param_obj_key", key);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant for when only ids are known: uid, the int feedId and a display name go straight into
     * the intent instead of a stored object.
     */
    public static void startCommentActivity(Context mContext, String userName, String uid, int feedId, boolean isShowIME) {
        Intent intent = null;
        if (isShowIME) {
            intent = new Intent(mContext, ActComments.class);
        } else {
            intent = new Intent(mContext, ActComments2.class);
        }
        intent.putExtra("param_uid", uid);
        intent.putExtra("param_feedid", feedId);
        intent.putExtra("param_name", userName);
        mContext.startActivity(intent);
    }

    /**
     * For-result form of the id-based variant. Here requestCode is the last parameter, whereas in
     * the FriendFeedInfo version it comes before isShowIME.
     */
    public static void startCommentActivityForResult(Activity mContext, String userName, String uid, int feedId, boolean isShowIME, int requestCode) {
        Intent intent = null;
        if (isShowIME) {
            intent = new Intent(mContext, ActComments.class);
        } else {
            intent = new Intent(mContext, ActComments2.class);
        }
        intent.putExtra("param_uid", uid);
        intent.putExtra("param_feedid", feedId);
        intent.putExtra("param_name", userName);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens ActComments3 or ActComments4 at position itemIndex of a whole feed list. The list is
     * stored in MissContext under a fresh random UUID, and only that key and the index are sent.
     * Each launch therefore gets its own entry instead of overwriting another launch's list.
     */
    public static void startCommentActivity2(Context mContext, int itemIndex, List<FriendFeedInfo> feedsList,
                                             boolean isShowIME) {
        Intent intent = null;
        if (isShowIME) {
            intent = new Intent(mContext, ActComments3.class);
        } else {
            intent = new Intent(mContext, ActComments4.class);
        }
        intent.putExtra("param_index", itemIndex);
        String list_key = UUID.randomUUID().toString();
        MissContext.setFeedsList(list_key, feedsList);
        intent.putExtra("param_list_key", list_key);

        mContext.startActivity(intent);
    }

    /**
     * Converts huati.baseinfo through TopicInfo.fromPB2 and sends the result as "tag"; huati is
     * dereferenced directly.
     */
    public static void startHuatiDetailActivity(Context context, HuatiOuterClass.Huati huati) {
        Intent intent = new Intent(context, ActTopicDetail.class);
        intent.putExtra("tag", TopicInfo.fromPB2(context, huati.baseinfo));
        context.startActivity(intent);
    }

    /**
     * For-result form of the Huati overload above, delivering requestCode to the calling Activity.
     */
    public static void startHuatiDetailActivity(Activity context, HuatiOuterClass.Huati huati, int requestCode) {
        Intent intent = new Intent(context, ActTopicDetail.class);
        intent.putExtra("tag", TopicInfo.fromPB2(context, huati.baseinfo));
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Only an id is known, so a TopicInfo is built that uses the id as both its topicId and its
     * name.
     */
    public static void startHuatiDetailActivity(Activity context, String huatiId, int requestCode) {
        Intent intent = new Intent(context, ActTopicDetail.class);
        TopicInfo topicInfo = new TopicInfo();
        topicInfo.topicId = huatiId;
        topicInfo.name = huatiId;
        intent.putExtra("tag", topicInfo);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * All three label overloads open ActTagDetail with a TagItem under "tag". This one converts a
     * FeedCache.LabelModel through TagItem.fromPB.
     */
    public static void startLabelActivity(Context mContext, FeedCache.LabelModel labelModel) {
        Intent mIntent = new Intent(mContext, ActTagDetail.class);
        mIntent.putExtra("tag", (Serializable) TagItem.fromPB(mContext, labelModel));
        mContext.startActivity(mIntent);
    }

    /**
     * Converts a Base.BrandBaseInfo through TagItem.fromPB2 before sending it.
     */
    public static void startLabelActivity(Context mContext, Base.BrandBaseInfo brandBaseInfo) {
        Intent mIntent = new Intent(mContext, ActTagDetail.class);
        mIntent.putExtra("tag", (Serializable) TagItem.fromPB2(mContext, brandBaseInfo));
        mContext.startActivity(mIntent);
    }

    /**
     * Sends an existing TagItem unchanged; startMissActivityByPushInfo calls this for push type
     * 40.
     */
    public static void startLabelActivity(Context mContext, TagItem labelItem) {
        Intent mIntent = new Intent(mContext, ActTagDetail.class);
        mIntent.putExtra("tag", (Serializable) labelItem);
        mContext.startActivity(mIntent);
    }

    /**
     * Returns the typeface held by MyApp, the same one that applyMissFont installs.
     */
    public static Typeface getAppTypeface(Context context) {
        MyApp custom = (MyApp) context.getApplicationContext();
        return custom.getCustomType();
    }

    /**
     * Builds image-loader options that use one drawable for loading, for an empty URI and for
     * failure. Images are cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel, no
     * alpha) and scaled EXACTLY to the target size, with EXIF orientation ignored. new Handler()
     * binds to the calling thread's Looper, so call this on a thread that has one, normally the
     * main thread.
     */
    public static DisplayImageOptions getDisplayOptions(Drawable pre_drawable){
        DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(pre_drawable)
                .showImageForEmptyUri(pre_drawable)
                .showImageOnFail(pre_drawable)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler()).build();

        return mDisplayImageOptions;
    }

    /**
     * Uses the same settings as the one-argument version but accepts a caller-supplied
     * BitmapDisplayer; null falls back to SimpleBitmapDisplayer.
     */
    public static DisplayImageOptions getDisplayOptions(Drawable pre_drawable, BitmapDisplayer displayer) {


        DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(pre_drawable)
                .showImageForEmptyUri(pre_drawable)
                .showImageOnFail(pre_drawable)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(displayer != null ? displayer : new SimpleBitmapDisplayer())
                .handler(new Handler()).build();

        return mDisplayImageOptions;
    }

    /**
     * Round-robin position for getDefaultBgDrawable(); it is read and written only inside that
     * synchronized method.
     */
    private  static int mCurrent = 0;
    /**
     * Cycles through the six placeholder drawables that MyApp holds statically, so consecutive
     * calls return slots 1, 2, 3, 4, 5, 6, 1 and so on. The method is synchronized, so concurrent
     * callers each advance the counter exactly once. The result is null whenever MyApp's field for
     * the chosen slot is null.
     */
    @Nullable
    public  synchronized static Drawable getDefaultBgDrawable() {
        RandomUtils.getRandom(5);
        // Reducing the counter before use keeps it between 0 and 5 and stops it growing without
        // bound. After the increment it can reach 6, which the next call folds back to 0.
        mCurrent = mCurrent % 6;
        Drawable drawable = null;
        switch (mCurrent) {
            case 0:
                drawable = MyApp.mDrawable1;
                break;
            case 1:
                drawable = MyApp.mDrawable2;
                break;
            case 2:
                drawable = MyApp.mDrawable3;
                break;
            case 3:
                drawable = MyApp.mDrawable4;
                break;
            case 4:
                drawable = MyApp.mDrawable5;
                break;
            case 5:
                drawable = MyApp.mDrawable6;
                break;
        }
        mCurrent++;
        return  drawable;

    }

    /**
     * Makes a deterministic choice: the same key always maps to the same drawable. Null and empty
     * keys both become "" and therefore share one drawable. Example: "ab".hashCode() is 97*31+98 =
     * 3105, and 3105 % 6 = 3, which selects mDrawable4.
     */
    public  synchronized static Drawable getDefaultBgDrawable(String key) {
        if (TextUtils.isEmpty(key))
            key = "";
        int hashCode = key.hashCode();
        hashCode = Math.abs(hashCode);

        Drawable drawable = null;
        switch (hashCode % 6) {
            case 0:
                drawable = MyApp.mDrawable1;
                break;
            case 1:
                drawable = MyApp.mDrawable2;
                break;
            case 2:
                drawable = MyApp.mDrawable3;
                break;
            case 3:
                drawable = MyApp.mDrawable4;
                break;
            case 4:
                drawable = MyApp.mDrawable5;
                break;
            case 5:
                drawable = MyApp.mDrawable6;
                break;
        }
       return  drawable;

    }

    /**
     * 检查app是否安装。
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not present. The
        // exception is caught, its stack trace is printed and false is returned. Flags 0 requests
        // no extra package details.
        PackageInfo info = null;
        boolean isInstalled = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            info = packageManager.getPackageInfo(packageName, 0);
            if (info != null) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isInstalled;

    }

    /**
     * 是否已经安装了微信
     */
    public static boolean isWechatInstalled(Context mContext) {
        // Checks one fixed package name through isPackageInstalled.
        return isPackageInstalled(mContext, "com.tencent.mm");
    }

    /**
     * Screenshots the view with ImageUtilsEx, composes it with createShareBitmap(Context, Bitmap)
     * and recycles the screenshot in finally, leaving the returned bitmap as the only one alive.
     * An OutOfMemoryError while taking the screenshot yields null.
     */
    public static Bitmap createShareBitmap(Context mContext, View view) {
        Bitmap originBitmap = null;

        Bitmap bitmap = null;
        try {
            originBitmap = ImageUtilsEx.getScreenshotBitmap(view);

            bitmap = createShareBitmap(mContext, originBitmap);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (originBitmap != null) {
                originBitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Builds the share card: the source is stretched into a padded square at the top, and the
     * bottom banner resource fills the strip below it. The output width is the smallest of 750,
     * the source width and the banner width. Padding scales from 18 px at a 750 px width. The
     * caller keeps ownership of originBitmap; only the decoded banner is recycled here. On an
     * exception or OutOfMemoryError the stack trace is printed and whatever bitmap exists is
     * returned, which is null if creation failed.
     */
    public static Bitmap createShareBitmap(Context mContext, Bitmap originBitmap) {
        Bitmap bitmap = null;

        Bitmap bottom_bitmap = null;
        try {
            final int ori_width = 750;
            int padding = 18;

            bottom_bitmap = BitmapFactory.decodeResource(
                    mContext.getResources(), R.drawable.fenxiang_dibu);

            // 保证宽度的等比返回。
            int mApply_width = Math.min(ori_width, originBitmap.getWidth());
            mApply_width = Math.min(mApply_width, bottom_bitmap.getWidth());
            padding = (int) (mApply_width / (float) ori_width * padding);

            int outWidth = mApply_width;
            // The height is the banner height scaled to the output width, plus the square area.
            // Example: a 375 px width with a 750x200 banner gives padding 375/750*18 = 9 and
            // height 375/750*200 + 375 - 9 = 466. The image fills 9..366 on both axes and the
            // banner spans y 366..466.
            int outHeight = (int) (mApply_width
                    / (float) bottom_bitmap.getWidth()
                    * bottom_bitmap.getHeight() + outWidth - padding);
            bitmap = Bitmap.createBitmap(outWidth, outHeight,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint t = new Paint();
            t.setAntiAlias(true);//设置画笔的锯齿效果
            // The destination is square, because its right and bottom edges are both width -
            // padding, so a non-square source is stretched rather than cropped.
            canvas.drawBitmap(originBitmap, new Rect(0, 0,
                            originBitmap.getWidth(), originBitmap.getHeight()), new Rect(
                            padding, padding,
                            bitmap.getWidth() - padding,
                            bitmap.getWidth() - padding), t);
            // 画 底部切图
            canvas.drawBitmap(bottom_bitmap, new Rect(0, 0,
                    bottom_bitmap.getWidth(), bottom_bitmap.getHeight()), new Rect(0,
                    bitmap.getWidth() - padding, bitmap.getWidth(),
                    bitmap.getHeight()), t);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally frees the decoded banner on every path. It was only drawn into
            // the output, so the output is unaffected.
            if (bottom_bitmap != null) {
                bottom_bitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Uses the same layout and sizing as createShareBitmap(Context, Bitmap) and differs only in
     * the banner resource drawn at the bottom. A 375 px source with a 750x200 banner again yields
     * a 466 px tall card.
     */
    public static Bitmap createHalfShareBitmap(Context mContext, Bitmap originBitmap) {
        Bitmap bitmap = null;

        Bitmap bottom_bitmap = null;
        try {
            final int ori_width = 750;
            int padding = 18;

            bottom_bitmap = BitmapFactory.decodeResource(
                    mContext.getResources(), R.drawable.yiban_fenxiang_dibu);

            // 保证宽度的等比返回。
            int mApply_width = Math.min(ori_width, originBitmap.getWidth());
            mApply_width = Math.min(mApply_width, bottom_bitmap.getWidth());
            padding = (int) (mApply_width / (float) ori_width * padding);

            int outWidth = mApply_width;
            int outHeight = (int) (mApply_width
                    / (float) bottom_bitmap.getWidth()
                    * bottom_bitmap.getHeight() + outWidth - padding);
            bitmap = Bitmap.createBitmap(outWidth, outHeight,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint t = new Paint();
            t.setAntiAlias(true);//设置画笔的锯齿效果
            canvas.drawBitmap(originBitmap, new Rect(0, 0,
                            originBitmap.getWidth(), originBitmap.getHeight()), new Rect(
                            padding, padding,
                            bitmap.getWidth() - padding,
                            bitmap.getWidth() - padding), t);
            // 画 底部切图
            canvas.drawBitmap(bottom_bitmap, new Rect(0, 0,
                    bottom_bitmap.getWidth(), bottom_bitmap.getHeight()), new Rect(0,
                    bitmap.getWidth() - padding, bitmap.getWidth(),
                    bitmap.getHeight()), t);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (bottom_bitmap != null) {
                bottom_bitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Composes a 750 px wide video share card, stacked top to bottom: padding, the frame scaled to
     * 690 px wide with a play icon centred on it, a QR image, and one centred line of caption.
     * originBitmap stays the caller's. Errors are printed and give either null or whatever had
     * been drawn so far.
     */
    public static Bitmap createShareVideoBitmap(Context mContext, Bitmap originBitmap) {
        Bitmap bitmap = null;

        try {

            final int out_width = 750;
            final int out_baisc_padding = 30;

            final int space_y = 60;// px

            int padding = 30;
            {
                // Frame width inside the 30 px side margins: 750 - 2*30 = 690.
                int mApply_width = out_width - (padding * 2);
                Math.min(mApply_width, originBitmap.getWidth());

                // ratio shrinks the source to the frame width. Example: a 1380x776 frame gives
                // ratio 2 and a drawn height of 388.
                float ratio = originBitmap.getWidth()
                        / (float) mApply_width;


                Bitmap logo_bitmap = BitmapFactory.decodeResource(
                        mContext.getResources(), R.drawable.shipin_fenxiang_erweima);
                // bitmap_qr_width holds the QR image's height and bitmap_qr_height its width. The
                // layout uses the first for vertical extents and the second for horizontal ones,
                // so the image is drawn at its own pixel size.
                final int bitmap_qr_width = logo_bitmap.getHeight();
                final int bitmap_qr_height = logo_bitmap.getWidth();
                int bitmap_content_width = mApply_width;
                float bitmap_content_height = originBitmap.getHeight() / ratio;

                String content = "Miss视频，每日呈现精彩时尚内容";
                // The caption may use the card width minus 30 px on each side, which is 690 px.
                final int content_padding = out_width - (out_baisc_padding * 2);

                float text_size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        17, mContext.getResources().getDisplayMetrics());
                // The caption size used is the one from calcNearestTextSize, which starts at 17dp
                // and shrinks until the caption fits within 690 px.
                text_size = calcNearestTextSize(mContext, content, content_padding);


                int outWidth = out_width;
                // The height stacks padding, frame, padding, QR image, padding, text size and
                // padding. Example: a 388 px frame, a 200 px QR image and 40 px text give
                // 30+388+30+200+30+40+30 = 748 px.
                int outHeight = (int) (out_baisc_padding + bitmap_content_height + out_baisc_padding
                        + bitmap_qr_width + out_baisc_padding + text_size + out_baisc_padding);


                bitmap = Bitmap.createBitmap(outWidth, outHeight,
                        Bitmap.Config.ARGB_8888);


                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                Paint t = new Paint();
                t.setAntiAlias(true);//设置画笔的锯齿效果

                // The frame runs from x 30 to 30+690 = 720, so it sits centred on the 750 px card.
                canvas.drawBitmap(originBitmap, new Rect(0, 0,
                                originBitmap.getWidth(), originBitmap.getHeight()), new Rect(
                                out_baisc_padding, out_baisc_padding,
                                out_baisc_padding + bitmap_content_width,
                                (int) (out_baisc_padding + bitmap_content_height)), t);

                Bitmap bofang_bitmap = BitmapFactory.decodeResource(
                        mContext.getResources(), R.drawable.shipin_fenxiang_bofang);

                // The play icon keeps its own pixel size. It is centred horizontally on the card
                // and vertically on the frame's middle, at 30 + frame height / 2.
                canvas.drawBitmap(bofang_bitmap, new Rect(0, 0,
                                bofang_bitmap.getWidth(), bofang_bitmap.getHeight()), new Rect(
                                (out_width - bofang_bitmap.getWidth()) / 2,
                                (int) (out_baisc_padding + (bitmap_content_height / 2f) - (bofang_bitmap.getHeight() / 2)),
                                (bofang_bitmap.getWidth() + out_width) / 2,
                                (int) (out_baisc_padding + (bitmap_content_height / 2f) + (bofang_bitmap.getHeight() / 2))), t);

                // 画 二维码
                int logo_qr_v_top = (int) (bitmap_content_height + space_y);
                // The top edge above is the frame height plus space_y, and 60 equals the two 30 px
                // paddings, so the QR box begins 30 px below the frame. It is as tall as the image
                // and centred horizontally on x 375.
                int logo_qr_v_bottom = (int) (bitmap_content_height + space_y + bitmap_qr_width);
                int logo_qr_v_left = (out_width / 2) - (bitmap_qr_height / 2);
                int logo_qr_v_right = (out_width / 2) + (bitmap_qr_height / 2);

                canvas.drawBitmap(logo_bitmap, new Rect(0, 0,
                        logo_bitmap.getWidth(), logo_bitmap.getHeight()), new Rect(
                        logo_qr_v_left,
                        logo_qr_v_top, logo_qr_v_right,
                        logo_qr_v_bottom), t);


                // 文字
                t.setColor(mContext.getResources().getColor(R.color.color2));
                // Puts the app typeface on the same Paint before the size is set, so measureText
                // below measures the font that is actually drawn.
                applyMissFont(mContext, t);

                t.setTextSize(text_size);
                // drawText positions text by its baseline. Placing the baseline half a text size
                // into the last band, with another 30 px padding below it, keeps the glyphs inside
                // the height computed earlier.
                final int text_top = (int) (out_baisc_padding + bitmap_content_height + out_baisc_padding
                        + bitmap_qr_width + out_baisc_padding + (text_size / 2f));

                float text_width = t.measureText(content);
                // Centres the caption by its measured width around the card's middle, x = 375.
                int text_left = (int) ((out_width / 2f) - (text_width / 2f));
                canvas.drawText(content, text_left, text_top, t);
                canvas.save(Canvas.ALL_SAVE_FLAG);
                canvas.restore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Starts at 17dp converted to pixels and lowers the size by one pixel at a time until the
     * measured width is at most content_padding. It returns the first size that fits, which is the
     * starting size if the text already fits. Example: at density 3 the start is 51 px; a caption
     * measuring 800 px there is retried at 50, 49 and so on until it measures 690 or less.
     */
    private static float calcNearestTextSize(Context mContext, String content, int content_padding) {
        float text_size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                17, mContext.getResources().getDisplayMetrics());
        Paint p = new Paint();

        float text_width;
        while (true) {
            p.setTextSize(text_size);
            text_width = p.measureText(content);

            if (text_width > content_padding) {
                // 文字宽度过大
                // 字号--
                text_size = text_size - 1f;
            }

            if (text_width <= content_padding) {
                break;
            }
        }
        return text_size;
    }

    /**
     * Builds a share card from originBitmap. The source is scaled to the banner's full width while
     * keeping its aspect, and the banner is drawn below it. The whole card is shrunk when it would
     * exceed about 2 MiB of ARGB_8888 pixels. As with the other builders, failures are printed and
     * return null or a partly drawn bitmap.
     */
    public static Bitmap createDakaShareBitmap(Context mContext, Bitmap originBitmap) {
        Bitmap bitmap = null;

        Bitmap bottom_bitmap = null;
        try {
            final int ori_width = 750;
            int padding = 0;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The banner is decoded as ARGB_8888 only to read its width and height. The banner
            // actually drawn later comes from getDrawable.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            bottom_bitmap = BitmapFactory.decodeResource(
                    mContext.getResources(), R.drawable.daka_fenxiang_dibu, options);

            final int mApply_width = Math.min(ori_width, originBitmap.getWidth());
            Math.min(mApply_width, bottom_bitmap.getWidth());

            // Width-to-height ratio of the source; dividing a width by it gives the height that
            // keeps the source's proportions.
            float ratio = originBitmap.getWidth() / (float) originBitmap.getHeight();


            int outWidth = bottom_bitmap.getWidth();
            // The first term reduces to the banner's own height, because outWidth equals the
            // banner width. padding is 0, so the second term is outWidth / ratio, the source
            // scaled to the banner width.
            int outHeight = (int) (outWidth
                    / (float) bottom_bitmap.getWidth()
                    * bottom_bitmap.getHeight() + (outWidth - padding) / ratio);

            // 输出图超过约2MB时等比缩小
            float scale_ratio = (float) Math.sqrt((outWidth * outHeight * 4) / (1024f * 1024) / 2f);
            // scale_ratio is the square root of (bytes at 4 per pixel / 1 MiB / 2), so dividing
            // both sides by it brings the area to about 2 MiB. Example: 1080x3000 is 12.36 MiB, so
            // scale_ratio is sqrt(6.18) = 2.49 and the card becomes 434x1206, about 2.0 MiB. At 2
            // MiB or less the ratio is at most 1 and the size is unchanged.
            if (scale_ratio > 1) {
                outWidth = (int) (outWidth / scale_ratio);
                outHeight = (int) (outHeight / scale_ratio);

                padding = (int) (padding / scale_ratio);
            }
            bitmap = Bitmap.createBitmap(outWidth, outHeight,
                    Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint t = new Paint();
            t.setAntiAlias(true);//设置画笔的锯齿效果

            // Drawing through a BitmapDrawable scales the source into its bounds. Those bounds use
            // the already shrunk outWidth, so the image stays proportional after the 2 MiB
            // reduction.
            final BitmapDrawable origin_drawable =
                    new BitmapDrawable(originBitmap);
            origin_drawable.setBounds(new Rect(padding, padding,
                    outWidth - padding,
                    (int) ((outWidth - padding) / ratio)));
            origin_drawable.draw(canvas);

            // 画 底部切图
            final Drawable bitmap_2_drawable =
                    mContext.getResources().getDrawable(R.drawable.daka_fenxiang_dibu);
            // The banner's top is the image's bottom edge and it stretches to outHeight, so after
            // any shrinking it covers the remaining strip exactly.
            bitmap_2_drawable.setBounds(new Rect(0, (int) ((outWidth - padding) / ratio),
                    outWidth, outHeight));
            bitmap_2_drawable.draw(canvas);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Only the measurement bitmap is recycled; originBitmap belongs to the caller.
            if (bottom_bitmap != null) {
                bottom_bitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Screenshot wrapper for createDakaShareBitmap. Like createShareBitmap(Context, View), it
     * recycles the screenshot once the card has been composed.
     */
    public static Bitmap createDakaShareBitmap(Context mContext, View view) {
        Bitmap originBitmap = null;

        Bitmap bitmap = null;
        try {
            originBitmap = ImageUtilsEx.getScreenshotBitmap(view);

            bitmap = createDakaShareBitmap(mContext, originBitmap);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (originBitmap != null) {
                originBitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Copies the invite background resource into a new RGB_565 bitmap of the same pixel size. It
     * then writes invite_code in white, 30 px app-font text at fixed pixel positions on that
     * image. Example: a code whose bounds measure 120x22 px is drawn at x = (344 - 120) / 2 + 188
     * = 300 with its baseline at y = 22/2 + 30 + 1042 = 1083.
     */
    public static Bitmap createInviteShareBitmap(Context mContext, String invite_code) {
        Bitmap source_logo_bitmap = BitmapFactory.decodeResource(
                mContext.getResources(), R.drawable.fenxiangyaoqingma_);

        // Canvas needs a mutable bitmap, and decoded resources are normally immutable, so a fresh
        // bitmap is created and the resource is drawn onto it.
        Bitmap logo_bitmap = Bitmap.createBitmap(
                source_logo_bitmap.getWidth(),
                source_logo_bitmap.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(logo_bitmap);
        // Density 0 turns off density scaling, so the resource is drawn pixel for pixel and the
        // fixed coordinates below refer to its own pixels.
        canvas.setDensity(0);

        Paint t = new Paint();

        canvas.drawBitmap(source_logo_bitmap, 0, 0, t);

        final int bottom_offset = 30;

        t.setTypeface(getAppTypeface(mContext));
        t.setTextSize(30);
        t.setColor(Color.WHITE);
        t.measureText(invite_code);

        Rect rect = new Rect();
        t.getTextBounds(invite_code, 0, invite_code.length(), rect);

        int baseLineY = rect.height() / 2 + bottom_offset;

        int default_width = 344;
        // Centres the text in a 344 px wide box whose left edge is at x 188. A code wider than 344
        // px gets a negative offset and starts left of the box.
        int left_offset = (default_width - rect.width()) / 2;

        canvas.drawText(invite_code, left_offset + 188, baseLineY + 1042, t);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return logo_bitmap;
    }

    /**
     * Delegates to FileUtils.copyAssetFileToFiles and returns its success flag unchanged.
     */
    public static boolean saveAssets(Context mContext, String savePath, String assetsFilePath) {
        boolean success = false;
        mContext.getAssets();

        success = FileUtils.copyAssetFileToFiles(mContext, assetsFilePath, savePath);

        return success;
    }

    /**
     * Returns a new min x min ARGB_8888 bitmap in which the source is stretched to that square and
     * clipped to the inscribed circle. The source bitmap itself is not drawn on.
     */
    public static Bitmap createCircleImage(Bitmap source, final int min) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);

        //使用canvas
        Canvas canvas = new Canvas(target);

        canvas.setDensity(0);

        // The opaque circle is drawn first. With SRC_IN, the bitmap drawn next keeps only the
        // pixels where the circle exists, so the corners stay transparent. For an odd min, integer
        // division shifts the centre and radius by half a pixel; for example, 101 gives centre 50
        // and radius 50.
        canvas.drawCircle(min / 2, min / 2, min / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        canvas.drawBitmap(source, rect, new Rect(0, 0, min, min), paint);
        return target;
    }

    /**
     * Opens ActCrop for srcPath without any shape extras, leaving the crop mode to ActCrop's
     * defaults.
     */
    public static void go2CropPhoto(final Activity context, final String srcPath, int requestCode) {
        Intent intent = new Intent(context, ActCrop.class);
        intent.putExtra("image_path", srcPath);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 非等比
     */
    public static void go2CropPhoto(final Activity context, final String srcPath, int requestCode, int w, int h) {
        // Adds param_is_square set to false plus the requested width and height, sent as
        // param_default_width and param_default_height.
        Intent intent = new Intent(context, ActCrop.class);
        intent.putExtra("image_path", srcPath);
        intent.putExtra("param_is_square", false);

        intent.putExtra("param_default_width", w);
        intent.putExtra("param_default_height", h);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment form: the intent is built from the given context but started through the fragment,
     * so the result arrives in the fragment's onActivityResult.
     */
    public static void go2CropPhoto(final Fragment fragment, final Context context, final String srcPath, int requestCode) {
        Intent intent = new Intent(context, ActCrop.class);
        intent.putExtra("image_path", srcPath);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Asks whatever activity handles the crop action to crop the file at path. It requests a 1:1
     * aspect, 150x150 output and the result returned inline in the result intent through
     * "return-data".
     */
    public static void startSystemCropImage(final Activity context, String path,
                                            int requestCode) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        Uri outputUri = Uri.fromFile(new File(path));
        intent.setDataAndType(outputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startAddScoreActivity(final Activity context) {
        // Builds a market: URI for this app's own package, so a store app can open its listing;
        // FLAG_ACTIVITY_NEW_TASK starts that listing in its own task.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 调用系统的图库去选择图片
     */
    public static void startSystemGallery(final Activity context, int requestCode) {
        // Below API 19 the picker uses ACTION_GET_CONTENT; from API 19 on it uses
        // ACTION_OPEN_DOCUMENT. CATEGORY_OPENABLE limits the choices to items that can be opened
        // as a stream.
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 调用系统的camera去拍照
     */
    public static void startSystemCamera(final Activity context, int requestCode) {
        // No EXTRA_OUTPUT is set, so the camera app returns only a small bitmap in the result
        // intent's extras instead of writing a file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取视频的发布时间
     */
    public static String getVideoPublishTime(long publishTimeStamp) {
        // Unlike getMissDisplayTimeStr, publishTimeStamp here is in milliseconds. Both times are
        // formatted as month and day in the default time zone, and only those fields are compared.
        // Equal strings show "今日更新"; otherwise the formatted month-day string of the publish time
        // is returned.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String publishTimeStr = formatter.format(new Date(publishTimeStamp));
        String currentTimeStr = formatter.format(new Date());

        String displayTimeStr = publishTimeStr;
        if (publishTimeStr.equals(currentTimeStr)) {
            displayTimeStr = "今日更新";
        }

        return displayTimeStr;
    }

    public static boolean isMissInForground(Context c) {

        // Requests up to 100 running tasks and returns true as soon as one of them has this
        // package as its top or base activity. A task of this app that sits in the background
        // therefore also counts.
        String getPackageName = c.getPackageName();
        ActivityManager manager = (ActivityManager) c.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);

        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo info : tasks) {
            if (info.topActivity.getPackageName().equals(getPackageName)
                    || info.baseActivity.getPackageName().equals(getPackageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * Routes a push by its numeric type: 10 opens the user page, 20 the comments screen for uid
     * and feed_id, 30 the video detail, 40 the label detail and 50 a web page for url. Any other
     * type, and a null pushInfo, start nothing.
     */
    public static void startMissActivityByPushInfo(Context context, PushInfo pushInfo) {
        if (pushInfo != null) {
            switch (pushInfo.type) {
                case 10:
                    MissUtils.startUserInfoActivity(context, pushInfo.uid);
                    break;
                case 20:
                    // Passes the fixed label "详情" as the name, and isShowIME set to false selects
                    // ActComments2.
                    MissUtils.startCommentActivity(context, "详情", pushInfo.uid,
                            pushInfo.feed_id, false);
                    break;
                case 30:
                    // The single video is wrapped in a one-element list with position 0, because
                    // ActVideoDetail's param_video_list extra takes a list.
                    VideoInfo videoInfo = PushInfo.toVideoInfo(pushInfo);
                    Intent intent = new Intent(context, ActVideoDetail.class);
                    ArrayList<VideoInfo> videoInfos = new ArrayList<>();
                    videoInfos.add(videoInfo);
                    intent.putParcelableArrayListExtra("param_video_list", videoInfos);
                    intent.putExtra("position", 0);


                    context.startActivity(intent);
                    break;
                case 40:
                    TagItem updateLabelInfo = PushInfo.toTagItem(pushInfo);
                    startLabelActivity(context, updateLabelInfo);
                    break;
                case 50:
                    Intent mIntent = new Intent(context, ActWebView.class);
                    mIntent.putExtra("param_url", pushInfo.url);
                    context.startActivity(mIntent);
                    break;
            }
        }

    }

    public static void startVideoDetailActivity(Context context, VideoInfo videoInfo) {
    }

    /**
     * Opens the item's content URL in ActWebView; a null item or an empty URL does nothing.
     */
    public static void startYunYingActivity(Context context, Admin.YunyingActItem yunyingActItem) {
        if (yunyingActItem != null) {
            String url = yunyingActItem.getContentUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent mIntent = new Intent(context, ActWebView.class);
                mIntent.putExtra("param_url", yunyingActItem.getContentUrl());
                context.startActivity(mIntent);
            }
        }
    }

    /**
     * For-result form of startYunYingActivity, with the same null and empty checks.
     */
    public static void startYunYingActivityForResult(Activity context, Admin.YunyingActItem yunyingActItem, int requestCode) {
        if (yunyingActItem != null) {
            String url = yunyingActItem.getContentUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent mIntent = new Intent(context, ActWebView.class);
                mIntent.putExtra("param_url", yunyingActItem.getContentUrl());
                context.startActivityForResult(mIntent, requestCode);
            }
        }
    }

    /**
     * Turns the extras of a publish result Intent into a FriendFeedInfo. A FeedCache.FeedBody is
     * filled with labels, topics, author, content, id, nickname, photo URL and the current time.
     * It is wrapped in a Feed.FeedInfo with status 1 and paired with the user info that MyApp
     * holds. The nickname is read through getLoginRsp().userinfo, so both must be non-null or a
     * NullPointerException is thrown.
     */
    public static FriendFeedInfo readPublishResult2FriendFeedInfo(Context context, Intent data) {
        MyApp app = (MyApp) context.getApplicationContext();
        String nick = app.getLoginRsp().userinfo.getNick();

        // A missing resp_feed_id becomes -1.
        int mFeedId = data.getIntExtra("resp_feed_id", -1);
        String mContent = data.getStringExtra("resp_content");
        String photo_url = data.getStringExtra("resp_photo_url");
        List<TagItem> label_models = data.getParcelableArrayListExtra("resp_label_models");
        String mUid = data.getStringExtra("resp_uid");
        List<String> mCurrLabels = data.getStringArrayListExtra("resp_topics");
        if (mCurrLabels == null) {
            mCurrLabels = new ArrayList<>();
        }


        FeedCache.FeedBody builder = new FeedCache.FeedBody();

        int label_count = label_models == null ? 0 : label_models.size();
        // Each TagItem is converted with TagItem.toPB and appended through MissPBUtils.appendList,
        // whose returned array is stored back into builder.labels. A null label list adds nothing.
        for (int i = 0; i < label_count; i++) {
            builder.labels = MissPBUtils.appendList(builder.labels,
                    TagItem.toPB(context, label_models.get(i)), FeedCache.LabelModel[].class);
        }

        int size = mCurrLabels == null ? 0 : mCurrLabels.size();
        for (int i = 0; i < size; i++) {
            String huati = mCurrLabels.get(i);
            // Empty topic ids are skipped; every other id becomes a HuatisModel holding only that
            // id.
            if (!TextUtils.isEmpty(huati)) {
                FeedCache.HuatisModel model = new FeedCache.HuatisModel().
                        setHuatiid(huati);
                builder.huatis = MissPBUtils.appendList(builder.huatis, model, FeedCache.HuatisModel[].class);
            }
        }

        // Null or empty content is stored as the bytes of an empty string. The timestamp is in
        // seconds, the unit that getMissDisplayTimeStr expects.
        FeedCache.FeedBody body = builder.setAuthor(mUid)
                .setContent(MissPBUtils.getBytes(TextUtils.isEmpty(mContent) ? "" : mContent))
                .setId(mFeedId)
                .setNickname(nick)
                .setPhotourl(photo_url)
                .setTs(System.currentTimeMillis() / 1000);
        Feed.FeedInfo feedInfo = new Feed.FeedInfo();
        feedInfo.body = body;
        feedInfo.setStatus(1);
        final FriendFeedInfo friendFeedInfo = new FriendFeedInfo();
        friendFeedInfo.setFeedInfo(feedInfo);

        friendFeedInfo.setUserSimpleInfo(app.getUsrSimpleInfo());

        return friendFeedInfo;

    }

    /**
     * Builds the same FriendFeedInfo from the same extras as readPublishResult2FriendFeedInfo,
     * step for step, with the same -1 feed id default and the same non-null login requirement.
     */
    public static FriendFeedInfo readPublishResult2PhotoInfo(Context context, Intent data) {
        MyApp app = (MyApp) context.getApplicationContext();
        String nick = app.getLoginRsp().userinfo.getNick();

        int mFeedId = data.getIntExtra("resp_feed_id", -1);
        String mContent = data.getStringExtra("resp_content");
        String photo_url = data.getStringExtra("resp_photo_url");
        List<TagItem> label_models = data.getParcelableArrayListExtra("resp_label_models");
        String mUid = data.getStringExtra("resp_uid");
        List<String> mCurrLabels = data.getStringArrayListExtra("resp_topics");
        if (mCurrLabels == null) {
            mCurrLabels = new ArrayList<>();
        }


        FeedCache.FeedBody builder = new FeedCache.FeedBody();

        int label_count = label_models == null ? 0 : label_models.size();
        for (int i = 0; i < label_count; i++) {
            builder.labels = MissPBUtils.appendList(builder.labels,
                    TagItem.toPB(context, label_models.get(i)), FeedCache.LabelModel[].class);
        }

        int size = mCurrLabels == null ? 0 : mCurrLabels.size();
        for (int i = 0; i < size; i++) {
            String huati = mCurrLabels.get(i);
            if (!TextUtils.isEmpty(huati)) {
                FeedCache.HuatisModel model = new FeedCache.HuatisModel().
                        setHuatiid(huati);
                builder.huatis = MissPBUtils.appendList(builder.huatis, model, FeedCache.HuatisModel[].class);
            }
        }

        FeedCache.FeedBody body = builder.setAuthor(mUid)
                .setContent(MissPBUtils.getBytes(TextUtils.isEmpty(mContent) ? "" : mContent))
                .setId(mFeedId)
                .setNickname(nick)
                .setPhotourl(photo_url)
                .setTs(System.currentTimeMillis() / 1000);
        Feed.FeedInfo feedInfo = new Feed.FeedInfo();
        feedInfo.body = body;
        feedInfo.setStatus(1);
        final FriendFeedInfo friendFeedInfo = new FriendFeedInfo();
        friendFeedInfo.setFeedInfo(feedInfo);

        friendFeedInfo.setUserSimpleInfo(app.getUsrSimpleInfo());

        return friendFeedInfo;

    }

    /**
     * Sends a global broadcast with ACTION_DELETE_FEED carrying the user id under UID and the feed
     * id under FEEDID. Any FeedsReceiver registered at that moment receives it.
     */
    public static void broadcastDeleteFeeds(Context context, String uid, int feedId) {
        Intent intent = new Intent(ACTION_DELETE_FEED);
        intent.putExtra(UID, uid);
        intent.putExtra(FEEDID, feedId);
        context.sendBroadcast(intent);
    }

    /**
     * Receives feed deletion broadcasts. A caller creates one, calls register with a Context and
     * later calls unregister with the same Context. onFeedDelete has an empty body, so a subclass
     * must override it to react to a deletion.
     */
    public static class FeedsReceiver extends BroadcastReceiver {
        /**
         * Public and not final; its value is read when register runs and again on each onReceive.
         */
        public static String ACTION_DELETE = ACTION_DELETE_FEED;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored; the filter built in register only admits this one.
            String action = intent.getAction();
            if (action.equals(ACTION_DELETE)) {
                onFeedDelete(intent);
            }
        }

        public void register(Context context) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DELETE);
            // The registration is made at runtime, so deletions are delivered only between
            // register and unregister.
            context.registerReceiver(this, filter);
        }

        public void unregister(Context context) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so call this only after register and only once per registration.
            context.unregisterReceiver(this);
        }

        public void onFeedDelete(Intent intent) {
        }
    }

    /**
     * Returns the current user id that MyApp holds; the other helpers here treat an empty value as
     * no signed-in user.
     */
    public static String getUid(Context context) {
        MyApp app = (MyApp) context.getApplicationContext();
        return app.getUid();
    }

    /**
     * Asks the server to create the user's quanzi, passing the nickname, which is null when MyApp
     * holds no UserBaseInfo. Nothing is sent without a uid. A success, or an error response whose
     * retcode is ERR_QUANZI_EXIST, marks the quanzi activated for that uid in UserData. Other
     * failures leave the flag unchanged.
     */
    public static void createQuanzi(final Context mContext) {
        MyApp app = (MyApp) mContext.getApplicationContext();
        final String mUid = app.getUid();

        final Base.UserBaseInfo ubi = app.getUserBaseInfo();
        String uname = ubi == null ? null : ubi.getNick();

        if (!TextUtils.isEmpty(mUid)) {
            CreateQuanziRequest request = new CreateQuanziRequest(mContext, uname);
            request.sendRequest(new BaseMissNetworkRequestListener<CreateQuanziRequest.CreateQuanziResp>() {
                @Override
                public void onUiNetworkSuccess(CreateQuanziRequest.CreateQuanziResp response) {
                    UserData.setQuanziActivated(mContext, mUid, true);
                }

                @Override
                public void onUiNetworkExceptions(CreateQuanziRequest.CreateQuanziResp response) {
                    if (response != null && response.mRspHead != null) {
                        int retcode = response.mRspHead.retcode;
                        if (retcode == MissServerConstants.ERR_QUANZI_EXIST) {
                            UserData.setQuanziActivated(mContext, mUid, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads the flag that createQuanzi writes, keyed by the current uid; it is false when no uid
     * is stored.
     */
    public static boolean isQuanziActivated(Context mContext) {
        boolean circleActivated = false;
        MyApp app = (MyApp) mContext.getApplicationContext();
        final String mUid = app.getUid();
        if (!TextUtils.isEmpty(mUid)) {
            circleActivated = UserData.isQuanziActivated(mContext, mUid);
        }
        return circleActivated;
    }

    public static void startDakaActivity(Activity mContext) {
        final Intent intent = new Intent(mContext, ActDaka.class);
        mContext.startActivity(intent);
    }

    /**
     * 获取未读的消息数
     */
    public static int getUnreadMessageCount(Context mContext, List<MessageInfo> messageInfos) {
        // Counts the entries whose message MissReadRecord does not record as read. A null or empty
        // list gives 0, and a null element throws.
        int unreadCount = 0;
        int size = messageInfos == null ? 0 : messageInfos.size();
        for (int i = 0; i < size; i++) {
            MessageInfo messageInfo = messageInfos.get(i);
            final boolean isRead = MissReadRecord.isRead(mContext, messageInfo.message);
            if (!isRead) {
                unreadCount++;
            }
        }
        return unreadCount;
    }

    /**
     * Inflates toast_message_view, sets its text and applies the app font. It then shows the view
     * as a Crouton attached to the given Activity rather than as a system Toast.
     */
    public static void showToast(Activity context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout_view = inflater.inflate(R.layout.toast_message_view, null);
        TextView text_content_tv = (TextView) layout_view.findViewById(R.id.text);
        text_content_tv.setText(message);
        MissUtils.applyMissFont(context, layout_view);
        Crouton crouton = Crouton.make(context, layout_view);
        crouton.show();
    }

    /**
     * Lazily attaches a BaseViewHolder to the view's tag and returns it, so later calls for the
     * same view return the same holder. A null view returns null, and a tag of any other type
     * makes the cast throw ClassCastException.
     */
    public static BaseViewHolder getAndSetBaseViewHolder(View view) {
        BaseViewHolder holder = null;
        if (view != null) {
            holder = (BaseViewHolder) view.getTag();
            if (holder == null) {
                holder = new BaseViewHolder();
                view.setTag(holder);
            }
        }
        return holder;
    }

}
