/*
 * Keeps typed references to the four child views of the item_media layout, two images and two text
 * views, under its ConstraintLayout root. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated view to bind. Both paths run the same id lookups in
 * field order and throw on the first view that cannot be found.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.hyzs.R;

public final class ItemMediaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivSettting;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView ivSettting, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivSettting = ivSettting;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view as the
        // layout root rather than the parent. That root is what bind needs for its lookups and its
        // cast.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by id.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if tv_name is
            // absent, imageView and iv_settting have been found, tv_num is never checked, and
            // tv_name is the id reported.
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_settting;
            ImageView ivSettting = rootView.findViewById(id);
            if (ivSettting == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // Only reached once all four lookups succeed.
            return new ItemMediaBinding((ConstraintLayout) rootView, imageView, ivSettting, tvName,
                    tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
