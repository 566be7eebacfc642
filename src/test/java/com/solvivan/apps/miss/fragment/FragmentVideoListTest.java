/*
 * Tests the video list that ActCommonFragment hosts in R.id.container when opened with fragment
 * type 2. Videos are grouped by day in an ExpandableListView, and pages of 100 load when the list
 * is pulled up at its end. Failures and empty replies show in mEmptyView, and the logo toggles a
 * download banner. The helpers reach into the fragment's mListView, mRefreshView and mEmptyView
 * fields and flatten the groups into one list in display order. Some tests reset the backend reply
 * with restartBackend before launching, so that launch sees only that JSON.
 */
package com.solvivan.apps.miss.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.ui.ActCommonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class FragmentVideoListTest extends BackendTest {

    /**
     * Finds the fragment by container id, which works only after setup() has let the activity
     * attach it.
     */
    private static FragmentVideoList videoList(ActCommonFragment home) {
        return (FragmentVideoList) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The home screen as its callers open it. */
    private static FragmentVideoList launch() {
        // 2 is the PARAM_FRAGMENT_TYPE value that selects this list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommonFragment.class);
        intent.putExtra(ActCommonFragment.PARAM_FRAGMENT_TYPE, 2);
        return videoList(Robolectric.buildActivity(ActCommonFragment.class, intent).setup().get());
    }

    /**
     * Walks groups, then their children, so index 0 is the first child of the first group and the
     * size counts every loaded video; three days of one video each give a size of 3.
     */
    private static List<VideoInfo> videos(FragmentVideoList list) {
        ExpandableListAdapter adapter = list.mListView.getExpandableListAdapter();
        List<VideoInfo> videos = new ArrayList<VideoInfo>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                videos.add((VideoInfo) adapter.getChild(g, c));
            }
        }
        return videos;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The operator's videos, newest first, each under its day. */
    @Test
    public void homeListsTheVideosByDay() throws Exception {
        loggedIn("13800000001", "secret1");
        ActCommonFragment home = home();
        assertEquals("视频", text(home.getWindow().getDecorView(), R.id.txtTitle));
        FragmentVideoList list = videoList(home);
        waitFor(() -> videos(list).size() == 3);
        ExpandableListAdapter adapter = list.mListView.getExpandableListAdapter();
        // Group headers are day labels in month-day form, newest first, so with three days group 0
        // is the latest and group 2 the earliest.
        assertEquals("01月03日", adapter.getGroup(0));
        assertEquals("01月01日", adapter.getGroup(2));
        // getChildView with a null convertView inflates a fresh row for the first video of the
        // middle day so its fields can be read.
        View row = adapter.getChildView(1, 0, true, null, list.mListView);
        assertEquals("Spring outfits", text(row, R.id.txtTitle));
        assertEquals("Three ways", text(row, R.id.txtDesc));
        assertEquals("02:10", text(row, R.id.txtTime));
    }

    /** A refresh shows the first 100; pulled up at the end, the list adds the next page, then nothing more. */
    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Builds 101 videos one second apart counting back from now, with v0 the newest. That is
        // one more than the first page of 100, so exactly one video, v100, is left for the second
        // page. They are recent enough that the first group is labelled as today.
        StringBuilder videos = new StringBuilder();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 101; i++) {
            videos.append(i == 0 ? "" : ",").append("{\"publishTime\":").append(now - i)
                    .append(",\"title\":\"v").append(i).append("\"}");
        }
        restartBackend("{\"videos\":[" + videos + "]}");
        FragmentVideoList list = launch();
        waitFor(() -> videos(list).size() == 100);
        assertEquals("今日更新", list.mListView.getExpandableListAdapter().getGroup(0));

        pullUp(list);
        waitFor(() -> videos(list).size() == 101);
        assertEquals("v100", videos(list).get(100).title);
        pullUp(list);
        // The second pull finds nothing more. Idling a second lets any triggered load finish
        // before checking that the count stays at 101.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(101, videos(list).size());
    }

    /**
     * Scrolls to the last row and lets the scroll settle for two seconds of looper time. It then
     * sends DOWN at y=400, ten MOVEs 30px apart up to y=100, and UP at y=100, an upward drag of
     * 300px on mRefreshView. Every event carries the same time t.
     */
    private static void pullUp(FragmentVideoList list) throws Exception {
        list.mListView.setSelection(list.mListView.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        View pull = list.mRefreshView;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 - 30 * i, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** A failed load and an empty one each say so in place of the list. */
    @Test
    public void failedAndEmptyLoadsSaySo() throws Exception {
        // Stopping the server makes the load fail, which must both raise a toast and put a retry
        // message in the empty view.
        mServer.stop(0);
        FragmentVideoList failed = launch();
        waitFor(() -> failed.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals("获取视频列表失败，请检查网络后重试！", ShadowToast.getTextOfLatestToast());
        assertEquals("获取视频列表失败，请重试!", failed.mEmptyView.mTextView.getText().toString());

        // An empty JSON object has no videos array; it must count as a day with no videos, hiding
        // the list, rather than as a failure.
        restartBackend("{}");
        FragmentVideoList empty = launch();
        waitFor(() -> "今天没有推荐任何视频".equals(empty.mEmptyView.mTextView.getText().toString()));
        assertEquals(View.GONE, empty.mListView.getVisibility());
    }

    /** The logo slides the download banner out and in; the banner opens the full app's download page. */
    @Test
    public void bannerOpensTheFullAppsDownloadPage() throws Exception {
        FragmentVideoList list = launch();
        View banner = list.getView().findViewById(R.id.layoutDownload);
        // The first logo click hides the banner and the second shows it again; each waits a second
        // of looper time so the slide ends before visibility is read.
        list.getView().findViewById(R.id.logo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner.getVisibility());
        list.getView().findViewById(R.id.logo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The download button must start an ACTION_VIEW intent for a fixed web page.
        list.getView().findViewById(R.id.btnDownload).performClick();
        Intent view = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.solvivan.apps.miss", view.getDataString());
    }
}
