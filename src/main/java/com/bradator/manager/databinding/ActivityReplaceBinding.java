/*
 * Gives typed handles to the seven views of the activity_replace layout, with static bind and
 * inflate entry points for it. All paths pass this layout id to the data-binding library and
 * narrow its generic result by a cast. The default component from DataBindingUtil is filled in
 * when none is given. No bindable values are declared, so callers drive the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_replace: title bar, shortcut name input, app choice, icon grid and the two
 * buttons.
 */
public abstract class ActivityReplaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnQx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvAppName;

  /**
   * Typed as EditText despite the tv prefix, so its text is editable by the user.
   */
  @NonNull
  public final EditText tvLabelName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, which the subclass follows when casting its slots.
   */
  protected ActivityReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnQx, ImageView ivBack, RecyclerView ry, TextView tvAppName,
      EditText tvLabelName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnQx = btnQx;
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvAppName = tvAppName;
    this.tvLabelName = tvLabelName;
    this.tvTitle = tvTitle;
  }

  public static ActivityReplaceBinding bind(@NonNull View view) {
    // Defaults the component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the activity_replace layout id.
    return (ActivityReplaceBinding)bind(component, view, R.layout.activity_replace);
  }

  @Deprecated
  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReplaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and detached: the caller attaches the returned root.
    return (ActivityReplaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace, null, false, component);
  }
}
