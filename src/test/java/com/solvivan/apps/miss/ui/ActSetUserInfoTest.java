/*
 * Drives the profile-setup page with Robolectric against the test backend and checks what reaches
 * the server. One test fills in the nickname and signature and picks a file through the photo
 * menu. It passes the gallery result on to the crop page, feeds the crop result back, saves, and
 * then reads the stored profile and avatar back from the backend. The other test checks that the
 * page closes without a login and refuses a blank nickname with a toast.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;

public class ActSetUserInfoTest extends BackendTest {

    /**
     * Builds the page through the full create, start and resume cycle with an explicit intent, so
     * its setup runs against whatever session the test has prepared beforehand.
     */
    private ActSetUserInfo open() {
        return Robolectric.buildActivity(ActSetUserInfo.class, new Intent(mApp, ActSetUserInfo.class)).setup().get();
    }

    /** Nickname, signature and a new avatar picked from the gallery and cropped are saved on one page. */
    @Test
    public void savesNicknameSignatureAndAvatar() throws Exception {
        // The login must come before open(); the second test shows that without it the page
        // finishes at once.
        loggedIn("13800000001", "secret1");
        ActSetUserInfo page = open();
        ((EditText) page.findViewById(R.id.inputName)).setText("Mia");
        ((EditText) page.findViewById(R.id.inputIshow)).setText("爱美");
        page.findViewById(R.id.icon).performClick();
        PopupWindow menu = shadowOf(mApp).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.txtSelectPhoto).performClick();
        // The gallery intent that the menu fired is taken from the shadow so the result can be
        // routed back to that same request.
        Intent gallery = shadowOf(page).getNextStartedActivity();
        byte[] photo = {7, 8, 9};
        // Three known bytes stand for the picked picture; they are compared at the end with what
        // the avatar URL serves.
        File picked = new File(mApp.getCacheDir(), "crop.jpg");
        FileUtils.writeByteArrayToFile(picked, photo);
        // Handing back the gallery result is expected to make the page start the crop page, which
        // is checked next.
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(page).getNextStartedActivity();
        assertEquals(ActCrop.class.getName(), crop.getComponent().getClassName());
        // Returning the same file as the crop result means the upload should send exactly the
        // bytes written above.
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        page.findViewById(R.id.imageSetting).performClick();
        // Saving is asynchronous; the page finishing marks that the save was answered, so the
        // server is queried only after that.
        waitFor(page::isFinishing);

        GetUserInfoRequest.GetInfoResp saved = send(new GetUserInfoRequest(mApp, mApp.getUid()));
        Base.UserBaseInfo info = saved.mRsp.regInfo;
        assertEquals("Mia", info.getNick());
        assertEquals("爱美", info.getIshow());
        // Besides the server, the app's cached profile must carry the new nickname.
        assertEquals("Mia", mApp.getUserBaseInfo().getNick());
        // Downloading the icon URL and comparing bytes shows the upload stored the file unchanged.
        assertArrayEquals(photo, IOUtils.toByteArray(new URL(info.getIconUrl())));
    }

    /** The page needs a profile to edit, and refuses an empty nickname. */
    @Test
    public void needsAProfileAndANickname() throws Exception {
        // Without any login the page closes during setup.
        assertTrue(open().isFinishing());
        loggedIn("13800000001", "secret1");
        ActSetUserInfo page = open();
        ((EditText) page.findViewById(R.id.inputName)).setText(" ");
        page.findViewById(R.id.imageSetting).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the page open for correction.
        assertFalse(page.isFinishing());
    }
}
