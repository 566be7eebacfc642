/*
 * Checks sharing a video card from the player. ActVideoShare loads the cover URL named in its
 * intent, makes a card picture in its cache directory, hands it to the share service, and
 * finishes; each share is observed as a log line tagged UMSocialService that carries the platform
 * name and the card's path. Without a cover nothing is shared and the screen stays open.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.zb.utils.imageloader.UILUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

public class ActVideoShareTest extends BackendTest {

    /**
     * Log entries come back in the order they were written, so index 0 and 1 are the first and
     * second shares.
     */
    private static List<ShadowLog.LogItem> shares() {
        return ShadowLog.getLogsForTag("UMSocialService");
    }

    /** From the player, the video card goes to WeChat as a picture made from the cover; then to Moments. */
    @Test
    public void sharesTheVideoCard() throws Exception {
        loggedIn("13800000001", "secret1");
        ActVideoPlay play = ActVideoPlayTest.playSecondVideo(home());
        play.findViewById(R.id.imageSetting).performClick();
        ActVideoShare share = next(play, ActVideoShare.class);
        String cover = share.getIntent().getStringExtra("param_url");
        assertEquals("http://127.0.0.1:" + mServer.getAddress().getPort() + "/files/cover.png", cover);
        // The share is pressed only once the cover is in the image loader's disk cache, since the
        // card is made from that image.
        waitFor(() -> UILUtils.getImageLoader(share).getDiskCache().get(cover).exists());

        share.findViewById(R.id.btnShareWeixin).performClick();
        // Finishing marks that the share went out, so the test waits for it before reading the
        // log.
        waitFor(share::isFinishing);
        File card = new File(share.getCacheDir(), "share_half.jpg");
        assertEquals("WEIXIN " + card.getPath(), shares().get(0).msg);
        assertTrue(card.length() > 0);

        // A fresh screen from the same intent, since the first has finished; its card is written
        // under the same file name.
        ActVideoShare moments = Robolectric.buildActivity(ActVideoShare.class, share.getIntent()).setup().get();
        moments.findViewById(R.id.btnShareWeixinCircle).performClick();
        waitFor(moments::isFinishing);
        assertEquals("WEIXIN_CIRCLE " + card.getPath(), shares().get(1).msg);
    }

    /** A cover that can't be had shares nothing, and the board stays for another try. */
    @Test
    public void noCoverNoShare() throws Exception {
        // none.png is a cover the server cannot supply.
        ActVideoShare share = Robolectric.buildActivity(ActVideoShare.class, new Intent(mApp, ActVideoShare.class)
                .putExtra("param_url", "http://127.0.0.1:" + mServer.getAddress().getPort() + "/files/none.png"))
                .setup().get();
        share.findViewById(R.id.btnShareWeixin).performClick();
        assertFalse(share.isFinishing());
        // No log entry means the share service was never called.
        assertTrue(shares().isEmpty());
    }
}
