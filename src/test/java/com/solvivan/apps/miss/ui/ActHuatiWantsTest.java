/*
 * Opens the topic wants page through MissUtils.startHuatiWantsActivity from a plain host activity,
 * as the app would. It then checks that the page's like-list request carries the topic it was
 * given. The intent the helper starts is taken from the host's shadow and used to build
 * ActHuatiWants.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Feed;

import android.app.Activity;
import android.util.Base64;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.pojo.TopicInfo;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActHuatiWantsTest {

    /** The wants of a topic are asked for by the topic's id. */
    @Test
    public void asksForTheTopicsWishes() throws Exception {
        TopicInfo topic = new TopicInfo();
        topic.topicId = "h42";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startHuatiWantsActivity(host, topic);
        ActHuatiWants wants = Robolectric.buildActivity(ActHuatiWants.class, shadowOf(host).getNextStartedActivity())
                .setup().get();

        BaseMissPostRequest request = wants.newLikeListRequest(1, 1000L);
        assertEquals("getHuatiLikeList", request.getCommand());
        // The body is a Base64 string of a protobuf GetHuatiPhotoListReq, stored under the "body"
        // param. Decoding it shows that huatiId carries the topicId h42.
        Feed.GetHuatiPhotoListReq body = Feed.GetHuatiPhotoListReq.parseFrom(
                Base64.decode((String) request.getParam().params.get("body"), Base64.DEFAULT));
        assertEquals("h42", body.huatiId);
    }
}
