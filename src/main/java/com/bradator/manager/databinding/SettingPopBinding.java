/*
 * Binds the setting_pop layout to a typed holder with its cancel, delete, rename and set-password
 * text views and a plain view. inflate builds the view tree and passes the root to bind. bind
 * looks each view up in a fixed order and stops at the first one it cannot find. The root must be
 * a ConstraintLayout, because bind casts it.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.hyzs.R;

public final class SettingPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSetpwd;

  @NonNull
  public final View view2;

  private SettingPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelet, @NonNull TextView tvRename, @NonNull TextView tvSetpwd,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelet = tvDelet;
    this.tvRename = tvRename;
    this.tvSetpwd = tvSetpwd;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and each one sets id before it checks, so a break leaves id on the
    // first missing view. For example, if tv_rename is absent, the later lookups never run and the
    // exception names tv_rename.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = rootView.findViewById(id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_setpwd;
      TextView tvSetpwd = rootView.findViewById(id);
      if (tvSetpwd == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even when
      // every child view was found.
      return new SettingPopBinding((ConstraintLayout) rootView, tvCancel, tvDelet, tvRename,
          tvSetpwd, view2);
    }
    // getResourceName turns the numeric ID back into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
