/*
 * View contract for the launcher; toMain moves on to the main screen.
 */
package com.bradator.manager.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();

}
