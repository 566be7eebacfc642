/*
 * Exercises two static caches in MissContext. A network response stored under the clock-in record
 * key reads back as its JSON until it is removed. A feed's read count reads 0 until a value is
 * written.
 */
package com.solvivan.apps.miss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quaritor.android.sdk.beans.print.BaseRespBean;
import com.solvivan.apps.miss.utils.miss.MissKeyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MissContextTest {

    /**
     * The clock-in screen reuses today's cached records until a clock-in drops them; feed read
     * counts start at 0 and keep what was written.
     */
    @Test
    public void cachedRecordsAndReadCounts() {
        Context ctx = RuntimeEnvironment.getApplication();
        String key = MissKeyUtils.getDakaRecordCacheKey(ctx, System.currentTimeMillis());
        BaseRespBean records = new BaseRespBean();
        records.setJson("{\"retcode\":0}");
        MissContext.writeNetworkCache(ctx, key, records);
        // The read gives back the bean's JSON string, not a bean.
        assertEquals("{\"retcode\":0}", MissContext.readNetworkCache(ctx, key));
        MissContext.removeNetworkCache(ctx, key);
        // After removal the read gives null, not an empty string.
        assertNull(MissContext.readNetworkCache(ctx, key));

        // The write and both reads use the same four arguments, so the 3 read back is the value
        // that was just stored.
        assertEquals(0, MissContext.readFeedReadCache(ctx, "h1", 7, MissContext.READ_FROM_FEED_LIST));
        MissContext.writeFeedReadCache(ctx, "h1", 7, MissContext.READ_FROM_FEED_LIST, 3);
        assertEquals(3, MissContext.readFeedReadCache(ctx, "h1", 7, MissContext.READ_FROM_FEED_LIST));
    }
}
