/*
 * Wraps the Umeng update agent and MobclickAgent: one-time setup, session tracking, events, and
 * two update-check flows. The update agent keeps its settings in static state, so the order of
 * calls matters. onInitApp turns auto-popup off and limits checks to Wi-Fi. initCheckUpdate turns
 * auto-popup back on and clears any listener, so the library shows its own dialog. checkUpdate
 * turns auto-popup off and installs a listener that shows this class's dialog and toasts.
 * prepare4UmengUpdate compares the installed version code with an online minimum and then either
 * forces an update or runs a normal one.
 */
package com.solvefen.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.quaritor.android.core.util.AndroidUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

public class UmengSDKUtils {

    /**
     * Only configures; no check runs here. The auto-popup and Wi-Fi flags stay in effect for later
     * update calls until another method changes them.
     */
    public static void onInitApp(Context context, String channel) {
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setChannel(channel);

        MobclickAgent.updateOnlineConfig(context);
    }

    public static void initCheckUpdate(Context context) {
        UmengUpdateAgent.setUpdateAutoPopup(true);
        // Clears a listener left by an earlier checkUpdate, so the result of this check goes to
        // the library's auto popup enabled above.
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.update(context);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void checkUpdate(final Activity context) {
        // Shown before the check starts and dismissed after every branch of the listener; a
        // failure to show is only printed.
        final Dialog dialog = CommonUI.createProgressDialog(context, "正在检查更新");
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        // This listener stays registered after the check, so later update calls also report here
        // until initCheckUpdate or another setUpdateListener replaces it.
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus,
                    UpdateResponse updateInfo) {
                // 状态 0 表示有可用更新
                if (updateStatus == 0 && updateInfo != null) {
                    showUpdateDialog(context, updateInfo.path,
                            updateInfo.updateLog);
                } else if (updateStatus == UpdateStatus.No) {
                    Toast.makeText(context, "当前已是最新版!", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached for every other status, and also for status 0 when the update info
                    // is null.
                    Toast.makeText(context, "检查更新失败，请在 Wi-Fi 下重试", Toast.LENGTH_SHORT).show();
                }

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        UmengUpdateAgent.update(context);
    }

    private static void showUpdateDialog(final Activity context,
            final String downloadUrl, final String message) {
        AlertDialog.Builder updateAlertDialog = new AlertDialog.Builder(context);
        updateAlertDialog.setTitle(R.string.app_name);
        updateAlertDialog.setMessage("更新日志:\n" + message);
        updateAlertDialog
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                                try {
                                    // A null or malformed download path, or no app able to open
                                    // it, throws inside the try and is only printed.
                                    Intent intent = new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(downloadUrl));
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

        try {
            // Skips the dialog when the activity is finishing, because showing it there would
            // fail.
            if (!context.isFinishing()) {
                updateAlertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(Context context, String statistics) {
        MobclickAgent.onEvent(context, statistics);
    }

    public static void prepare4UmengUpdate(final MyApp app) {
        MobclickAgent.updateOnlineConfig(app);
        String versionUpdateStr = MobclickAgent.getConfigParams(app,
                "upgradableMinVersion");

        // Fallback when the online value is missing or not a number; parseInt throws
        // NumberFormatException for null too. No version code is below Integer.MIN_VALUE, so the
        // normal update path runs.
        int upgradableMinVersion = Integer.MIN_VALUE;
        try {
            upgradableMinVersion = Integer.parseInt(versionUpdateStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        int currentVersion = AndroidUtils.getVersionCodeFromSys(app);
        // Example: an upgradableMinVersion of "120" with installed version 115 gives 115 < 120, so
        // the forced flow runs; at 120 or above the ordinary check runs.
        if (currentVersion < upgradableMinVersion) {
            UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {
                @Override
                public void onClick(int status) {
                    // 强制更新：除状态 5 外的选择都会关闭所有界面
                    switch (status) {
                    case 5:
                        break;
                    default: {
                        ActivityFinishReceiver.finishAllActivity(app);
                        break;
                    }
                    }
                }
            });
            UmengUpdateAgent.forceUpdate(app);
        } else {
            // Clears the forcing listener, so a normal update dialog does not close every screen.
            UmengUpdateAgent.setDialogListener(null);
            UmengUpdateAgent.update(app);
        }
    }
}
