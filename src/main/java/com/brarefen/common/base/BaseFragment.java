/*
 * Base for fragments whose view comes from a binding layout and that may hold a presenter.
 * onCreateView inflates the layout id from onSetLayoutId without attaching it, ties the binding to
 * the view lifecycle and runs initView. onViewCreated then runs bindEvent, so events are wired
 * after the views exist. mContext, set in onAttach, serves navigation and the loading dialog, and
 * the dialog is dropped along with the view in onDestroyView.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.brarefen.common.utils.ToastUtils;

/**
 * Base fragment: view inflated through data binding from onSetLayoutId, initView after inflation,
 * bindEvent once the view is created.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener {

    protected B binding;
    protected P presenter;
    protected Activity mContext;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // skipAct and the loading dialog use this host activity, so they rely on onAttach having
        // run.
        mContext = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = (B) DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        // The view's lifecycle is used, not the fragment's, because the view can be destroyed and
        // recreated while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void createPresenter(P p) {
        this.presenter = p;
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        // With no host, or a host that is finishing, no window can be shown, so nothing happens.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // The dialog is dropped along with the view; the next showLoadingDialog builds a new one
        // for the current host.
        loadingDialog = null;
        super.onDestroyView();
    }
}
