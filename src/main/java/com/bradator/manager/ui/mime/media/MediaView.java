/*
 * View contract for media screens that adds nothing to BaseView.
 */
package com.bradator.manager.ui.mime.media;

import com.brarefen.common.base.BaseView;

public interface MediaView extends BaseView {
}
