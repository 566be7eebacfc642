/*
 * Passes raw reply strings to FriendListResp.json2Info and checks the status each maps to, along
 * with what is decoded. The class runs with a plain Application rather than the app's own class,
 * since none of this touches app state.
 */
package com.solvivan.apps.miss.network.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import MiU.nano.Base;
import MiU.nano.User;

import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.solvivan.apps.miss.network.utils.user.FriendListRequest;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MissRespBeanTest {

    /** retcode 0 decodes the content into mRsp; any other retcode fails and keeps the code for the screen. */
    @Test
    public void successFailureAndEmptyReplies() throws Exception {
        User.FriendListRsp rsp = new User.FriendListRsp();
        rsp.userinfo = new Base.UsrSimpleInfo[] {new Base.UsrSimpleInfo().setUid("u2")};
        FriendListRequest.FriendListResp ok = new FriendListRequest.FriendListResp();
        // The success path: content is base64 of a FriendListRsp holding one user, u2, which must
        // be decoded into mRsp.
        ok.json2Info("{\"retcode\":0,\"content\":\"" + MissUtils.base64(rsp) + "\"}");
        assertEquals(ResponseBean.Status.Success, ok.getStatus());
        assertEquals("u2", ok.mRsp.userinfo[0].getUid());

        FriendListRequest.FriendListResp failed = new FriendListRequest.FriendListResp();
        // With retcode 1022 and empty content, the status is Failed and the head keeps 1022. The
        // content is not decoded, so mRsp stays null.
        failed.json2Info("{\"retcode\":1022,\"content\":\"\"}");
        assertEquals(ResponseBean.Status.Failed, failed.getStatus());
        assertEquals(1022, failed.mRspHead.retcode);
        assertNull(failed.mRsp);

        FriendListRequest.FriendListResp none = new FriendListRequest.FriendListResp();
        // A null reply is neither success nor failure, but None.
        none.json2Info(null);
        assertEquals(ResponseBean.Status.None, none.getStatus());
    }

    /** A success head without content is a server error, not an empty success. */
    @Test(expected = AndroidServerException.class)
    public void successWithoutContentThrows() throws Exception {
        // retcode 0 without a content key must throw AndroidServerException instead of returning
        // an empty success.
        new FriendListRequest.FriendListResp().json2Info("{\"retcode\":0}");
    }
}
