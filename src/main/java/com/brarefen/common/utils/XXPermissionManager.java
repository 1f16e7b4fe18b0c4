/*
 * Asks for runtime permissions, optionally after an explanatory AlertDialog. The static entry
 * reports true at once when everything is already granted. Otherwise request adds a headless
 * RequestFragment carrying the permissions, listener and denied prompt, and that fragment launches
 * the system request from onCreate. Its result is reduced to one boolean, the fragment removes
 * itself, and the listener is called once. Popup cancels and negative taps report false without
 * asking the system.
 */
package com.brarefen.common.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Runtime permissions behind a confirm popup: the popup explains the need, the system request
 * follows on confirm, and the listener hears whether every permission was granted.
 */
public class XXPermissionManager {

    private static final String FRAGMENT_TAG = "common_permission_request";

    public interface PermissionListener {
        void requestResult(boolean result);
    }

    /**
     * @param showConfirm       show the confirm popup before the system request
     * @param cancelable        the popup may be dismissed by back or an outside touch (counts as cancel)
     * @param title             popup title, none when empty
     * @param message           popup message
     * @param showDeniedPrompt  show {@code prompt} as a toast when a permission is refused
     * @param prompt            text telling the user where to grant the permission
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(final FragmentActivity activity, boolean showConfirm,
                                                               boolean cancelable, String title, String message,
                                                               final boolean showDeniedPrompt, final String prompt,
                                                               final PermissionListener listener,
                                                               final String... permissions) {
        // With no permissions given, allGranted returns true and the listener hears true without
        // any popup.
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showConfirm) {
            // The prompt is passed on only when showDeniedPrompt is set; null means no toast on
            // denial.
            request(activity, showDeniedPrompt ? prompt : null, listener, permissions);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(activity, showDeniedPrompt ? prompt : null, listener, permissions);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.requestResult(false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or an outside touch, possible only when cancelable is true, reports
                        // false just like the negative button.
                        listener.requestResult(false);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // On a finishing activity no popup appears and the listener is not called.
        if (!activity.isFinishing()) {
            AlertDialog dialog = builder.create();
            // Makes an outside touch cancel the popup exactly when cancelable is true.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
        }
    }

    private static boolean allGranted(FragmentActivity activity, String... permissions) {
        for (String permission : permissions) {
            // Each permission is checked against the activity, and the first one not granted ends
            // the loop with false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(FragmentActivity activity, String deniedPrompt, PermissionListener listener,
                                String... permissions) {
        // On a finishing activity the fragment is not added and the listener is not called.
        if (activity.isFinishing()) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // Set on the instance before the add so they are in place when onCreate runs. They are
        // plain fields, not arguments, so a fragment recreated by the system has none.
        fragment.permissions = permissions;
        fragment.listener = listener;
        fragment.deniedPrompt = deniedPrompt;
        // commitNow attaches the fragment before this returns. Allowing state loss lets it go
        // ahead even after the activity's state was saved.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
    }

    /**
     * Headless fragment that launches the system request and reports its answer once.
     */
    public static class RequestFragment extends Fragment {

        private String[] permissions;
        private PermissionListener listener;
        private String deniedPrompt;

        /**
         * Registered in a field initializer, so registration happens while the fragment is still
         * being created and before onCreate launches it.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        onResult(result);
                    }
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system: nobody is left to hear the answer.
                removeSelf();
                return;
            }
            // Launched from onCreate, so the system dialog appears as soon as request commits the
            // fragment.
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            // A null or empty map, as when the request is interrupted, counts as denied. Otherwise
            // one false value decides: camera granted but microphone refused gives false.
            boolean granted = result != null && !result.isEmpty();
            if (granted) {
                for (Boolean value : result.values()) {
                    if (value == null || !value) {
                        granted = false;
                        break;
                    }
                }
            }
            // Taking and clearing the listener first means the report happens only once, even if a
            // result arrives again.
            PermissionListener l = listener;
            listener = null;
            removeSelf();
            if (l == null) {
                return;
            }
            // The prompt toast shows before the listener hears the denial.
            if (!granted && !TextUtils.isEmpty(deniedPrompt)) {
                ToastUtils.showShort(deniedPrompt);
            }
            l.requestResult(granted);
        }

        private void removeSelf() {
            // The parent manager is the activity's manager, where request added this fragment.
            FragmentManager fm = getParentFragmentManager();
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
