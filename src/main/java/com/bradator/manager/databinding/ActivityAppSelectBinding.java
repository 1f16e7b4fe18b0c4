/*
 * Gives typed access to the app-select layout's single RecyclerView and the usual static bind and
 * inflate entry points. It declares no variables, so there are no setters or getters beyond the
 * view. Each short overload passes DataBindingUtil's default component to the deprecated variant,
 * which casts what the base class builds for activity_app_select.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_app_select: the list of installed apps.
 */
public abstract class ActivityAppSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  /**
   * The subclass passes 0 for the local field count: nothing is observed.
   */
  protected ActivityAppSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAppSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the activity_app_select layout id.
    return (ActivityAppSelectBinding)bind(component, view, R.layout.activity_app_select);
  }

  @Deprecated
  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the root view itself.
    return (ActivityAppSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_select, null, false, component);
  }
}
