package com.bradator.manager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class VTBStringUtils {

    /**
     * The drawable, else the mipmap, of that name in the app's resources; null when there is none.
     */
    public static Drawable getImageByName(Context context, String name) {
        String pkg = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "drawable", pkg);
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", pkg);
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * What the storage permission is used for, shown before it is asked.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限：用于导入和保存您的图片与视频";
    }
}
