/*
 * Checks the video detail page, reached either by tapping a row in the home screen's video list or
 * by building it from an intent that carries a video list and a position. tapSecondVideo is also
 * the way the player and share tests reach their video, so a change to the home list's layout
 * moves all three.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.fragment.FragmentVideoList;
import com.solvivan.apps.miss.pojo.VideoInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class ActVideoDetailTest extends BackendTest {

    /**
     * Shared with ActVideoPlayTest through a static import.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the second video's row on the home screen: rows sit under their day's header. */
    static ActVideoDetail tapSecondVideo(ActCommonFragment home) throws Exception {
        FragmentVideoList list = (FragmentVideoList) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each day's header takes a child of its own, so once all six children exist, position 3
        // is the second video's row rather than the fourth video.
        waitFor(() -> list.mListView.getChildCount() == 6);
        list.mListView.performItemClick(list.mListView.getChildAt(3), 3, 0);
        return next(home, ActVideoDetail.class);
    }

    /** A tapped row opens that video's page. */
    @Test
    public void aTappedRowOpensItsVideo() throws Exception {
        loggedIn("13800000001", "secret1");
        ActVideoDetail detail = tapSecondVideo(home());
        assertEquals("Spring outfits", text(detail, R.id.txtFirstTitle));
        assertEquals("Three ways", text(detail, R.id.txtDesc));
        assertEquals("One coat, three outfits.", text(detail, R.id.txtContent));
    }

    /** A position before the list shows the first video; one past its end closes the page. */
    @Test
    public void positionOutsideTheList() {
        // One video is enough to test both ends: -1 lies before its only index 0, and 1 lies just
        // past it.
        ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>();
        videos.add(new VideoInfo());
        videos.get(0).title = "First";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActVideoDetail.class)
                .putParcelableArrayListExtra("param_video_list", videos);
        // Each build copies the base intent so one position extra does not carry over into the
        // other.
        ActVideoDetail before = Robolectric.buildActivity(ActVideoDetail.class,
                new Intent(intent).putExtra("position", -1)).setup().get();
        assertEquals("First", text(before, R.id.txtFirstTitle));
        ActVideoDetail past = Robolectric.buildActivity(ActVideoDetail.class,
                new Intent(intent).putExtra("position", 1)).setup().get();
        // Past the end there is nothing to show, so the page finishes instead of displaying a
        // video.
        assertTrue(past.isFinishing());
    }
}
