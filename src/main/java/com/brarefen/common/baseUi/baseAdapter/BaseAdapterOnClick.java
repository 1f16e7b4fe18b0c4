package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Click on a view inside an adapter item.
 */
public interface BaseAdapterOnClick {

    void baseOnClick(View view, int position, Object item);
}
