/*
 * Lists product categories in one ArrayAdapter, starting with the user's recent picks read from
 * the cache for the current uid. The server's category list is appended when it arrives, without
 * names already in the recent list. A tap moves the name to the front of the recent list, writes
 * that list back to the disk cache as JSON, returns the name under "resp_name" and finishes.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.BrandOuterClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.brand.GetCategoryListRequest;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;
import com.zb.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a product category: the recently picked ones first, then the server's. The pick goes back
 * under "resp_name" and to the front of the recent categories.
 */
public class ActCategory extends MissBaseActivity {

	/**
	 * Backs the list view. It starts with the recent names and grows as server categories arrive.
	 */
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_category);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txtTitle)).setText("选择品类");

		final String uid = ((MyApp) getApplication()).getUid();
		// Kept as the working recent list. The click handler reorders it, and the server callback
		// checks names against it.
		final List<String> recent = SimpleCacheUtils.readRecentCategoryCache(this, uid);
		// The adapter gets its own copy, so reordering recent on a click does not change the rows
		// on screen.
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>(recent));
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = mAdapter.getItem(position);
				// Remove then insert at 0 keeps each name once and moves it to the front. With
				// recent [A, B], picking B gives [B, A], and picking a server name C gives [C, B,
				// A].
				recent.remove(name);
				recent.add(0, name);
				// The whole reordered list is stored as JSON under the current uid.
				SimpleDiskCacheUtils.writeRecentCategoryCache(ActCategory.this, uid, JSONUtils.toJson(recent));
				setResult(RESULT_OK, new Intent().putExtra("resp_name", name));
				finish();
			}
		});

		new GetCategoryListRequest(this).sendRequest(
				new BaseMissNetworkRequestListener<GetCategoryListRequest.GetCategoryListResp>() {
					@Override
					public void onUiNetworkSuccess(GetCategoryListRequest.GetCategoryListResp resp) {
						// Appends in server order and skips names already shown from the recent
						// list, so no name appears twice.
						for (BrandOuterClass.Categoryex category : resp.mRsp.categorylist) {
							if (!recent.contains(category.name)) {
								mAdapter.add(category.name);
							}
						}
					}

					@Override
					public void onUiNetworkExceptions(GetCategoryListRequest.GetCategoryListResp resp) {
						// On failure only the toast appears, and the recent names stay selectable.
						Toast.makeText(ActCategory.this, "获取品类失败，请稍后再试！", Toast.LENGTH_SHORT).show();
					}
				});
	}
}
