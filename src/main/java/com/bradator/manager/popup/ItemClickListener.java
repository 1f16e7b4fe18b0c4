/*
 * Generic callback that the popups use to return the tapped view together with the item it
 * concerns.
 */
package com.bradator.manager.popup;

import android.view.View;

public interface ItemClickListener<T> {
    void baseOnClick(View view, T t);
}
