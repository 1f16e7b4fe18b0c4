/*
 * Shows a two-button alert that explains the launcher shortcut permission. The positive button
 * opens the system app-details settings page for this package; the negative button only closes the
 * dialog.
 */
package com.bradator.manager.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells that pinning launcher shortcuts needs the shortcut permission and offers the app's
 * settings page to grant it.
 */
public class PromptDialog {
    /**
     * Used both to build the dialog and to start the settings screen.
     */
    private final Context context;

    public PromptDialog(Context context) {
        this.context = context;
    }

    public void showPrompt() {
        new AlertDialog.Builder(context)
                .setTitle("权限提示")
                .setMessage("在桌面创建快捷图标需要“桌面快捷方式”权限。若创建后桌面没有出现图标，请在应用设置的权限管理中开启该权限。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        // Starting an activity from a context that is not an activity needs a new
                        // task, or startActivity throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
