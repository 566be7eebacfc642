/*
 * Shows a share sheet for an image given by URL and posts the image through the Umeng social SDK.
 * onCreate reads the URL from the intent and starts loading it with the Universal Image Loader. A
 * share button later looks up that URL in the loader's disk cache and decodes the file into a
 * Bitmap. It passes the Bitmap to a ShareThread, which builds the final picture off the main
 * thread, saves it to a cache file and then posts the share on the main thread. When the SDK
 * reports completion, mSnsListener closes the activity.
 */
package com.solvivan.apps.miss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.MissUIUtils;
import com.solvivan.apps.miss.utils.umeng.UmengSocialConfigs;
import com.solvivan.apps.miss.views.CustomShareBoard;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.zb.utils.DeviceUtils;
import com.zb.utils.ImageUtilsEx;
import com.zb.utils.PublicTools;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * 截图后展示视频的截图，提供截屏后的分享功能
 */
public class ActVideoShare extends MissBaseActivity implements View.OnClickListener{

    //string url
    public static final String PARAM_URL = "param_url";

    public static final TLog mLog = new TLog(ActVideoShare.class.getSimpleName());
    private LinearLayout btnShareWeixin;
    private LinearLayout btnShareWeixinCircle;
    private TextView txtCancel;
    /**
     * The thread for the share in progress. A new share starts only when this is null or no longer
     * alive, so taps made during a running share are ignored.
     */
    private ShareThread mShareThread;
    private ImageLoader mImageLoader;
    /**
     * The image URL from PARAM_URL. It is both the key for loading and the key for the disk cache
     * lookup in onClick.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_share);

        //init all views
        txtCancel = (TextView) findViewById(R.id.txtCancel);
        btnShareWeixinCircle = (LinearLayout) findViewById(R.id.btnShareWeixinCircle);
        btnShareWeixin = (LinearLayout) findViewById(R.id.btnShareWeixin);

        txtCancel.setOnClickListener(this);
        btnShareWeixin.setOnClickListener(this);
        btnShareWeixinCircle.setOnClickListener(this);

        //get params
        mUrl = getIntent().getStringExtra(PARAM_URL);
        mImageLoader = UILUtils.getImageLoader(this);
        // The load has no listener, so its result is not used here. Its only effect is to let the
        // share handlers later find the file in the loader's cache.
        mImageLoader.loadImage(mUrl, null);

        //没有动画效果
        this.overridePendingTransition(-1, -1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Overriding the transition after finish makes leaving unanimated, matching the way
        // onCreate enters.
        finish();
        this.overridePendingTransition(-1, -1);
    }

    @Override
    public void onClick(View v) {
        // Each share branch reads the file the loader cached for mUrl. If decoding gives null, the
        // load is started again and nothing is shared, so the user must tap again once the image
        // is available.
        if (v == txtCancel) {
            finish();
        } else if (v == btnShareWeixin) {
            File file = mImageLoader.getDiskCache().get(mUrl);
            try {
                Point pt = DeviceUtils.getScreenSize(this);
                // This branch decodes the file at full size, while the WEIXIN_CIRCLE branch asks
                // PublicTools to scale it to the screen size.
                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bmp != null) {
                    sharePhotoToWeixin(bmp);
                } else {
                    mImageLoader.loadImage(mUrl, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        } else if (v == btnShareWeixinCircle) {
            File file = mImageLoader.getDiskCache().get(mUrl);
            try {
                Point pt = DeviceUtils.getScreenSize(this);
                // The screen width and height from DeviceUtils are passed as pt.x and pt.y to
                // bound the read.
                Bitmap bmp = PublicTools.scaleReadBitmap(this, file.getAbsolutePath(), pt.x, pt.y);
                if (bmp != null) {
                    sharePhotoToPengyouquan(bmp);
                } else {
                    mImageLoader.loadImage(mUrl, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Gets a Callable from the share board factory for the argument 3 and this bitmap, then starts
     * a ShareThread targeting WEIXIN_CIRCLE. If a previous thread is still alive, the request is
     * dropped.
     */
    private void sharePhotoToPengyouquan(Bitmap bmp) {
        try {
            Callable<Bitmap> callbale = CustomShareBoard.ShareCallableFactory
                    .getCallable(3, this, bmp);
            if (mShareThread == null || !mShareThread.isAlive()) {
                mShareThread = new ShareThread(this, bmp, SHARE_MEDIA.WEIXIN_CIRCLE, callbale, mSnsListener);
                mShareThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the Callable or the thread ends here with a toast
            // asking the user to free memory and retry.
            Toast.makeText(this, "无法创建图片,请清理手机内存后重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same steps as sharePhotoToPengyouquan but targets SHARE_MEDIA.WEIXIN.
     */
    private void sharePhotoToWeixin(Bitmap bmp) {
        try {
            Callable<Bitmap> callbale = CustomShareBoard.ShareCallableFactory
                    .getCallable(3, this, bmp);
            if (mShareThread == null || !mShareThread.isAlive()) {
                mShareThread = new ShareThread(this, bmp, SHARE_MEDIA.WEIXIN, callbale, mSnsListener);
                mShareThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法创建图片,请清理手机内存后重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the Callable on a worker thread, saves the resulting bitmap as a JPEG in the app cache
     * directory, and then posts to the main thread to hand that file to the Umeng controller. The
     * Handler is created in the constructor and binds to the constructing thread's looper, so the
     * thread must be constructed on the main thread for the UI posts to work.
     */
    public static class ShareThread extends Thread {

        private Bitmap mSnapShot;
        private Activity mActivity;
        private Handler mHandler;
        private String mImagePath;
        private Context mContext;
        private Callable<Bitmap> mCallable;
        private SHARE_MEDIA mMedia;
        private SocializeListeners.SnsPostListener mListener;

        /**
         * @param midCallable ，当在分享的过程中，对图片进行再次编辑处理的Callable，其中可以编辑图片裁剪，
         *                    旋转等操作，当midCallable为null时，则不分享，当midCallable非null时，则分享midCallable返回的图片
         */
        public ShareThread(Activity activity, Bitmap snapShot, SHARE_MEDIA media, Callable<Bitmap> midCallable, SocializeListeners.SnsPostListener listener) {
            mActivity = activity;
            // The application context is kept for the cache directory and for the toasts shown
            // after failures.
            mContext = mActivity.getApplicationContext();
            mHandler = new Handler();
            mMedia = media;
            mSnapShot = snapShot;
            // Each share uses the same file name, so every share overwrites the previous picture.
            mImagePath = mContext.getCacheDir().getAbsolutePath() + File.separator + "share_half.jpg";
            mCallable = midCallable;
            mListener = listener;
        }

        @Override
        public void run() {
            super.run();
            try {
                // A null Callable shares nothing, but the finally block still recycles the
                // snapshot.
                if (mCallable == null) {
                    //do nothing
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The activity's string form is used as the dialog tag, and each
                            // dismiss call below passes the same string.
                            MissUIUtils.showProgressDialog(mActivity, "" + String.valueOf(mActivity), "正在生成图片");
                        }
                    });

                    // call() runs on this worker thread. The produced bitmap is recycled right
                    // after saving because the share step reads the file at mImagePath, not the
                    // bitmap.
                    Bitmap bmp = mCallable.call();
                    ImageUtilsEx.savePic(bmp, mImagePath);
                    if (bmp != null) {
                        bmp.recycle();
                        bmp = null;
                    }

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            MissUIUtils.dismissProgressDialog(mActivity, "" + String.valueOf(mActivity));

                            //分享到各个平台
                            UmengSocialConfigs.getInstance(mActivity).sharePhoto(mImagePath);
                            // The saved path is given to sharePhoto before postShare opens the
                            // share for mMedia. mListener receives the outcome.
                            UMSocialService mController = UMServiceFactory.getUMSocialService("com.solvivan.apps.miss");
                            mController.postShare(mActivity, mMedia, mListener);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MissUIUtils.dismissProgressDialog(mActivity, "" + String.valueOf(mActivity));
                        Toast.makeText(mContext, "分享失败，请检查手机内部存储卡后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (OutOfMemoryError e) {
                // OutOfMemoryError is caught apart from Exception, so a picture too large to build
                // gets its own message and a garbage collection request.
                e.printStackTrace();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MissUIUtils.dismissProgressDialog(mActivity, "" + String.valueOf(mActivity));
                        Toast.makeText(mContext, "创建分享图片失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        System.gc();
                    }
                });
            } finally {
                // The snapshot is recycled on every exit from run, so callers must not use the
                // bitmap they passed in after the thread starts.
                if (mSnapShot != null) {
                    mSnapShot.recycle();
                    mSnapShot = null;
                }
            }
        }
    }

    /**
     * Closes the screen when the SDK reports completion, whatever eCode the report carries.
     */
    private SocializeListeners.SnsPostListener mSnsListener = new SocializeListeners.SnsPostListener() {

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
            finish();
        }
    };
}
