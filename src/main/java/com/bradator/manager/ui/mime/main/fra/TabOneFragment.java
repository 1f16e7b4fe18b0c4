/*
 * Builds the first tab's grid of category tiles and puts each category behind a stored password.
 * initGridLayout lays out the fixed tiles from ResourceArrays, then user-added types read from
 * shared preferences, then an add tile last, each placed in three columns by gridLayoutAddView.
 * Tapping a category asks for the password, or opens a setup dialog when none is stored, and on
 * success opens PasswordListActivity with the tile's text as the type. Adding a type rebuilds the
 * whole grid.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.ResourceArrays;
import com.bradator.manager.dialog.PasswordInputDialog;
import com.bradator.manager.dialog.PasswordResetDialog;
import com.bradator.manager.dialog.PasswordSettingDialog;
import com.bradator.manager.dialog.PasswordTypeAddDialog;
import com.bradator.manager.databinding.FragmentTabOneBinding;
import com.bradator.manager.ui.mime.password.PasswordListActivity;
import com.bradator.manager.utils.SharedPreferencesFactory;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPlacements;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.utils.PayGate;

public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    public static TabOneFragment newInstance() {
        TabOneFragment fragment = new TabOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Creates one tile for slot index in row index / 3 + 1 and column index % 3, both weighted 1
     * so the three columns share the width equally. For example, index 4 lands in row 2, column 1
     * with 12dp on both sides, and index 5 lands in column 2 with 12dp left and 28dp right.
     */
    public AppCompatTextView gridLayoutAddView(String title, int iconResId, int index) {
        AppCompatTextView view = new AppCompatTextView(mContext);
        view.setText(title);
        Drawable drawable = ResourceUtils.getDrawable(iconResId);
        // setCompoundDrawables uses the bounds already on the drawable, so they are set here to
        // 41dp square.
        drawable.setBounds(new Rect(0, 0, ConvertUtils.dp2px(41), ConvertUtils.dp2px(41)));
        view.setCompoundDrawables(null, drawable, null, null);
        view.setCompoundDrawablePadding(ConvertUtils.dp2px(15));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setBackgroundResource(R.drawable.shape_round7_color_white);
        view.setElevation(5);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(0, ConvertUtils.dp2px(24), 0, ConvertUtils.dp2px(10));
        // Rows start at 1, leaving row 0 for the grid's first child, which initGridLayout never
        // removes.
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(index / 3 + 1, 1f), GridLayout.spec(index % 3, 1f));
        // Width 0 with FILL_HORIZONTAL and the column weight sizes each tile from its column
        // share, not its text.
        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setGravity(Gravity.FILL_HORIZONTAL);
        layoutParams.topMargin = ConvertUtils.dp2px(8);
        layoutParams.bottomMargin = ConvertUtils.dp2px(8);
        if (index % 3 == 0) {
            layoutParams.leftMargin = ConvertUtils.dp2px(28);
        }
        // Default right margin; the middle and right columns override it below, and the left
        // column ends with 28dp left and 12dp right.
        layoutParams.rightMargin = ConvertUtils.dp2px(12);
        if (index % 3 == 1) {
            layoutParams.leftMargin = ConvertUtils.dp2px(12);
            layoutParams.rightMargin = ConvertUtils.dp2px(12);
        } else if (index % 3 == 2) {
            layoutParams.leftMargin = ConvertUtils.dp2px(12);
            layoutParams.rightMargin = ConvertUtils.dp2px(28);
        }
        binding.gridLayout.addView(view, layoutParams);
        return view;
    }

    public void initGridLayout() {
        // Drops every child but the first, so repeated calls rebuild the tiles instead of
        // appending duplicates.
        binding.gridLayout.removeViews(1, binding.gridLayout.getChildCount() - 1);
        // TITLES is read at ICONS' indices, so it must have at least as many entries.
        for (int i = 0; i < ResourceArrays.ICONS.length; i++) {
            gridLayoutAddView(ResourceArrays.TITLES[i], ResourceArrays.ICONS[i], i)
                    .setOnClickListener(this::onItemClickback);
        }
        String typeAdd = SharedPreferencesFactory.getString(mContext, "KEY_PASSWORD_TYPE_ADD");
        if (ObjectUtils.isNotEmpty(typeAdd)) {
            // User-added types are stored as one string joined by &~&; each part becomes a tile
            // with the generic other icon, placed after the fixed ones.
            String[] arr = typeAdd.split("&~&");
            for (int i = 0; i < arr.length; i++) {
                gridLayoutAddView(arr[i], R.mipmap.item_common_other, ResourceArrays.ICONS.length + i)
                        .setOnClickListener(this::onItemClickback);
            }
            // The add tile takes the next free index, so it sits after every category tile.
            gridLayoutAddView("添加分类", R.mipmap.item_common_add, ResourceArrays.ICONS.length + arr.length)
                    .setOnClickListener(this::onItemAddClickback);
        } else {
            gridLayoutAddView("添加分类", R.mipmap.item_common_add, ResourceArrays.ICONS.length)
                    .setOnClickListener(this::onItemAddClickback);
        }
    }

    @Override
    public void initView() {
        binding.setOnItemClickListener(this::onItemClickback);
        initGridLayout();
        // For unlocked users the app-type tile's top icon is swapped, with bounds taken from the
        // drawable's own minimum size.
        if (PayGate.isVipUnlocked()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_type_app_free, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvTypeApp.setCompoundDrawables(null, drawable, null, null);
        }
    }

    public void onItemAddClickback(View view) {
        new PasswordTypeAddDialog(mContext, new PasswordTypeAddDialog.TypeAddListener() {
            @Override
            public void onTypeAdded() {
                initGridLayout();
            }
        }).show();
    }

    /**
     * Set on the binding and on every category tile; the type it forwards comes from casting the
     * clicked view to AppCompatTextView.
     */
    public void onItemClickback(View view) {
        // A non-empty stored password must be entered first; without one the user is sent to set
        // one and no category opens.
        if (ObjectUtils.isNotEmpty(SharedPreferencesFactory.getString(mContext, "KEY_PASSWORD"))) {
            new PasswordInputDialog(mContext, new PasswordInputDialog.PasswordInputListener() {
                @Override
                public void onForgotPassword() {
                    // The category is not opened on the forgot-password path.
                    new PasswordResetDialog(mContext).show();
                }

                @Override
                public void onPasswordVerified() {
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_KEY_PASSWORD_TYPE", ((AppCompatTextView) view).getText().toString());
                    skipAct(PasswordListActivity.class, bundle);
                }
            }).show();
        } else {
            new PasswordSettingDialog(mContext).show();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only on first creation.
        AdManager.getInstance().showBanner(getActivity(), AdPlacements.AD_TAB_ONE);
    }
}
