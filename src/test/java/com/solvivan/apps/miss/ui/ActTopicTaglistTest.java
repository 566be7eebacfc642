/*
 * Tests the topic picker page, which takes the topics already chosen as a string-list extra and
 * returns its picks under RESP_TOPIC. open() waits until the recommended topics have been added to
 * their group before a test touches them. The tests cover typing a new topic into the
 * AddTopicView, with its checks for stray '#', blank input and existing names. They also cover the
 * cap of five topics, which counts those passed in.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiDetailRequest;
import com.solvivan.apps.miss.views.AddTopicView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ActTopicTaglistTest extends BackendTest {

    /**
     * The selected topics go in as an ArrayList because putStringArrayListExtra requires that
     * type.
     */
    private ActTopicTaglist open(String... selected) throws Exception {
        Intent intent = new Intent(mApp, ActTopicTaglist.class).putStringArrayListExtra(
                ActTopicTaglist.PARAM_SELECTED_TOPICLIST, new ArrayList<String>(Arrays.asList(selected)));
        ActTopicTaglist picker = Robolectric.buildActivity(ActTopicTaglist.class, intent).setup().get();
        // Recommended topics load asynchronously; at least one child means the group has been
        // filled.
        waitFor(() -> ((ViewGroup) picker.findViewById(R.id.recommendTopicGroup)).getChildCount() > 0);
        return picker;
    }

    /**
     * Types into the add-topic field and presses its add button, as a user would.
     */
    private static void add(ActTopicTaglist picker, String topic) {
        AddTopicView adder = (AddTopicView) picker.findViewById(R.id.addTopicView);
        adder.editText.setText(topic);
        adder.btnAdd.performClick();
    }

    /** A typed topic needs a name that is new; it is created, kept among my recent topics and shown. */
    @Test
    public void createsANewTopic() throws Exception {
        loggedIn("13800000001", "secret1");
        ActTopicTaglist picker = open();
        assertEquals("添加话题", ((TextView) picker.findViewById(R.id.txtTitle)).getText().toString());

        // Only '#' signs are refused with a hint to leave them out, and a lone space is refused as
        // empty. "#Food#" matches an existing topic once its surrounding signs are stripped.
        add(picker, "##");
        assertEquals("请直接输入话题（无需加额外的#）", ShadowToast.getTextOfLatestToast());
        add(picker, " ");
        assertEquals("请输入话题后重试", ShadowToast.getTextOfLatestToast());
        add(picker, "#Food#");
        assertEquals("该话题已经存在", ShadowToast.getTextOfLatestToast());
        add(picker, "#Beach#");
        ViewGroup mine = (ViewGroup) picker.findViewById(R.id.myTopicGroup);
        // The new topic shows first among my topics with one leading '#', while the recent list
        // stores the bare name.
        assertEquals("#Beach", ((TextView) mine.getChildAt(0)).getText().toString());
        assertEquals(Collections.singletonList("Beach"), UserData.getRecentTopic(mApp));
        // Creation on the server is asynchronous, so the backend is polled until the detail
        // request for the topic returns retcode 0.
        waitFor(() -> send(new GetHuatiDetailRequest(mApp, "Beach")).mRspHead.retcode == 0);
    }

    /** Topics already on the photo count against the five; a choice beyond them is refused. */
    @Test
    public void limitsTheChoiceToFiveInAll() throws Exception {
        // Four topics already chosen leave room for one more.
        ActTopicTaglist picker = open("a", "b", "c", "d");
        ViewGroup hot = (ViewGroup) picker.findViewById(R.id.recommendTopicGroup);

        // The first hot topic is accepted; the second is refused with the remaining quota of 1 in
        // the toast, and the result holds only the first.
        hot.getChildAt(0).performClick();
        hot.getChildAt(1).performClick();
        assertEquals("最多只能添加1个话题", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Daily look"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(ActTopicTaglist.RESP_TOPIC));
    }
}
