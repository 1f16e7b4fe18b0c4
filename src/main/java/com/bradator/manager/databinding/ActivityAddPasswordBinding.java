/*
 * Holds typed references to the add-password screen's views and its four bindable variables, and
 * offers static bind and inflate entry points. The setters are abstract: the subclass stores each
 * value, marks it dirty and schedules a rebind. The getters return the stored field at once, so a
 * value is readable before the views show it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which cast what the base class builds for
 * activity_add_password.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_add_password: the title bar, the type spinner, three input fields and the
 * save, delete and update buttons.
 */
public abstract class ActivityAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  /**
   * The title bar is a nested binding; the subclass forwards the title text and the click listener
   * to it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final Spinner spinnerType;

  /**
   * The save, delete and update buttons and the title bar all share this one listener, so a
   * handler has to check which view was clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Shown only through the included title bar, not by a view of this layout.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * The spinner's entries.
   */
  @Bindable
  protected String[] mTypes;

  /**
   * Kept for the activity, which reads it back when saving; no view shows it.
   */
  @Bindable
  protected Integer mIsCollect;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, for the title
   * bar.
   */
  protected ActivityAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, Button btnDelete, Button btnUpdate, EditText etAccount, EditText etName,
      EditText etPassword, IncludeTitlebarBinding includeTitle, Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPassword = etPassword;
    this.includeTitle = includeTitle;
    this.spinnerType = spinnerType;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setTypes(@Nullable String[] types);

  @Nullable
  public String[] getTypes() {
    return mTypes;
  }

  public abstract void setIsCollect(@Nullable Integer isCollect);

  @Nullable
  public Integer getIsCollect() {
    return mIsCollect;
  }

  /**
   * The view must come from activity_add_password for the cast to succeed.
   */
  public static ActivityAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, the parent that the inflated
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPasswordBinding)bind(component, view, R.layout.activity_add_password);
  }

  @Deprecated
  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its XML layout parameters wait for
    // a parent.
    return (ActivityAddPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_password, null, false, component);
  }
}
