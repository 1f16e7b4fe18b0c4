/*
 * Typed view references for the fragment_tab_one layout, plus one bindable variable: the click
 * listener held in mOnItemClickListener. Callers set the listener through the abstract
 * setOnItemClickListener and read it back through the getter here. The subclass shown applies it
 * to three of the text views. The static bind and inflate overloads resolve the binding through
 * ViewDataBinding against R.layout.fragment_tab_one. When no component is passed, they fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lhzzbl.hyzs.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvCommonType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeApp;

  @NonNull
  public final AppCompatTextView tvTypeGame;

  @NonNull
  public final AppCompatTextView tvTypeYhk;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Stores nine views found by the subclass. Their order in this parameter list differs from their
   * slot order in the bindings array, so the subclass must cast each slot to the matching
   * parameter.
   */
  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, GridLayout gridLayout, AppCompatImageView ivTitle,
      StatusBarView statusBar, AppCompatTextView tvCommonType, AppCompatTextView tvTitle,
      AppCompatTextView tvTypeApp, AppCompatTextView tvTypeGame, AppCompatTextView tvTypeYhk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.gridLayout = gridLayout;
    this.ivTitle = ivTitle;
    this.statusBar = statusBar;
    this.tvCommonType = tvCommonType;
    this.tvTitle = tvTitle;
    this.tvTypeApp = tvTypeApp;
    this.tvTypeGame = tvTypeGame;
    this.tvTypeYhk = tvTypeYhk;
  }

  /**
   * A null listener is accepted. On the next pass it clears the click handlers on the views that
   * received the previous one.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public static FragmentTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from fragment_tab_one.
    return (FragmentTabOneBinding)bind(component, view, R.layout.fragment_tab_one);
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and without parent
    // layout params.
    return (FragmentTabOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_one, null, false, component);
  }
}
