/*
 * Goes from the home screen to the clock-in page and on to its records page, with clock-ins for
 * forty days ago and for today on the server. It checks the listed days and the month count. A
 * second test opens the records page with no login and expects the failure toast.
 */
package com.solvivan.apps.miss.ui;

import static com.solvivan.apps.miss.ui.ActVideoDetailTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.clockin.ClockInRequest;
import com.solvivan.apps.miss.network.utils.clockin.UploadClockInHistoryRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class ActDakaRecordsTest extends BackendTest {

    /** The clock-in page's record link lists the days, newest first; the month count leaves out other months. */
    @Test
    public void listsTheClockInDays() throws Exception {
        loggedIn("13800000001", "secret1");
        ActCommonFragment home = home();
        // The timestamp is in milliseconds here and divided by 1000 for the upload, which takes
        // seconds.
        long fortyDaysAgo = System.currentTimeMillis() - 40 * 86400000L;
        answer(new UploadClockInHistoryRequest(mApp, Collections.singletonList(fortyDaysAgo / 1000)));
        // Clocking in now adds today, so two days are on record.
        answer(new ClockInRequest(mApp));
        home.findViewById(R.id.daka).performClick();
        ActDaka daka = next(home, ActDaka.class);
        // The records link is used only after the date bar shows, once the clock-in page has
        // loaded.
        waitFor(() -> daka.findViewById(R.id.dateBar).getVisibility() == View.VISIBLE);
        daka.findViewById(R.id.dakaRecord).performClick();
        ActDakaRecords records = next(daka, ActDakaRecords.class);
        ListView days = (ListView) records.findViewById(R.id.listView);
        // The adapter is set only once the records arrive.
        waitFor(() -> days.getAdapter() != null);
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
        // Newest first: today at row 0, forty days ago at row 1.
        assertEquals(day.format(new Date()), days.getAdapter().getItem(0));
        assertEquals(day.format(new Date(fortyDaysAgo)), days.getAdapter().getItem(1));
        // Forty days back always falls in an earlier month, since no month is longer than 31 days,
        // so only today counts: 本月已打卡1天.
        assertEquals("本月已打卡1天", text(records, R.id.txtContent));
    }

    /** Without a session the records can't be had, and the page says so. */
    @Test
    public void failureSaysSo() throws Exception {
        // No loggedIn call precedes this, so the request has no session.
        Robolectric.buildActivity(ActDakaRecords.class, new Intent(mApp, ActDakaRecords.class)).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取打卡信息失败，请重试！", ShadowToast.getTextOfLatestToast());
    }
}
