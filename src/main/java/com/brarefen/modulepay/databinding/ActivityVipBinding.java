/*
 * Binding class for the activity_vip layout that holds a final reference to each view with an id,
 * so callers reach views through fields instead of lookups. Instances come from the static inflate
 * and bind methods, each of which ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_vip; the overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, and ActivityVipBindingImpl fills the fields through the
 * protected constructor.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.modulepay.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final ConstraintLayout clVipTool;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final ImageView ivVipLogoTips2;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView rvPayProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as LinearLayout, not TextView, so no text methods are available on this field.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvHuitaocan;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Takes the views in field order and stores each one; _localFieldCount is the number of observed
   * fields handed to ViewDataBinding, which ActivityVipBindingImpl passes as 0.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip1, ConstraintLayout clVipTool, ConstraintLayout clbottom,
      ConstraintLayout clzhifu, ConstraintLayout constraintLayout, ImageView ivBack,
      ImageView ivTopBanner, ImageView ivVipLogoTips2, ConstraintLayout linearLayout2,
      RecyclerView rvPayProduct, TextView textView, TextView tv1, LinearLayout tvAliPay,
      TextView tvHuitaocan, TextView tvPayDetail, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip1 = clVip1;
    this.clVipTool = clVipTool;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivTopBanner = ivTopBanner;
    this.ivVipLogoTips2 = ivVipLogoTips2;
    this.linearLayout2 = linearLayout2;
    this.rvPayProduct = rvPayProduct;
    this.textView = textView;
    this.tv1 = tv1;
    this.tvAliPay = tvAliPay;
    this.tvHuitaocan = tvHuitaocan;
    this.tvPayDetail = tvPayDetail;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root
    // element are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_vip rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_vip layout id, so the result always describes
    // that layout.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for activity_vip being an ActivityVipBinding.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
