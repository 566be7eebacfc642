/*
 * Tests the topic detail page, opened like a hot-topic item: details are fetched from the backend
 * and handed to MissUtils.startHuatiDetailActivity from a bare host activity. The tests cover the
 * photo grid and counts, the subscription toggle kept in DingyueRecordList, the wants list and
 * liking a cell twice. They also cover deleting a photo in the pager, adding a photo through
 * gallery, crop and publish, and the page closing for an unknown or missing topic. Server state is
 * checked by sending GetFeedRequest directly after the UI actions, and cells() unwraps the grid
 * adapter before each count.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.camera.allimage.AllImageActivity;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiDetailRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

public class ActTopicDetailTest extends BackendTest {

    /** The topic's page as its hot-topic item opens it. */
    static ActTopicDetail open(String topicId) throws Exception {
        // Topic ids here are topic names such as "Travel", which the page later shows as its
        // title.
        GetHuatiDetailRequest.GetHuatiDetailResp detail = send(new GetHuatiDetailRequest(
                RuntimeEnvironment.getApplication(), topicId));;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startHuatiDetailActivity(host, detail.mRsp.huati);
        return next(host, ActTopicDetail.class);
    }

    /**
     * Unwraps the grid adapter so counts and cells come from the adapter inside the wrapper.
     */
    static ListAdapter cells(ActTopicDetail topic) {
        return ((WrapperListAdapter) topic.mGrid.getAdapter()).getWrappedAdapter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The topic shows its photos and counts; the subscription is kept for the user and toggles. */
    @Test
    public void showsTheTopicAndTogglesItsSubscription() throws Exception {
        wishedPhoto("Travel", null);
        ActTopicDetail topic = open("Travel");
        waitFor(() -> cells(topic).getCount() == 1);
        assertEquals("Travel", text(topic, R.id.txtTitle));
        assertEquals("1", text(topic, R.id.numHave));
        assertEquals("51", text(topic, R.id.numWants));
        // The participant line counts one person for the single photo.
        assertEquals("已有1人参与", text(topic, R.id.peopleLike));

        TextView subscribe = (TextView) topic.findViewById(R.id.btnSubscribe);
        // At first the button is visible and reads unsubscribed, since no record exists yet.
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        assertEquals("订阅", subscribe.getText().toString());
        subscribe.performClick();
        assertEquals("已订阅", subscribe.getText().toString());
        // One record after subscribing; opening the same topic again must read it back.
        assertEquals(1, DingyueRecordList.getDingyueRecords().size());
        ActTopicDetail again = open("Travel");
        assertEquals("已订阅", text(again, R.id.btnSubscribe));
        // The click goes to the first page's button, whose state must still match the store.
        subscribe.performClick();
        assertEquals("订阅", subscribe.getText().toString());
        assertTrue(DingyueRecordList.getDingyueRecords().isEmpty());
    }

    /** The wants area lists who wants the topic's photos. */
    @Test
    public void wantsAreaListsWhoWantsThePhotos() throws Exception {
        wishedPhoto("Travel", null);
        ActTopicDetail topic = open("Travel");
        waitFor(() -> cells(topic).getCount() == 1);

        topic.findViewById(R.id.wantsArea).performClick();
        ActHuatiWants wants = next(topic, ActHuatiWants.class);
        waitFor(() -> wants.mListView.getAdapter().getCount() == 1);
        View row = wants.mListView.getAdapter().getView(0, null, wants.mListView);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A like on a photo cell counts once and a second tap takes it back, on the server too. */
    @Test
    public void likeOnAPhotoCellToggles() throws Exception {
        loggedIn("13800000001", "secret1");
        // The returned feed id is used to read the like count back from the server.
        int feedId = publish("on the road", "Travel", null);
        ActTopicDetail topic = open("Travel");
        waitFor(() -> cells(topic).getCount() == 1);

        // One pass per tap: the first tap must show 1 like and the second takes it back to 0.
        for (String count : new String[] {"1", "0"}) {
            // Advances the main looper a second before each tap, letting pending work from the
            // previous round run first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The cell is rebuilt from the adapter on every read, so it reflects the adapter's
            // current data.
            cells(topic).getView(0, null, topic.mGrid).findViewById(R.id.dianzanArea).performClick();
            waitFor(() -> count.equals(((TextView) cells(topic).getView(0, null, topic.mGrid)
                    .findViewById(R.id.zanNum)).getText().toString()));
            GetFeedRequest.GetFeedResp feed = send(new GetFeedRequest(mApp, 0, mApp.getUid(), feedId));
            // The server's count must match the shown one, for example 1 after the first tap and 0
            // after the second.
            assertEquals(Integer.parseInt(count), feed.mRsp.feeds[0].body.getZanCount());
        }
    }

    /** Deleting my photo in the pager that its cell opened takes it off the topic's grid. */
    @Test
    public void deletingAPhotoInThePagerTakesItOffTheGrid() throws Exception {
        loggedIn("13800000001", "secret1");
        int feedId = publish("on the road", "Travel", null);
        ActTopicDetail topic = open("Travel");
        waitFor(() -> cells(topic).getCount() == 1);
        cells(topic).getView(0, null, topic.mGrid).findViewById(R.id.photo).performClick();
        ActComments4 pager = next(topic, ActComments4.class);

        // Position 2 on the pager's share board is the entry this test uses to delete its own
        // photo.
        ActComments4Test.shareBoard(ActComments4Test.page(pager)).performItemClick(null, 2, 0);
        waitFor(pager::isFinishing);
        // RESULT_OK goes back to the topic page, and the grid is expected to be empty without a
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        assertEquals(0, cells(topic).getCount());
        GetFeedRequest.GetFeedResp feed = send(new GetFeedRequest(mApp, 0, mApp.getUid(), feedId));
        // An empty feed list for the id shows the photo is gone on the server too.
        assertTrue(feed.mFriendFeedInfos.isEmpty());
    }

    /** A picked photo, once cropped and published, joins the topic's grid at the front. */
    @Test
    public void addsMyPhotoToTheTopic() throws Exception {
        loggedIn("13800000001", "secret1");
        // An older photo is published first, so the new one can be seen landing at the front.
        publish("older", "Travel", null);
        File picture = new File(mApp.getCacheDir(), "picked.png");
        // A real 40×40 PNG is written as the picked picture for the crop step.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        ActTopicDetail topic = open("Travel");
        waitFor(() -> cells(topic).getCount() == 1);

        topic.findViewById(R.id.addTopic).performClick();
        Intent gallery = shadowOf(topic).getNextStartedActivity();
        assertEquals(AllImageActivity.class.getName(), gallery.getComponent().getClassName());
        // Handing the gallery result back makes the topic page start the crop page.
        shadowOf(topic).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ActCrop cropper = next(topic, ActCrop.class);
        cropper.findViewById(R.id.imageSetting).performClick();
        // Once back hands the cropper's result to the topic page, that page is expected to start
        // the publish page.
        back(topic, cropper);
        ActPublishPhotos3 publish = next(topic, ActPublishPhotos3.class);
        ((EditText) publish.findViewById(R.id.editText)).setText("mine");
        publish.findViewById(R.id.imageSetting).performClick();
        waitFor(publish::isFinishing);
        back(topic, publish);

        // Two cells now, the new one at index 0, and the have count follows the grid.
        assertEquals(2, cells(topic).getCount());
        assertEquals("mine", ((FriendFeedInfo) cells(topic).getItem(0)).getContent());
        assertEquals("2", text(topic, R.id.numHave));
    }

    /** Details that never come close the page after the retries, through a dialog. */
    @Test
    public void unknownTopicEndsInAFailureDialog() throws Exception {
        loggedIn("13800000001", "secret1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This overload starts the page from a name and a number without fetched details, so the
        // page must load them itself.
        MissUtils.startHuatiDetailActivity(host, "Nowhere", 1);
        ActTopicDetail topic = next(host, ActTopicDetail.class);
        pressOk("获取话题信息失败！");
        assertTrue(topic.isFinishing());
    }

    /**
     * An intent with no topic extras makes the page finish during setup.
     */
    @Test
    public void withoutATopicThePageCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActTopicDetail.class);
        assertTrue(Robolectric.buildActivity(ActTopicDetail.class, intent).setup().get().isFinishing());
    }
}
