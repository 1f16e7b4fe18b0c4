/*
 * Gives typed access to the four views of the activity_media2 layout. It builds the binding either
 * from a view that already exists or by inflating the layout. Every static entry point ends in the
 * data-binding library, which is given this layout id and returns a generic binding that is
 * narrowed by a cast. The overloads without a component pass the default one from DataBindingUtil.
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
 * Binding for activity_media2 (VideoActivity's album page): back icon, album title, import text and the grid. No variables.
 */
public abstract class ActivityMedia2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observed fields
   * the base class tracks.
   */
  protected ActivityMedia2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView ry, TextView tvDr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvDr = tvDr;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from activity_media2 for the cast to succeed.
   */
  public static ActivityMedia2Binding bind(@NonNull View view) {
    // Supplies the default component and lets the two-argument overload do the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedia2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedia2Binding)bind(component, view, R.layout.activity_media2);
  }

  @Deprecated
  @NonNull
  public static ActivityMedia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMedia2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedia2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return (ActivityMedia2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media2, null, false, component);
  }
}
