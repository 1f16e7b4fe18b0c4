/*
 * Base for screens whose content comes from a binding layout and that may hold a presenter. A
 * subclass calls setDataBindingLayout, which sets the content and then runs initView and bindEvent
 * in that order. Views that use this activity as their click listener reach onClickCallback. The
 * loading dialog is created on first use, is never shown twice at once, and is hidden again in
 * onDestroy.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.utils.ToastUtils;

/**
 * Base screen: content set through data binding, an optional presenter, a loading dialog and
 * small navigation helpers.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {

    protected B binding;
    protected P presenter;
    protected Activity mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the content view through DataBindingUtil, then runs initView and bindEvent.
     */
    @SuppressWarnings("unchecked")
    protected void setDataBindingLayout(int layoutId) {
        binding = (B) DataBindingUtil.setContentView(this, layoutId);
        // Lets LiveData in the layout update the views only while this activity is active.
        binding.setLifecycleOwner(this);
        // binding is already assigned here, so initView can read its views; bindEvent follows once
        // the views are set up.
        initView();
        bindEvent();
    }

    protected void createPresenter(P p) {
        this.presenter = p;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        // A finishing activity can no longer show a window, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Calls made while the dialog is visible do nothing, so one hideLoadingDialog is enough to
        // close it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // With a null bundle the screen starts without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Hook for screens that react to connectivity changes.
     */
    public void networkstateChange(boolean isNetConnect) {
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
