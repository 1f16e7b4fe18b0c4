/*
 * Exposes the views of activity_password_list together with two bindable values, a title string
 * and a click listener, that the layout's expressions read. The setters are abstract: a subclass
 * stores the value, marks it dirty and schedules a rebind, while the getters here return the
 * protected fields as last set. Static bind and inflate overloads resolve the binding through the
 * data-binding library by layout id and cast the result to this type.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_password_list: the included title bar, the entry list and the empty text.
 */
public abstract class ActivityPasswordListBinding extends ViewDataBinding {
  /**
   * The title bar's own binding; title and click listener are handed on to it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final RecyclerView rvPassword;

  @NonNull
  public final TextView tvNodata;

  /**
   * Null until setTitle runs; the getter returns it at once, before any pass has shown it.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until set; it is read by the next binding pass rather than applied immediately.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only the views are assigned; both bindable fields start as null.
   */
  protected ActivityPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, RecyclerView rvPassword, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvPassword = rvPassword;
    this.tvNodata = tvNodata;
  }

  /**
   * A subclass writes mTitle, marks it dirty and requests a rebind; the views change only when
   * that pass runs.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Follows the same steps as setTitle, writing mOnClickListener instead.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view must come from activity_password_list for the cast to succeed.
   */
  public static ActivityPasswordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordListBinding)bind(component, view, R.layout.activity_password_list);
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPasswordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPasswordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_list, null, false, component);
  }
}
