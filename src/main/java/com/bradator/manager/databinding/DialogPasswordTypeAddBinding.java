/*
 * Holds the views of the add-category dialog, an EditText and two buttons, and creates the binding
 * from an existing view or by inflating dialog_password_type_add. Overloads without a component
 * pass the default component on to the deprecated ones, which perform the lookup or inflation and
 * cast the result. With no bindable values, callers read the text and attach listeners through the
 * public fields.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;

/**
 * Binding for dialog_password_type_add: the new category name and two buttons. No variables.
 */
public abstract class DialogPasswordTypeAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTypeName;

  /**
   * Only stores the three views; with no variables there is nothing else to initialise.
   */
  protected DialogPasswordTypeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, EditText etTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTypeName = etTypeName;
  }

  /**
   * The view must come from dialog_password_type_add for the cast to succeed.
   */
  public static DialogPasswordTypeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree becomes a child of root.
   */
  @NonNull
  public static DialogPasswordTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordTypeAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordTypeAddBinding)bind(component, view, R.layout.dialog_password_type_add);
  }

  @Deprecated
  @NonNull
  public static DialogPasswordTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPasswordTypeAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_type_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogPasswordTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned views are not attached to any parent.
   */
  @Deprecated
  @NonNull
  public static DialogPasswordTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPasswordTypeAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_type_add, null, false, component);
  }
}
