package com.solvivan.apps.miss.utils.cache;

import MiU.nano.HuatiOuterClass;
import MiU.nano.User;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.admin.PullVideosRequest;
import com.solvivan.apps.miss.network.utils.huati.PullRemenHuatiV2Request;
import com.solvivan.apps.miss.utils.HttpDataUtil;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide data loaded in the background: the hot topics, the video list and the everyday task
 * (the upload servers). Responses are kept on disk through CacheWrapper and refreshed when older
 * than its span.
 */
public class MissDataCache {
    /** null until loadData has read them from disk or the network */
    public static List<HuatiOuterClass.Huati> mHotTopics;

    private static User.GetEverydayTaskRsp mEveryDayTask;
    private static final String EVERYDAY_TASK_ID = "server";
    /**
     * There is one worker thread, so update fetches run one at a time in the order they were asked
     * for.
     */
    private static final Executor mExecutor = Executors.newSingleThreadExecutor();

    public static void loadVideoList(final Context context, Handler handler) {
        load(context, handler, PullVideosRequest.PullVideosResp.class, new GetResult<PullVideosRequest.PullVideosResp>() {
            @Override
            public PullVideosRequest.PullVideosResp getResult() throws Exception {
                return HttpDataUtil.pullVideoList(context, 0);
            }
        }, null);
    }

    public static void loadData(final Context context, Handler handler) {
        load(context, handler, PullRemenHuatiV2Request.PullRemenHuatiV2Resp.class,
                new GetResult<PullRemenHuatiV2Request.PullRemenHuatiV2Resp>() {
                    @Override
                    public PullRemenHuatiV2Request.PullRemenHuatiV2Resp getResult() throws Exception {
                        return HttpDataUtil.getRemenHuatiV2(context, 0, 0);
                    }
                }, new CacheLifeCycleListener<PullRemenHuatiV2Request.PullRemenHuatiV2Resp>() {
                    @Override
                    public void onPostCache(PullRemenHuatiV2Request.PullRemenHuatiV2Resp resp) {
                        // A response without mRsp leaves the earlier list in place, so mHotTopics
                        // never goes back to null once it is set.
                        if (resp != null && resp.mRsp != null) {
                            mHotTopics = MissPBUtils.getList(resp.mRsp.huatis);
                        }
                    }
                });
    }

    /**
     * Reads the cached response from disk, then fetches a new one on a worker thread when it is
     * missing or old; the listener hears of both on the handler's thread.
     */
    private static <T extends MissRespBean> void load(Context context, Handler handler, Class<T> cls,
            GetResult<T> fetch, CacheLifeCycleListener<T> listener) {
        // The delegate and listener are set before init and checkForUpdate, so the copy read from
        // disk reaches the listener too.
        CacheWrapper<T> cache = new CacheWrapper<T>(cls, context, handler);
        cache.setDelegate(fetch);
        cache.setCacheListener(listener);
        cache.init();
        cache.checkForUpdate(mExecutor);
    }

    /**
     * Synchronized with getEveryDayTask, so a read never sees the memory copy between this write
     * and the disk write.
     */
    public static synchronized void setEveryDayTask(Context context, User.GetEverydayTaskRsp rsp) {
        mEveryDayTask = rsp;
        // Must stay in the Base64 form that getEveryDayTask decodes with Base64.DEFAULT.
        SimpleDiskCacheUtils.writeEveryDayTaskCache(context, EVERYDAY_TASK_ID, MissUtils.base64(rsp));
    }

    /**
     * Returns null when none has been set.
     */
    public static synchronized User.GetEverydayTaskRsp getEveryDayTask(Context context) {
        // Disk is read only while the memory copy is null. After one good decode, later calls
        // return that same object.
        if (mEveryDayTask == null) {
            String text = SimpleDiskCacheUtils.readEveryDayTaskCache(context, EVERYDAY_TASK_ID);
            if (text != null && text.length() > 0) {
                try {
                    mEveryDayTask = MessageNano.mergeFrom(new User.GetEverydayTaskRsp(),
                            Base64.decode(text, Base64.DEFAULT));
                } catch (InvalidProtocolBufferNanoException e) {
                    // A corrupt entry leaves mEveryDayTask null, so the next call tries the disk
                    // again.
                    e.printStackTrace();
                }
            }
        }
        return mEveryDayTask;
    }
}
