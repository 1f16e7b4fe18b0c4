/*
 * Holds the four views of the activity_media layout with their exact types and offers static bind
 * and inflate methods for it. Each path reaches the data-binding library with this layout id, gets
 * back a generic binding and casts it to this class. Methods that take no component use
 * DataBindingUtil's default one.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_media (PhotoActivity's album page): back icon, album title, import text and the grid. No variables.
 */
public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; there are no bindable values to initialize.
   */
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView ry, TextView tvDr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvDr = tvDr;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from activity_media for the cast to succeed.
   */
  public static ActivityMediaBinding bind(@NonNull View view) {
    // Uses the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates its binding in one step; the cast relies on the
    // layout id given here.
    return (ActivityMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return (ActivityMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, null, false, component);
  }
}
