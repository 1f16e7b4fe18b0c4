/*
 * Contract the replace screen calls to load the icon set for a label, with results returned
 * through ReplaceView.showLabels.
 */
package com.bradator.manager.ui.mime.replace;

import com.brarefen.common.base.BasePresenter;

public interface ReplacePresenter extends BasePresenter {
    void loadLabels(String labelName);
}
