/*
 * Tests the brand detail page, opened the way the app opens a brand: its details are fetched from
 * the backend and passed to MissUtils.startLabelActivity from a bare host activity. The tests
 * cover the photo grid and its have and wants counts, opening a photo in the pager and the
 * subscription toggle stored in DingyueRecordList. They also cover the list of who wants the
 * brand's photos and the failure dialog for an unknown brand. The grid's adapter is wrapped, so
 * cells() unwraps it before counting or building cells.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.network.utils.brand.GetBrandDetailRequest;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActTagDetailTest extends BackendTest {

    /** The brand's page as a pushed brand opens it. */
    static ActTagDetail open(String brandId) throws Exception {
        // Details are fetched from the backend first, so open only works for a brand the backend
        // already knows.
        GetBrandDetailRequest.GetBrandDetailResp detail = send(new GetBrandDetailRequest(
                RuntimeEnvironment.getApplication(), brandId));
        // A plain activity serves as the launcher, so the intent it started can be taken from its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startLabelActivity(host, detail.mRsp.brand.baseinfo);
        return next(host, ActTagDetail.class);
    }

    /**
     * Counts and cells are read from the adapter inside the grid's wrapper, not from the wrapper
     * itself.
     */
    static ListAdapter cells(ActTagDetail brand) {
        return ((WrapperListAdapter) brand.mGrid.getAdapter()).getWrappedAdapter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The brand shows its photos and counts, a photo opens the pager, and the subscription toggles. */
    @Test
    public void showsTheBrandAndTogglesItsSubscription() throws Exception {
        wishedPhoto(null, "b1");
        ActTagDetail brand = open("b1");
        // Photos load asynchronously; a single cell shows they have arrived before any count is
        // read.
        waitFor(() -> cells(brand).getCount() == 1);
        assertEquals("b1", text(brand, R.id.txtTitle));
        assertEquals("1", text(brand, R.id.numHave));
        assertEquals("51", text(brand, R.id.numWants));
        // A cell is built from the adapter with no recycled view, and its icon is clicked as a
        // user would.
        cells(brand).getView(0, null, brand.mGrid).findViewById(R.id.icon).performClick();
        next(brand, ActComments4.class);

        TextView subscribe = (TextView) brand.findViewById(R.id.btnSubscribe);
        subscribe.performClick();
        assertEquals("已订阅", subscribe.getText().toString());
        // The subscription is kept locally, and its first record names this brand.
        assertEquals("b1", DingyueRecordList.getDingyueRecords().get(0).brandBaseInfo.brandId);
        // A freshly opened page for the same brand must read the stored subscription.
        assertEquals("已订阅", text(open("b1"), R.id.btnSubscribe));
        // Clicking the first page's button again removes the record and leaves the list empty.
        subscribe.performClick();
        assertEquals("订阅", subscribe.getText().toString());
        assertTrue(DingyueRecordList.getDingyueRecords().isEmpty());
    }

    /** The wants list names who wants a photo of the brand; the photo opens its feed with comments. */
    @Test
    public void wantsListNamesWhoWantsAPhoto() throws Exception {
        // The returned id is later matched against the param_uid extra of the intent that opens
        // the feed.
        String ann = wishedPhoto(null, "b1");
        ActTagDetail brand = open("b1");
        waitFor(() -> cells(brand).getCount() == 1);

        brand.findViewById(R.id.wantsArea).performClick();
        ActTagWants wants = next(brand, ActTagWants.class);
        assertEquals("想要", text(wants, R.id.txtTitle));
        waitFor(() -> wants.mListView.getAdapter().getCount() == 1);
        // Rows are built straight from the list's adapter; the wisher's name and the fixed wish
        // text are checked.
        View row = wants.mListView.getAdapter().getView(0, null, wants.mListView);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("有一个心愿", ((TextView) row.findViewById(R.id.txtContent)).getText().toString());
        row.findViewById(R.id.messageIcon).performClick();
        Intent feed = shadowOf(wants).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), feed.getComponent().getClassName());
        assertEquals(ann, feed.getStringExtra("param_uid"));
        // The feed id from the intent is resolved on the backend to confirm it points at the
        // wished photo.
        GetFeedRequest.GetFeedResp wished = send(new GetFeedRequest(mApp, 0, ann, feed.getIntExtra("param_feedid", 0)));
        assertEquals("wished", wished.mFriendFeedInfos.get(0).getContent());
    }

    /** Details that never come close the page after the retries, through a dialog. */
    @Test
    public void unknownBrandEndsInAFailureDialog() throws Exception {
        // A TagItem carrying only a brand id the backend doesn't know, so the page has to fetch
        // the details itself and fails.
        TagItem unknown = new TagItem();
        unknown.mBrandId = "nobody";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startLabelActivity(host, unknown);
        ActTagDetail brand = next(host, ActTagDetail.class);

        // The dialog appears only once the page's retries are used up; confirming it closes the
        // page.
        pressOk("获取品牌信息失败！");
        assertTrue(brand.isFinishing());
    }
}
