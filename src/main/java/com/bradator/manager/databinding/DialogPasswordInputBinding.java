/*
 * Exposes the four views of dialog_password_input and one bindable click listener that the
 * layout's expressions give to the clickable views. The setter is abstract, leaving storage, dirty
 * marking and rebind scheduling to the subclass; the getter returns the field as last set. Static
 * bind and inflate overloads hand the layout id to the data-binding library and cast what it
 * returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;

/**
 * Binding for dialog_password_input: the password field, the "forgot password" text and the two
 * buttons, which share one click listener.
 */
public abstract class DialogPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvWjmm;

  /**
   * Null until set; the next binding pass, not the setter, hands it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The listener is left null here; only the views are stored.
   */
  protected DialogPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etPassword, TextView tvWjmm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.tvWjmm = tvWjmm;
  }

  /**
   * The subclass records the value and schedules a rebind, so the views see it only after that
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored value even if no pass has applied it yet.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view must come from dialog_password_input for the cast to succeed.
   */
  public static DialogPasswordInputBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordInputBinding)bind(component, view, R.layout.dialog_password_input);
  }

  @Deprecated
  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPasswordInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (DialogPasswordInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_input, null, false, component);
  }
}
