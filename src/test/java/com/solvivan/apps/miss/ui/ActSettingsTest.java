package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ActSettingsTest extends BackendTest {

    /** Start → home → the title bar's left button, with the saved session. */
    static ActSettings settings() throws Exception {
        Activity home = home();
        home.findViewById(R.id.imageBack).performClick();
        return next(home, ActSettings.class);
    }

    /** Settings of a new user, reached from the start, with the row tapped. */
    private ActSettings tap(int row) throws Exception {
        loggedIn("13800000001", "secret1");
        ActSettings settings = settings();
        settings.findViewById(row).performClick();
        return settings;
    }

    /** Settings shows my profile as the start's re-login brought it, "无" for no signature. */
    @Test
    public void showsMyProfile() throws Exception {
        loggedIn("13800000001", "secret1");
        // The nick changes on the server after login but before the start, so seeing Lily proves
        // the start's re-login refreshed the profile.
        send(new UserModifyRequest(mApp, new Base.UserBaseInfo().setNick("Lily")));
        View row = settings().findViewById(R.id.rel1);
        assertEquals("Lily", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        // A new user has no signature.
        assertEquals("无", ((TextView) row.findViewById(R.id.txtContent)).getText().toString());
    }

    /** 邀请闺蜜 shows the invite code the server gave at registration. */
    @Test
    public void inviteShowsMyInviteCode() throws Exception {
        ActInviteFriends invite = next(tap(R.id.rel2), ActInviteFriends.class);
        String code = ((TextView) invite.findViewById(R.id.txtContent)).getText().toString();
        assertFalse(code.isEmpty());
        // The code must be the one in the app's profile, not one the invite page makes up.
        assertEquals(mApp.getUserBaseInfo().friendcode.getCode(), code);
    }

    /** 给我们评分 opens the main app's page in the market; with no market installed the tap does nothing. */
    @Test
    public void rateOpensTheMarketIfThereIsOne() throws Exception {
        ActSettings settings = tap(R.id.rel3);
        // Robolectric resolves no market app by default, so the first tap must start nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvivan.apps.miss"));
        // Only once this exact intent resolves does the tap start the market page.
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        settings.findViewById(R.id.rel3).performClick();
        assertEquals(market.getData(), shadowOf(settings).getNextStartedActivity().getData());
    }

    /** 用户协议 shows the agreement bundled with the app. */
    @Test
    public void agreementShowsTheBundledPage() throws Exception {
        ActUserProtocol protocol = next(tap(R.id.rel4), ActUserProtocol.class);
        String url = shadowOf((WebView) protocol.findViewById(R.id.txtContent)).getLastLoadedUrl();
        assertEquals("file:///android_asset/protocol/proto.html", url);
        // open() throws if the asset is missing, so the loaded URL has to point at a real bundled
        // file.
        protocol.getAssets().open("protocol/proto.html").close();
    }

    /** 意见反馈 opens the feedback page. */
    @Test
    public void feedbackOpensItsPage() throws Exception {
        next(tap(R.id.rel5), ActFeedback.class);
    }

    /** 退出登录 closes every screen, opens login and forgets the session, so the next start asks to log in. */
    @Test
    public void logOutForgetsTheSession() throws Exception {
        ActSettings settings = tap(R.id.rel6);
        // The session checks below run only once logout has finished the settings screen.
        waitFor(settings::isFinishing);
        next(settings, ActLogin3.class);
        assertNull(UserData.getUserProfile(mApp));
        assertNull(UserData.getSkey(mApp));
        assertNull(mApp.getLoginRsp());

        // A fresh start after the 3 s splash must go to login. That proves no session survived in
        // storage.
        Activity splash = Robolectric.buildActivity(ActSplash3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, ActLogin3.class);
    }

    /** 检查更新 asks for an update and, with none, says the app is the latest. */
    @Test
    public void updateCheckSaysLatest() throws Exception {
        ActSettings settings = tap(R.id.rel7);
        assertEquals("当前已是最新版!", ShadowToast.getTextOfLatestToast());
        // The checking dialog must be gone once the answer is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
