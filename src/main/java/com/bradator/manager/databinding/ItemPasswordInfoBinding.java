/*
 * Declares the typed view references and the two bindable variables that the item_password_info
 * layout's bindings use: a PassWordEntity and a Boolean flag for showing the password. The setters
 * are abstract, so the concrete binding decides how a change is recorded and applied; the getters
 * just return the stored fields. All static factories route through ViewDataBinding's
 * inflateInternal or bind with the layout id. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.PassWordEntity;

public abstract class ItemPasswordInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etPassword;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPassword;

  /**
   * The concrete binding reads this field when it rebinds. Writing it directly, without the
   * setter, marks nothing dirty and so triggers no update.
   */
  @Bindable
  protected PassWordEntity mPassWordEntity;

  @Bindable
  protected Boolean mShowPassword;

  protected ItemPasswordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView etPassword, AppCompatTextView tvAccount, AppCompatTextView tvName,
      AppCompatTextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  public abstract void setPassWordEntity(@Nullable PassWordEntity passWordEntity);

  @Nullable
  public PassWordEntity getPassWordEntity() {
    return mPassWordEntity;
  }

  public abstract void setShowPassword(@Nullable Boolean showPassword);

  @Nullable
  public Boolean getShowPassword() {
    return mShowPassword;
  }

  @NonNull
  public static ItemPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasswordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the library's inflation, which returns the binding
    // created for the inflated item_password_info layout.
    return ViewDataBinding.<ItemPasswordInfoBinding>inflateInternal(inflater, R.layout.item_password_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordInfoBinding>inflateInternal(inflater, R.layout.item_password_info, null, false, component);
  }

  public static ItemPasswordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_password_info, since that layout
    // id selects which binding class is created.
    return (ItemPasswordInfoBinding)bind(component, view, R.layout.item_password_info);
  }
}
