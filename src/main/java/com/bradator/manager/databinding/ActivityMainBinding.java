/*
 * Exposes the main layout's ViewPager2 and four tab images, two bindable variables with their
 * getters, and static bind and inflate entry points for activity_main. The setters are abstract;
 * the subclass stores the value, marks it dirty and schedules a rebind, while the getters here
 * return the stored value at once. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants, which cast what the base class builds.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzzbl.hyzs.R;

/**
 * Binding for activity_main: the page container and the four bottom-bar images, which share one
 * click listener and show the selected tab.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order; in tab order One, Two, Three and Four stand for indices 0 to
   * 3.
   */
  @NonNull
  public final ImageView ivImgFour;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivImgThree;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ViewPager2 mainPage;

  /**
   * The subclass sets it on all four images; the pager does not get it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Index of the selected tab; null is bound as 0.
   */
  @Bindable
  protected Integer mSelectIndex;

  /**
   * The subclass passes 0 local fields: nothing nested is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgFour, ImageView ivImgOne, ImageView ivImgThree, ImageView ivImgTwo,
      ViewPager2 mainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgFour = ivImgFour;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.mainPage = mainPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * An index outside 0 to 3 leaves every image unselected.
   */
  public abstract void setSelectIndex(@Nullable Integer selectIndex);

  @Nullable
  public Integer getSelectIndex() {
    return mSelectIndex;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the activity_main layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
