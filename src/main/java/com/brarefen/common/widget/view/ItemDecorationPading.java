/*
 * Converts a dp value to pixels on each layout pass and applies it to all four sides of every
 * item.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same padding, given in dp, on every side of each item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int paddingDp;

    public ItemDecorationPading(int dp) {
        this.paddingDp = dp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Rounded from dp times density: 8 dp at density 2.75 gives 22 px. Neighbouring items each
        // add their own padding, so the gap between two items is twice that.
        int px = Math.round(paddingDp * parent.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
