/*
 * View side of the media list: receives the entities to display from the presenter.
 */
package com.bradator.manager.ui.mime.main.fra;

import com.bradator.manager.entitys.MediaEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface MediaListView extends BaseView {
        void showList(List<MediaEntity> list);
}
