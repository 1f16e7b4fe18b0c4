package com.brarefen.common.base;

/**
 * Marker for the presenters the base screens hold.
 */
public interface BasePresenter {
}
