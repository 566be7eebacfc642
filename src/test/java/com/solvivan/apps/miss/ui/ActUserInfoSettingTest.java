package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.camera.CameraActivity;
import com.solvivan.apps.miss.camera.allimage.AllImageActivity;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;
import com.solvivan.apps.miss.utils.UploadUtils;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;

public class ActUserInfoSettingTest extends BackendTest {

    /** Start → home → Settings → 个人资料, logged in as a new user. */
    private ActUserInfoSetting profile() throws Exception {
        loggedIn("13800000001", "secret1");
        ActSettings settings = ActSettingsTest.settings();
        settings.findViewById(R.id.rel1).performClick();
        return next(settings, ActUserInfoSetting.class);
    }

    private static String row(Activity screen, int row) {
        return ((TextView) screen.findViewById(row).findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The user info as the backend has it. */
    private Base.UserBaseInfo onServer() throws Exception {
        GetUserInfoRequest.GetInfoResp resp = send(new GetUserInfoRequest(mApp, mApp.getUid()));
        return resp.mRsp.regInfo;
    }

    /** The editor of the row, its text replaced and saved; done once its request has been answered. */
    private <T extends Activity> T save(ActUserInfoSetting profile, int row, Class<T> cls, String text) throws Exception {
        profile.findViewById(row).performClick();
        T editor = next(profile, cls);
        ((EditText) editor.findViewById(R.id.editDesc)).setText(text);
        ShadowToast.reset();
        editor.findViewById(R.id.imageSetting).performClick();
        waitFor(() -> editor.isFinishing() || ShadowToast.getLatestToast() != null);
        return editor;
    }

    /** A gallery picture, cropped square, is uploaded and becomes the avatar, kept after a restart. */
    @Test
    public void changesTheAvatarToACroppedGalleryPicture() throws Exception {
        galleryPicture("DCIM");
        ActUserInfoSetting profile = profile();
        profile.findViewById(R.id.rel1).performClick();
        shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.txtSelectPhoto).performClick();
        AllImageActivity gallery = next(profile, AllImageActivity.class);
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter().getCount() > 1);
        grid.performItemClick(null, 1, 1);
        back(profile, gallery);
        ActCrop crop = next(profile, ActCrop.class);
        crop.findViewById(R.id.imageSetting).performClick();
        back(profile, crop);

        waitFor(() -> !mApp.getUserBaseInfo().getIconUrl().isEmpty());
        String icon = mApp.getUserBaseInfo().getIconUrl();
        byte[] cropped = FileUtils.readFileToByteArray(new File(shadowOf(crop).getResultIntent().getData().getPath()));
        assertArrayEquals(cropped, IOUtils.toByteArray(new URL(icon)));
        assertEquals(icon, onServer().getIconUrl());
        assertEquals(icon, UserData.getUserProfile(mApp).userinfo.getIconUrl());
    }

    /** 拍照: the camera's picture, handed to the crop. */
    private CameraActivity takePicture(ActUserInfoSetting profile) {
        profile.findViewById(R.id.rel1).performClick();
        shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.txtTakePhoto).performClick();
        CameraActivity camera = next(profile, CameraActivity.class);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        back(profile, camera);
        return camera;
    }

    /** 拍照 takes the picture with the camera and hands it to the crop. */
    @Test
    public void takenPictureGoesToTheCrop() throws Exception {
        ActUserInfoSetting profile = profile();
        CameraActivity camera = takePicture(profile);
        ActCrop crop = next(profile, ActCrop.class);
        assertEquals(shadowOf(camera).getResultIntent().getData().getPath(), crop.getIntent().getStringExtra("image_path"));
    }

    /** A cropped picture that can't be uploaded (gone before the upload) says so and keeps the avatar. */
    @Test
    public void failedUploadKeepsTheAvatar() throws Exception {
        ActUserInfoSetting profile = profile();
        takePicture(profile);
        ActCrop crop = next(profile, ActCrop.class);
        crop.findViewById(R.id.imageSetting).performClick();
        new File(shadowOf(crop).getResultIntent().getData().getPath()).delete();

        assertEquals("网络异常，请稍后再试!!", toastAfter(() -> back(profile, crop)));
        assertEquals("", mApp.getUserBaseInfo().getIconUrl());
    }

    /** An upload whose setup failed (the upload folder can't be made) sets up again on the next one. */
    @Test
    public void failedUploadSetupIsTriedAgain() throws Exception {
        ReflectionHelpers.setStaticField(UploadUtils.class, "mUploadManager", null);
        ReflectionHelpers.setStaticField(UploadUtils.class, "mIsInited", false);
        File folder = new File(mApp.getFilesDir(), "upload");
        FileUtils.deleteQuietly(folder);
        folder.createNewFile();
        ActUserInfoSetting profile = profile();
        takePicture(profile);
        ActCrop failed = next(profile, ActCrop.class);
        failed.findViewById(R.id.imageSetting).performClick();
        assertEquals("网络异常，请稍后再试!!", toastAfter(() -> back(profile, failed)));

        folder.delete();
        takePicture(profile);
        ActCrop crop = next(profile, ActCrop.class);
        crop.findViewById(R.id.imageSetting).performClick();
        back(profile, crop);
        waitFor(() -> !mApp.getUserBaseInfo().getIconUrl().isEmpty());
    }

    /** A blank nick closes the editor with no request; the new nick, trimmed, shows, reaches the server and is kept after a restart. */
    @Test
    public void editsTheNickname() throws Exception {
        ActUserInfoSetting profile = profile();
        ActUserInfoNickSetting editor = save(profile, R.id.rel2, ActUserInfoNickSetting.class, "   ");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(ShadowDialog.getLatestDialog());

        back(profile, save(profile, R.id.rel2, ActUserInfoNickSetting.class, " Mia "));
        assertEquals("Mia", row(profile, R.id.rel2));
        assertEquals("Mia", onServer().getNick());
        assertEquals("Mia", UserData.getUserProfile(mApp).userinfo.getNick());
    }

    /** A refused change (the session expired) says so and keeps the editor open and the profile as it was. */
    @Test
    public void refusedChangeKeepsTheProfile() throws Exception {
        ActUserInfoSetting profile = profile();
        mApp.setSkey("expired");
        ActUserInfoNickSetting editor = save(profile, R.id.rel2, ActUserInfoNickSetting.class, "Mia");
        assertEquals("网络异常，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals("", mApp.getUserBaseInfo().getNick());
    }

    /** The editor opens on the shown sex (女 for a new user); ticking 男 saves sex 1. */
    @Test
    public void editsTheSex() throws Exception {
        ActUserInfoSetting profile = profile();
        assertEquals("女", row(profile, R.id.rel3));
        profile.findViewById(R.id.rel3).performClick();
        ActUserInfoSexSetting editor = next(profile, ActUserInfoSexSetting.class);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rel1).findViewById(R.id.rightIcon).getVisibility());
        editor.findViewById(R.id.rel2).performClick();
        editor.findViewById(R.id.imageSetting).performClick();
        waitFor(editor::isFinishing);
        back(profile, editor);
        assertEquals("男", row(profile, R.id.rel3));
        assertEquals(1, onServer().getSex());
    }

    /** A blank city is refused with a toast, a city is saved. */
    @Test
    public void editsTheLocation() throws Exception {
        ActUserInfoSetting profile = profile();
        ActUserInfoLocationSetting editor = save(profile, R.id.rel4, ActUserInfoLocationSetting.class, " ");
        assertEquals("请输入所在地", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        editor = save(profile, R.id.rel4, ActUserInfoLocationSetting.class, "杭州");
        back(profile, editor);
        assertEquals("杭州", row(profile, R.id.rel4));
        assertEquals("杭州", onServer().getCity());
    }

    /** The signature is counted against its 30 characters, kept to them, and saved. */
    @Test
    public void editsTheSignature() throws Exception {
        ActUserInfoSetting profile = profile();
        profile.findViewById(R.id.rel5).performClick();
        ActUserInfoDescSetting editor = next(profile, ActUserInfoDescSetting.class);
        EditText edit = (EditText) editor.findViewById(R.id.editDesc);
        TextView limit = (TextView) editor.findViewById(R.id.textLimit);
        edit.setText("每天都要开心每天都要开心每天都要开心每天都要开心每天都要开心每天都要开心");
        assertEquals("30/30", limit.getText().toString());
        edit.setText("爱生活");
        editor.findViewById(R.id.imageSetting).performClick();
        waitFor(editor::isFinishing);
        back(profile, editor);
        assertEquals("爱生活", row(profile, R.id.rel5));
        assertEquals("爱生活", onServer().getIshow());
    }
}
