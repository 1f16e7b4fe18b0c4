/*
 * Presenter contract for the launcher, exposing the launch-state check.
 */
package com.bradator.manager.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void checkLaunchState();

}
