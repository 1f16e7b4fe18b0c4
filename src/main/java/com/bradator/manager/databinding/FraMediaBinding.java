/*
 * Holds typed references to the fra_media layout's views: a ConstraintLayout, a FrameLayout
 * container, a RecyclerView and a TextView. The static bind and inflate overloads resolve the
 * binding through ViewDataBinding against R.layout.fra_media and cast the result to this type.
 * When no component is given, they supply DataBindingUtil.getDefaultComponent().
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;

public abstract class FraMediaBinding extends ViewDataBinding {
  /**
   * cl is a ConstraintLayout inside the layout, not its root, and the root has no public field
   * here.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvXj;

  protected FraMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout container, RecyclerView ry, TextView tvXj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.container = container;
    this.ry = ry;
    this.tvXj = tvXj;
  }

  public static FraMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view came from fra_media, so that the binding lookup returns a
    // FraMediaBinding.
    return (FraMediaBinding)bind(component, view, R.layout.fra_media);
  }

  @Deprecated
  @NonNull
  public static FraMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root at once. With
    // attachToRoot false, root only supplies layout params.
    return (FraMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_media, root, attachToRoot, component);
  }

  @NonNull
  public static FraMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params are applied, so the caller must attach the returned
    // root.
    return (FraMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_media, null, false, component);
  }
}
