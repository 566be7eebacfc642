/*
 * Tests the topic publish page ActPublishPhotos3 through BackendTest's helpers (loggedIn, next,
 * back, send, waitFor, pressOk). open() writes a 40x40 JPEG to the cache and starts the page with
 * the extras a topic page passes: Travel as the default topic and an empty tag list. chips() reads
 * the row of topic chips. The cases cover adding a hot topic through ActTopicTaglist and
 * publishing, the five-topic cap with delete-on-confirm, and a publish without a session.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiPhotoListRequest;
import com.solvivan.apps.miss.pojo.TagItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class ActPublishPhotos3Test extends BackendTest {

    /** The publish page as a topic's page opens it for a cropped photo. */
    private ActPublishPhotos3 open() throws Exception {
        // A real JPEG is written so that the path in param_image_path names an existing, decodable
        // image.
        File photo = new File(mApp.getCacheDir(), "cropped.jpg");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent intent = new Intent(mApp, ActPublishPhotos3.class);
        intent.putExtra("param_image_path", photo.getPath());
        intent.putParcelableArrayListExtra("param_tag_list", new ArrayList<TagItem>());
        intent.putExtra("param_default_topic", "Travel");
        intent.putExtra("param_type", 1);
        return Robolectric.buildActivity(ActPublishPhotos3.class, intent).setup().get();
    }

    /**
     * Each child of topicArea is one topic chip. The default topic holds the first chip, since the
     * delete prompt for child 0 names Travel.
     */
    private static ViewGroup chips(Activity publish) {
        return (ViewGroup) publish.findViewById(R.id.topicArea);
    }

    /** A hot topic picked in the list joins the page's topic; the photo is then published under both. */
    @Test
    public void publishesToThePickedTopics() throws Exception {
        loggedIn("13800000001", "secret1");
        ActPublishPhotos3 publish = open();
        assertEquals("参与话题", ((TextView) publish.findViewById(R.id.txtTitle)).getText().toString());

        publish.findViewById(R.id.addTopic).performClick();
        ActTopicTaglist picker = next(publish, ActTopicTaglist.class);
        ViewGroup hot = (ViewGroup) picker.findViewById(R.id.recommendTopicGroup);
        // The recommended group fills in asynchronously, so the test waits until both of its
        // entries are present.
        waitFor(() -> hot.getChildCount() == 2);
        assertEquals("#Daily look", ((TextView) hot.getChildAt(0)).getText().toString());
        hot.getChildAt(0).performClick();
        // The picker is finished by hand and back() returns to the publish page. That page then
        // holds two chips: Travel and Daily look.
        picker.finish();
        back(publish, picker);
        assertEquals(2, chips(publish).getChildCount());
        ((EditText) publish.findViewById(R.id.editText)).setText("on the road");
        // The counter is typed length over the 140 limit: "on the road" has 11 characters, giving
        // 11/140.
        assertEquals("11/140", ((TextView) publish.findViewById(R.id.textLimit)).getText().toString());
        publish.findViewById(R.id.imageSetting).performClick();
        // Publishing is asynchronous, and the page finishing is the sign that it succeeded.
        waitFor(publish::isFinishing);

        Intent result = shadowOf(publish).getResultIntent();
        // The topics come back in chip order, default first: Travel, then Daily look.
        assertEquals(Arrays.asList("Travel", "Daily look"), result.getStringArrayListExtra("resp_topics"));
        // The newest feed listed under Daily look must have the id the result intent returned in
        // resp_feed_id.
        GetHuatiPhotoListRequest.GetHuatiPhotoListResp listed = send(new GetHuatiPhotoListRequest(mApp,
                "Daily look", 0, System.currentTimeMillis() / 1000));
        assertEquals(result.getIntExtra("resp_feed_id", 0), listed.mWishListItemInfos.get(0).getFeedId());
    }

    /** Five topics at most, the rest dropped; a tapped topic goes after a confirmation. */
    @Test
    public void keepsAtMostFiveTopics() throws Exception {
        ActPublishPhotos3 publish = open();
        ShadowActivity shadow = shadowOf(publish);
        publish.findViewById(R.id.addTopic).performClick();
        Intent picking = shadow.getNextStartedActivity();
        // The picker's result is injected directly: six names, one of which repeats the default
        // Travel.
        shadow.receiveResult(picking, Activity.RESULT_OK, new Intent().putStringArrayListExtra("resp_topic",
                new ArrayList<String>(Arrays.asList("a", "b", "c", "Travel", "d", "e"))));
        // Six names plus the default would pass the cap, so the page keeps five chips.
        assertEquals(5, chips(publish).getChildCount());
        publish.findViewById(R.id.addTopic).performClick();
        // At the cap, tapping add shows the limit toast and starts no picker.
        assertEquals("只能添加5个话题", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        chips(publish).getChildAt(0).performClick();
        // Tapping a chip asks for confirmation naming the topic. pressOk confirms it, and one chip
        // goes.
        pressOk("你要删除话题#Travel#吗？");
        assertEquals(4, chips(publish).getChildCount());
    }

    /** Without a session the photo is not published and the page stays. */
    @Test
    public void failedPublishingKeepsThePage() throws Exception {
        ActPublishPhotos3 publish = open();
        publish.findViewById(R.id.imageSetting).performClick();
        // No loggedIn call is made here. The failure reaches the UI asynchronously, so the test
        // waits for any toast before checking its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络异常，请稍后再试!!", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }
}
