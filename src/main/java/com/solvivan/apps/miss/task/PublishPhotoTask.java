/*
 * Publishes a photo as a feed in the background. It fetches an upload token, uploads the file to
 * Qiniu, and blocks on a latch until the upload callback stores the returned key. It then builds
 * the image URL from cached or freshly fetched server info and converts tags and topic ids into
 * protobuf models. Finally it posts the feed and returns the feed id, or -1 on failure. A progress
 * dialog covers the whole run.
 */
package com.solvivan.apps.miss.task;

import MiU.nano.FeedCache;
import MiU.nano.User;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.feed.AddFeedRequest;
import com.solvivan.apps.miss.network.utils.qiniu.GetUploadTokenRequest;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.utils.HttpDataUtil;
import com.solvivan.apps.miss.utils.UploadUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.solvefen.sdk.IntegratedSDKUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PublishPhotoTask extends AsyncTask<Void, Long, Integer> {
    protected String mFilePathName;
    protected String mMessage, mPriName;
    protected List<String> mHuatis;
    protected int mType;
    protected String mUrl;
    private Dialog m_dialog = null;
    protected ArrayList<TagItem> mTags;
    
    /**
     * Written by the upload callback and read by doInBackground only after the latch releases.
     */
    private String mRetKey = null;

    protected Context mContext;
    
    public PublishPhotoTask(Context context, String message, String filePathName,
    		String priName, List<String> huati, int type, ArrayList<TagItem> tags) {
    	mMessage = message;
        mContext = context;
        mFilePathName = filePathName;
        mPriName = priName;
        mHuatis = huati;
        mTags = tags;
        mType = type;
    }

    @Override
    protected Integer doInBackground(Void... p) {
    	// Stays -1 unless addFeed succeeds, so -1 marks any failure along the way.
    	int feedId=-1;
    	GetUploadTokenRequest.GetUploadTokenResp resp;
        try {
        	resp = HttpDataUtil.getUploadToken(mContext);
        	String token = resp.mRsp.getUploadtoken();
        	resp.mRsp.getBrunkname();
        	// A count of one lets the background thread wait for exactly one completion callback.
        	final CountDownLatch latch = new CountDownLatch(1);
        	UploadUtils.uploadFile(mContext, mFilePathName, token, new UpCompletionHandler() {
        		@Override
        		public void complete(String key, ResponseInfo info, JSONObject res) {
        			Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
        			try {
        				// On failure res may lack "key" and mRetKey stays null, so no feed is posted.
        				mRetKey = res.getString("key");
        			} catch(Exception e) {
        				e.printStackTrace();
        			}
        			latch.countDown();
        		}
        	}, null, null);
        	// wait for the upload to complete
        	latch.await();
        	if(mRetKey == null) {
        		return feedId;
        	}
        	// construct Url by ServerUurl and key.
        	MyApp my = (MyApp)mContext.getApplicationContext();
    		User.GetEverydayTaskRsp rsp = my.getServerInfo();
    		// Server info is cached on the application object, so later publishes skip the
    		// everyday-task request.
    		if(rsp == null) {
            	rsp = HttpDataUtil.getEverydayTask(mContext).mRsp;
            	my.setServerInfo(rsp);
            }
        	// Uses only the first download server. For a server URL "s" and key "k", the result is
        	// "s/k".
        	String url = rsp.imgdownloadServer[0].getServerurl() + File.separator + mRetKey;
        	mUrl = url;
            ArrayList<FeedCache.LabelModel> labels = new ArrayList();
            // A null tag list counts as zero tags.
            int count = mTags == null ? 0 : mTags.size();
            for(int i = 0; i < count; i++) {
                TagItem item = mTags.get(i);
                FeedCache.LabelModel pb = TagItem.toPB(mContext, item);
                labels.add(pb);
            }

            List<FeedCache.HuatisModel> htList = new ArrayList();
            count = mHuatis == null ? 0 : mHuatis.size();
            for(int i = 0; i < count; i++) {
                String temp = mHuatis.get(i);
                // Empty topic ids are dropped, so ["", "12"] yields one HuatisModel.
                if(TextUtils.isEmpty(temp))
                    continue;
                FeedCache.HuatisModel model = new FeedCache.HuatisModel().setHuatiid(temp);
                htList.add(model);
            }
        	
        	AddFeedRequest.AddFeedResp addFeedResp = HttpDataUtil.addFeed(mContext, mType, mMessage, url, labels, mPriName, htList);
            // Only type 1 and type 2 send an analytics event; other types publish without one.
            if(mType==1){
            	IntegratedSDKUtils.onEvent(mContext, "postPublic");
            }else if(mType==2){
            	IntegratedSDKUtils.onEvent(mContext, "postPrivate");
            }
            feedId = addFeedResp.mRsp.getFeedId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return feedId;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground; show is guarded so a failure there does not
        // stop the task.
        m_dialog = CommonUI.createProgressDialog(mContext, "正在发布照片,请稍候......");
        try {
            m_dialog.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        try {
            m_dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
