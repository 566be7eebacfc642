/*
 * Tests the feedback page by building ActFeedback from an Intent and tapping the send control
 * (imageSetting) twice, first with an empty field and then with padded text. It judges each tap by
 * what is logged under the FeedbackPush tag, and checks that the page then finishes.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvivan.apps.miss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActFeedbackTest {

    /** The written text is sent as feedback; an empty one is not. */
    @Test
    public void sendsTheWrittenText() {
        ActFeedback feedback = Robolectric.buildActivity(ActFeedback.class,
                new Intent(RuntimeEnvironment.getApplication(), ActFeedback.class)).setup().get();
        feedback.findViewById(R.id.imageSetting).performClick();
        // The size is checked before any text is set, so the get(0) below can only be the entry
        // from the second tap.
        assertEquals(0, ShadowLog.getLogsForTag("FeedbackPush").size());

        ((EditText) feedback.findViewById(R.id.editText)).setText(" 视频加载太慢 ");
        feedback.findViewById(R.id.imageSetting).performClick();
        // The expected message has none of the spaces typed around it, so the text is trimmed
        // before it is logged.
        assertEquals("视频加载太慢", ShadowLog.getLogsForTag("FeedbackPush").get(0).msg);
        assertTrue(feedback.isFinishing());
    }
}
