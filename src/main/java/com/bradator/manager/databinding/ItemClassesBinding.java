/*
 * Wraps an inflated item_classes view tree, keeping its root ConstraintLayout plus a label image
 * and a name text view. The inflate overloads create the tree and hand it to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one that is absent.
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

public final class ItemClassesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView tvName;

    private ItemClassesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLabel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLabel = ivLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container, so those
        // declared on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassesBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by id.
        int id;
        missingId: {
            id = R.id.iv_label;
            // The label image is checked first, so if both children are absent only its id is
            // reported.
            ImageView ivLabel = rootView.findViewById(id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new ItemClassesBinding((ConstraintLayout) rootView, ivLabel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
