package com.bradator.manager.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system document picker for pictures or videos; the chosen URIs come back to the
 * activity's onActivityResult (read them with Matisse.obtainResult).
 */
public class ImagePicker {
    public static final int REQUEST_CODE_IMAGES = 23;

    /**
     * @param localOnly offer only items stored on the device
     */
    public static void getImagesPath(Activity activity, int maxCount, boolean localOnly) {
        activity.startActivityForResult(pickIntent("image/*", maxCount, localOnly), REQUEST_CODE_IMAGES);
    }

    public static void getVideoPath(Activity activity, int maxCount, boolean localOnly, int requestCode) {
        activity.startActivityForResult(pickIntent("video/*", maxCount, localOnly), requestCode);
    }

    private static Intent pickIntent(String mimeType, int maxCount, boolean localOnly) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, localOnly);
        // The albums keep the URIs, so ask for a grant that can outlive this screen.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        return intent;
    }
}
