/*
 * Wraps the item_label layout: a root ConstraintLayout holding a single image view. Inflation goes
 * through bind, which requires that image to be found by id under the root. If it is not found,
 * bind throws a NullPointerException carrying its resource name.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.hyzs.R;

public final class ItemLabelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    private ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the returned view is the layout
        // root that bind expects. The parent is then added to explicitly and must not be null in
        // that case.
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {
        // Looks up the required view; reports its id if missing.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemLabelBinding((ConstraintLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
