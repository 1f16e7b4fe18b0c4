package com.bradator.manager.ui.mime.launcher;

import com.brarefen.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    /**
     * The activity calls this once consent is stored or has just been given: nothing else stands
     * before the main screen.
     */
    @Override
    public void checkLaunchState() {
        if (view != null) {
            view.toMain();
        }
    }
}
