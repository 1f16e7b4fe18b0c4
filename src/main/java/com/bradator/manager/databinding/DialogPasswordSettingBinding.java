/*
 * Holds the view references and bindable values of the password-setting dialog, and creates
 * bindings for it from a view or by inflating its layout. It has the reset dialog's fields plus
 * ivRandomMb, which receives the same click listener as the buttons. Creation without a component
 * delegates to the deprecated overloads with the default one, which cast the result of the lookup
 * or inflation to this type. The subclass implements the setters, and values reach the views on
 * the next bind pass.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;

/**
 * Binding for dialog_password_setting: the password twice, a security question with a button to
 * draw another, its answer and the two buttons.
 */
public abstract class DialogPasswordSettingBinding extends ViewDataBinding {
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
  public final ImageView ivRandomMb;

  @NonNull
  public final TextView tvMbwt;

  /**
   * Set on btnCancel, btnConfirm and ivRandomMb alike, so the handler distinguishes the three by
   * the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Displayed in tvMbwt once the next bind pass runs; the setter itself does not touch the view.
   */
  @Bindable
  protected String mSecurityQuestion;

  /**
   * The views arrive already cast by the subclass, which reads them from its mapped slots.
   */
  protected DialogPasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, EditText etAnswer,
      EditText etPassword, EditText etPasswordQr, ImageView ivRandomMb, TextView tvMbwt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAnswer = etAnswer;
    this.etPassword = etPassword;
    this.etPasswordQr = etPasswordQr;
    this.ivRandomMb = ivRandomMb;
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
   * The view must come from dialog_password_setting for the cast to succeed.
   */
  public static DialogPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; the returned binding is for the layout's top
   * view either way.
   */
  @NonNull
  public static DialogPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordSettingBinding)bind(component, view, R.layout.dialog_password_setting);
  }

  @Deprecated
  @NonNull
  public static DialogPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPasswordSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_setting, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view group.
   */
  @NonNull
  public static DialogPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPasswordSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_setting, null, false, component);
  }
}
