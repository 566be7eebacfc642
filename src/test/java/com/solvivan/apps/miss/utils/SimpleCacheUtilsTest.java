package com.solvivan.apps.miss.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import MiU.nano.Base;
import MiU.nano.HuatiOuterClass;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleCacheUtilsTest {

    /** A topic's page first shows the detail that its last visit cached; other topics have none. */
    @Test
    public void topicDetailComesBackFromCache() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Before any write the lookup gives null, not an empty response.
        assertNull(SimpleCacheUtils.readTopicDetail(ctx, "t1"));
        HuatiOuterClass.HuatiDetailRsp rsp = new HuatiOuterClass.HuatiDetailRsp();
        rsp.huati = new HuatiOuterClass.Huati();
        rsp.huati.baseinfo = new Base.HuatiBaseInfo();
        rsp.huati.baseinfo.setName("旅行");
        // The cache holds the server's JSON envelope, with retcode 0 and the base64 of the
        // protobuf in "content". The read parses both layers back.
        SimpleCacheUtils.writeTopicDetail(ctx, "t1", "{\"retcode\":0,\"content\":\"" + MissUtils.base64(rsp) + "\"}");

        assertEquals("旅行", SimpleCacheUtils.readTopicDetail(ctx, "t1").mRsp.huati.baseinfo.getName());
        // Entries are kept per topic id, so t1's detail is not returned for t2.
        assertNull(SimpleCacheUtils.readTopicDetail(ctx, "t2"));
    }

    /** A new avatar is not uploaded again when the same picture (md5) was the last upload. */
    @Test
    public void lastUploadIsFoundByMd5() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Entries are looked up by md5, not by file path.
        SimpleCacheUtils.writeLocalUploadPicInfo(ctx, "/sdcard/a.jpg", "md5a", "http://img/a");
        assertEquals("http://img/a", SimpleCacheUtils.readLocalUploadPicInfo(ctx, "md5a").url);
        assertNull(SimpleCacheUtils.readLocalUploadPicInfo(ctx, "md5b"));
    }
}
