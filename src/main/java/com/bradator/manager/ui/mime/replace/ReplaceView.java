/*
 * Callback the presenter uses to hand the icon resource ids for a label to the replace screen.
 */
package com.bradator.manager.ui.mime.replace;

import com.brarefen.common.base.BaseView;

import java.util.List;

public interface ReplaceView extends BaseView {
    void showLabels(List<Integer> t);
}
