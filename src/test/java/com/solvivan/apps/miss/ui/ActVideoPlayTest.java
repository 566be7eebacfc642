/*
 * Drives ActVideoPlay either from the home list through the detail page or directly from an intent
 * holding a one-video list. Robolectric's ShadowVideoView stands in for playback, so the tests
 * read the URI handed to the view, its recorded state, and the error listener the player
 * registered, instead of decoding anything. The cases cover stepping to the next video until the
 * list ends, the volume buttons against the system AudioManager, pause and resume keeping the
 * position, and the error dialog that closes the player.
 */
package com.solvivan.apps.miss.ui;

import static com.solvivan.apps.miss.ui.ActVideoDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.VideoInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

public class ActVideoPlayTest extends BackendTest {

    /**
     * The test server's port is read at run time, so expected URLs are built from it rather than
     * written out.
     */
    private String url(String path) {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
    }

    /** Plays the home screen's second video from its page. */
    static ActVideoPlay playSecondVideo(ActCommonFragment home) throws Exception {
        // Reuses the detail test's tap so every player test starts on the same second video.
        ActVideoDetail detail = ActVideoDetailTest.tapSecondVideo(home);
        detail.findViewById(R.id.imagePlay).performClick();
        return next(detail, ActVideoPlay.class);
    }

    /** The player is handed the chosen video's stream, and "next" moves on to the following one. */
    @Test
    public void playsTheChosenVideoThenTheNext() throws Exception {
        loggedIn("13800000001", "secret1");
        ActVideoPlay play = playSecondVideo(home());
        VideoView video = (VideoView) play.findViewById(R.id.videoView);
        assertEquals("Spring outfits", text(play, R.id.txtTitle));
        assertEquals("02:10", text(play, R.id.txtTotalTime));
        assertEquals(url("/files/video2.mp4"), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // From the second video, next goes to the first one, Morning make-up, played from
        // video1.mp4.
        play.findViewById(R.id.videoNext).performClick();
        assertEquals("Morning make-up", text(play, R.id.txtTitle));
        assertEquals(url("/files/video1.mp4"), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        // A second press has nowhere to go: the title stays on the last video and the next button
        // is hidden.
        play.findViewById(R.id.videoNext).performClick();
        assertEquals("Morning make-up", text(play, R.id.txtTitle));
        assertEquals(View.GONE, play.findViewById(R.id.videoNext).getVisibility());
    }

    /** The volume buttons move the video's volume, down to 0 and up again, and leave the phone's ringer as it was. */
    @Test
    public void volumeButtonsLeaveTheRinger() throws Exception {
        loggedIn("13800000001", "secret1");
        ActVideoPlay play = playSecondVideo(home());
        AudioManager audio = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);
        // The ringer is put in vibrate first, so any change the volume buttons made to it would
        // show in the final check.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // Music volume starts at 1, so one press of minus reaches 0, the bottom of the range.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

        play.findViewById(R.id.volumeMinus).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        play.findViewById(R.id.volumeAdd).performClick();
        // Only a rise above 0 is checked, not the exact size of the step.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    /** Pause stops the stream and resume starts it again where it was; a stream that fails closes the player. */
    @Test
    public void pauseResumeAndFailure() throws Exception {
        loggedIn("13800000001", "secret1");
        VideoInfo info = new VideoInfo();
        info.videoUrl = url("/files/video1.mp4");
        ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>();
        videos.add(info);
        // Built directly with only a video URL so no list or detail page is needed; with one video
        // the next button starts hidden.
        ActVideoPlay play = Robolectric.buildActivity(ActVideoPlay.class, new Intent(mApp, ActVideoPlay.class)
                .putParcelableArrayListExtra("param_video_list", videos)).setup().get();
        VideoView video = (VideoView) play.findViewById(R.id.videoView);
        assertEquals(View.GONE, play.findViewById(R.id.videoNext).getVisibility());
        // The position is moved to 5000 ms before pausing so that resume can be checked for
        // keeping it.
        video.seekTo(5000);
        // The same button toggles: the first press stops the stream and the second plays it again.
        play.findViewById(R.id.videoPause).performClick();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        play.findViewById(R.id.videoPause).performClick();
        assertTrue(video.isPlaying());
        assertEquals(5000, video.getCurrentPosition());

        // The failure is raised by calling the player's own registered error listener directly.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("播放失败，请重试！", shadowOf(dialog).getMessage().toString());
        // The player waits for the user: it stays open until the dialog's button is pressed.
        assertFalse(play.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are dispatched through the main looper, so it is idled before
        // checking that the player finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isFinishing());
    }
}
