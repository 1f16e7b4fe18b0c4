package com.brarefen.common.base;

/**
 * Presenter that keeps the view it reports to.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {

    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
