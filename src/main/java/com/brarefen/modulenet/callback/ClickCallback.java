package com.brarefen.modulenet.callback;

/**
 * A click that hands over one value.
 */
public interface ClickCallback<T> {

    void onClick(T bean);
}
