/*
 * Registers a Weibo user on the test backend, then publishes a five-byte photo file with
 * PublishPhotoTask and checks the result through the feed API. The registration's user info and
 * token go onto the app before the task runs, so the task and the later feed lookup act as that
 * user. The feed id the task returns drives a GetFeedRequest, and the photo URL in that feed is
 * fetched to compare its bytes with the ones written.
 */
package com.solvivan.apps.miss.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.user.NewRegisterRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.WeiboUserInfo;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;

public class PublishPhotoTaskTest extends BackendTest {

    /** A Weibo user publishes a photo; the feed then names the uploaded photo, which serves its bytes. */
    @Test
    public void weiboUserPublishesAPhotoThatTheFeedServesBack() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        WeiboUserInfo weibo = new WeiboUserInfo();
        weibo.uid = "local_sina";
        weibo.screenName = "Local SINA";
        NewRegisterRequest.NewRegisterResp registered = send(new NewRegisterRequest(app, weibo));
        // The session has to be on the app before the task runs; the feed lookup below also takes
        // its uid from app.getUid().
        app.setUserBaseInfo(registered.mRsp.userinfo);
        app.setSkey(registered.mRsp.getToken());
        byte[] photo = {1, 2, 3, 4, 5};
        File file = new File(app.getCacheDir(), "photo.jpg");
        FileUtils.writeByteArrayToFile(file, photo);

        // Calling doInBackground directly runs the task on the test thread and hands back the new
        // feed id; any value of zero or below fails the assertion after it.
        int feedId = new PublishPhotoTask(app, "hello", file.getPath(), "", null, 1, null)
                .doInBackground();
        assertTrue(feedId > 0);

        // The first argument is the current time in seconds; the lookup names this user and this
        // feed id, so entry 0 is the feed just published.
        GetFeedRequest.GetFeedResp feed = send(new GetFeedRequest(app, System.currentTimeMillis() / 1000,
                app.getUid(), feedId));
        FriendFeedInfo info = feed.mFriendFeedInfos.get(0);
        assertEquals("Local SINA", info.getUserName());
        // Fetching the URL checks the upload end to end: the served bytes must equal the five
        // written, {1, 2, 3, 4, 5}.
        assertArrayEquals(photo, IOUtils.toByteArray(new URL(info.getPhotoUrl())));
    }
}
