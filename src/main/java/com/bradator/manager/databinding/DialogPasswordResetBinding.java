/*
 * Holds the view references and the two bindable values of the password-reset dialog, and creates
 * bindings for it from an existing view or by inflating its layout. The plain bind and inflate
 * overloads pass the default component to the deprecated ones, which do the work and cast the
 * result to this type. The concrete subclass supplies the setters, which store each value and
 * schedule a rebind, so a value set here reaches the views only on the next bind pass. The getters
 * return whatever was last set, and null until then.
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
 * Binding for dialog_password_reset: the saved security question, its answer, the new password
 * twice and the two buttons.
 */
public abstract class DialogPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordQr;

  @NonNull
  public final TextView tvMbwt;

  /**
   * One listener is set on both buttons, so its handler has to tell them apart by the clicked
   * view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Shown in tvMbwt; it changes on screen only when the next bind pass runs, not inside the
   * setter.
   */
  @Bindable
  protected String mSecurityQuestion;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected DialogPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etAnswer, EditText etPassword,
      EditText etPasswordQr, TextView tvMbwt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAnswer = etAnswer;
    this.etPassword = etPassword;
    this.etPasswordQr = etPasswordQr;
    this.tvMbwt = tvMbwt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSecurityQuestion(@Nullable String securityQuestion);

  @Nullable
  public String getSecurityQuestion() {
    return mSecurityQuestion;
  }

  /**
   * The view must come from dialog_password_reset for the cast to succeed.
   */
  public static DialogPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with a null root nothing is attached.
   */
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordResetBinding)bind(component, view, R.layout.dialog_password_reset);
  }

  @Deprecated
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPasswordResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_reset, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, as the last overload does.
   */
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPasswordResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_reset, null, false, component);
  }
}
