/*
 * Data binding adapters that resize the left or top compound drawable of a TextView from dp sizes
 * set as layout attributes. The dp values are converted to pixels, the drawable gets those bounds,
 * and all four drawables are set back.
 */
package com.bradator.manager.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public class DrawableSizeAdapters {

    @BindingAdapter({"drawableL_w", "drawableL_h"})
    public static void setDrawableLeftSize(TextView textView, int width, int height) {
        int mWidth = ConvertUtils.dp2px(width);
        int mHeight = ConvertUtils.dp2px(height);
        Drawable[] drawables = textView.getCompoundDrawables();
        // Index 0 is the left drawable, 1 top, 2 right and 3 bottom; with no left drawable this
        // entry is null and setBounds throws.
        drawables[0].setBounds(0, 0, mWidth, mHeight);
        // setCompoundDrawables uses each drawable's current bounds, which is why the bounds are
        // set first.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter({"drawableT_w", "drawableT_h"})
    public static void setDrawableTopSize(TextView textView, int width, int height) {
        int mWidth = ConvertUtils.dp2px(width);
        int mHeight = ConvertUtils.dp2px(height);
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[1].setBounds(0, 0, mWidth, mHeight);
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
