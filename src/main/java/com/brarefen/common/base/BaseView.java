package com.brarefen.common.base;

/**
 * View side of a presenter: presenters call hideLoading when their work is done.
 */
public interface BaseView {

    void hideLoading();
}
