/*
 * Presenter contract for media screens: persist an updated MediaEntity.
 */
package com.bradator.manager.ui.mime.media;

import com.bradator.manager.entitys.MediaEntity;
import com.brarefen.common.base.BasePresenter;

public interface MediaPresenter extends BasePresenter {
    void updateMedia(MediaEntity entity);
}
