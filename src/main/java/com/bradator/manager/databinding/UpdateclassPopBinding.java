/*
 * Binds the updateclass_pop layout to a typed holder with an update button, a class-name edit
 * field, a type label and a plain view. inflate builds the view tree and hands its root to bind.
 * bind checks each ID in turn, keeps the views together with the ConstraintLayout root, and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.hyzs.R;

public final class UpdateclassPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  private UpdateclassPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etClass, @NonNull TextView tvType, @NonNull View view2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etClass = etClass;
    this.tvType = tvType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateclassPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateclassPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.updateclass_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateclassPopBinding bind(@NonNull View rootView) {
    int id;
    // The ID lookups run in a fixed order; on the first null, the break jumps past the return, and
    // id then names that view in the exception.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here.
      return new UpdateclassPopBinding((ConstraintLayout) rootView, btnUpdate, etClass, tvType,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
