/*
 * Requests the user's clock-in timestamps. On success it sorts a copy, walks it newest first and
 * formats each timestamp as a day string. Timestamps in the current month are counted into a
 * progress view whose maximum is the number of days in the current month, and into a text line.
 * All day strings go into a plain list.
 */
package com.solvivan.apps.miss.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.clockin.GetClockInRecordsRequest;
import com.solvivan.apps.miss.views.DakaProgressView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The user's clock-in history: the days of this month clocked in, as a pie, and every clock-in
 * day, newest first.
 */
public class ActDakaRecords extends MissBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_daka_records);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txtTitle)).setText("打卡记录");

		new GetClockInRecordsRequest(this).sendRequest(
				new BaseMissNetworkRequestListener<GetClockInRecordsRequest.GetClockInHistoryResp>() {
					@Override
					public void onUiNetworkSuccess(GetClockInRecordsRequest.GetClockInHistoryResp resp) {
						// The timestamps come in seconds, as showRecords expects.
						showRecords(resp.mRsp.clockInTimestamps);
					}

					@Override
					public void onUiNetworkExceptions(GetClockInRecordsRequest.GetClockInHistoryResp resp) {
						// On failure the progress view, text and list are left as the layout has
						// them.
						Toast.makeText(ActDakaRecords.this, "获取打卡信息失败，请重试！", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/** timestamps in seconds */
	private void showRecords(long[] timestamps) {
		// Cloning keeps the response's array unchanged. Sorting ascending and then walking from
		// the end gives newest first.
		long[] sorted = timestamps.clone();
		Arrays.sort(sorted);
		// Compares year and month only, so a timestamp counts when its yyyyMM text equals the
		// current month's.
		SimpleDateFormat month = new SimpleDateFormat("yyyyMM");
		String thisMonth = month.format(new Date());
		// Counts timestamps, not distinct days, so two timestamps on one day add two.
		int monthCount = 0;
		List<String> days = new ArrayList<String>();
		for (int i = sorted.length - 1; i >= 0; i--) {
			// The server values are seconds, and Date takes milliseconds.
			Date date = new Date(sorted[i] * 1000L);
			days.add(new SimpleDateFormat("yyyy年MM月dd日").format(date));
			if (thisMonth.equals(month.format(date))) {
				monthCount++;
			}
		}
		DakaProgressView progress = (DakaProgressView) findViewById(R.id.progress);
		// The maximum is the length of the current month, e.g. 30 or 31.
		progress.setMax(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
		progress.setProgress(monthCount);
		// Forces a redraw after the values change.
		progress.invalidate();
		((TextView) findViewById(R.id.txtContent)).setText("本月已打卡" + monthCount + "天");
		((ListView) findViewById(R.id.listView)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, days));
	}
}
