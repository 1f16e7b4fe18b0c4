/*
 * Contract for a media-list presenter: add, update or delete one MediaEntity, or load the entities
 * of a given type.
 */
package com.bradator.manager.ui.mime.main.fra;

import com.bradator.manager.entitys.MediaEntity;
import com.brarefen.common.base.BasePresenter;

public interface  MediaListPresenter extends BasePresenter {
        void addMedia(MediaEntity m);

        void updateMedia(MediaEntity m);

        void deleteMedia(MediaEntity m);

        void loadMedia(String type);
}
