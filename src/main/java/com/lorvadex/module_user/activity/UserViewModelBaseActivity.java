package com.lorvadex.module_user.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lorvadex.module_user.model.BaseViewModel;

/**
 * Base of the user screens that work through a view model; the subclass hands it over in
 * {@link #setBaseViewModel()}.
 */
public abstract class UserViewModelBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    protected BaseViewModel baseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseViewModel = setBaseViewModel();
    }

    public abstract BaseViewModel setBaseViewModel();
}
