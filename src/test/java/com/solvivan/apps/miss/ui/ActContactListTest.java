/*
 * Opens the friends list through MissUtils.startContactListActivity, gives its window focus and
 * adds friends by invite code. Codes typed into the edit box are submitted with the add button,
 * and the toast text comes back for checking. The adapter's groups and children are compared with
 * the users registered on the backend.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaritor.app.qcry.widget.views.NavButton;
import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.user.CheckInviteCodeRequest;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActContactListTest extends BackendTest {

    /** The friends list as MissUtils opens it, loaded once the window has focus. */
    private ActContactList open(String name) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startContactListActivity(host, mApp.getUid(), name);
        // The started intent is built into a real activity, and the window-focus event is what
        // makes it load.
        return Robolectric.buildActivity(ActContactList.class, shadowOf(host).getNextStartedActivity()).setup()
                .windowFocusChanged(true).get();
    }

    private static String add(ActContactList list, String code) throws Exception {
        ((EditText) list.findViewById(R.id.editText)).setText(code);
        // toastAfter runs the click and returns the text of the toast it produced.
        return toastAfter(() -> list.findViewById(R.id.btnAdd).performClick());
    }

    private static ExpandableListAdapter friends(ActContactList list) {
        return ((ExpandableListView) list.findViewById(R.id.listView)).getExpandableListAdapter();
    }

    /** A friend added by her invite code joins the list. */
    @Test
    public void addsAFriendByInviteCode() throws Exception {
        // The friend registers first, and then the test logs in as a different user, whose list
        // starts empty.
        Base.UserBaseInfo friend = register("13800000002", "secret1").mRsp.userinfo;
        loggedIn("13800000001", "secret1");
        ActContactList list = open("Mia");
        assertEquals("我的闺蜜", ((TextView) list.findViewById(R.id.txtTitle)).getText().toString());
        NavButton empty = (NavButton) list.findViewById(R.id.emptyView);
        waitFor(() -> "您还没有添加闺蜜".equals(empty.mTextView.getText().toString()));

        assertEquals("添加好友成功！", add(list, friend.friendcode.getCode()));
        // The added friend appears as child 0 of the one group, matched by uid.
        waitFor(() -> friends(list).getGroupCount() == 1);
        assertEquals(friend.getUid(), ((Base.UsrSimpleInfo) friends(list).getChild(0, 0)).getUid());
    }

    /** No code, one's own code, an unknown code and a friend's code again add no one. */
    @Test
    public void refusesEmptyOwnUnknownAndRepeatedCodes() throws Exception {
        String friendCode = register("13800000002", "secret1").mRsp.userinfo.friendcode.getCode();
        String ownCode = loggedIn("13800000001", "secret1").mRsp.userinfo.friendcode.getCode();
        // Using the friend's code before the page opens makes her a friend already, so the list
        // starts with one group.
        send(new CheckInviteCodeRequest(mApp, friendCode));
        ActContactList list = open("Mia");
        waitFor(() -> friends(list).getGroupCount() == 1);

        // A lone space gets the prompt to enter a code; one's own code, an unknown code and a
        // repeated code all get the same failure toast.
        assertEquals("请输入邀请码添加闺蜜", add(list, " "));
        assertEquals("添加好友失败，请重试!", add(list, ownCode));
        assertEquals("添加好友失败，请重试!", add(list, "NOSUCH"));
        assertEquals("添加好友失败，请重试!", add(list, friendCode));
        // After the four refusals, the group still has one child.
        assertEquals(1, friends(list).getChildrenCount(0));
    }
}
