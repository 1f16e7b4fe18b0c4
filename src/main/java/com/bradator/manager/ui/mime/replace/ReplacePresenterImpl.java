/*
 * Maps an icon-set name to that set's five icon resource ids, boxes them into a list and passes
 * the list to the view's showLabels. Four names are known; null or any other name gives an empty
 * list.
 */
package com.bradator.manager.ui.mime.replace;

import com.brarefen.common.base.BaseCommonPresenter;
import com.lhzzbl.hyzs.R;

import java.util.ArrayList;
import java.util.List;

public class ReplacePresenterImpl extends BaseCommonPresenter<ReplaceView> implements ReplacePresenter {

    public ReplacePresenterImpl(ReplaceView view) {
        super(view);
    }

    /**
     * The icon resources of the named set; an unknown name gives an empty list.
     */
    @Override
    public void loadLabels(String labelName) {
        int[] icons;
        // A switch on a null String throws, so null is turned into the empty name and falls to
        // default.
        switch (labelName == null ? "" : labelName) {
            case "立体简约":
                icons = new int[]{R.mipmap.icon_lt_1, R.mipmap.icon_lt_2, R.mipmap.icon_lt_3, R.mipmap.icon_lt_4, R.mipmap.icon_lt_5};
                break;
            case "快捷导航":
                icons = new int[]{R.mipmap.icon_kj_1, R.mipmap.icon_kj_2, R.mipmap.icon_kj_3, R.mipmap.icon_kj_4, R.mipmap.icon_kj_5};
                break;
            case "可爱动物":
                icons = new int[]{R.mipmap.icon_ka_1, R.mipmap.icon_ka_2, R.mipmap.icon_ka_3, R.mipmap.icon_ka_4, R.mipmap.icon_ka_5};
                break;
            case "多色图标":
                icons = new int[]{R.mipmap.icon_ds_1, R.mipmap.icon_ds_2, R.mipmap.icon_ds_3, R.mipmap.icon_ds_4, R.mipmap.icon_ds_5};
                break;
            default:
                icons = new int[0];
                break;
        }
        // Example: 快捷导航 gives a list of five ids, icon_kj_1 to icon_kj_5 in that order.
        List<Integer> list = new ArrayList<>();
        for (int icon : icons) {
            list.add(icon);
        }
        // Always reached, so the view gets a list even when no name matched.
        view.showLabels(list);
    }
}
