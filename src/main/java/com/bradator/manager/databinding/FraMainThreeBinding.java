/*
 * Holds the views of the fra_main_three layout, a frame container and four image views, and offers
 * the static factories that create them. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with the fixed layout id and cast the result. The concrete
 * FraMainThreeBindingImpl fills the final fields through the protected constructor.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.hyzs.R;

/**
 * Binding for fra_main_three: the four icon-set pictures and the ad container.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * _localFieldCount is the number of observables the subclass watches; FraMainThreeBindingImpl
   * passes 0.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView iv, ImageView iv2, ImageView iv3, ImageView iv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the fra_main_three layout id.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMainThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left unattached and its root layout params have no parent
    // to resolve against.
    return (FraMainThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }
}
