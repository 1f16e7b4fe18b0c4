/*
 * Gives typed access to the views of the fra_main_two layout: a root ConstraintLayout, a status
 * bar view, a title image, two title texts, a TabLayout and a ViewPager2. Callers use these fields
 * without looking views up by id. Every bind overload ends in ViewDataBinding.bind, and every
 * inflate overload ends in ViewDataBinding.inflateInternal, both with R.layout.fra_main_two. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The object
 * that comes back is cast to this type, so the layout resource must resolve to a subclass of it.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lhzzbl.hyzs.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivTitleTop;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvDesTop;

  @NonNull
  public final AppCompatTextView tvTitleTop;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives views the subclass has already found and stores each one once, which keeps every
   * public field final and non-null. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView ivTitleTop, StatusBarView statusBarView,
      TabLayout tabLayout, AppCompatTextView tvDesTop, AppCompatTextView tvTitleTop,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivTitleTop = ivTitleTop;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvDesTop = tvDesTop;
    this.tvTitleTop = tvTitleTop;
    this.viewpager = viewpager;
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from fra_main_two, so that the binding lookup
    // yields a FraMainTwoBinding.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMainTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout params,
    // and the caller must add it to a container itself.
    return (FraMainTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }
}
