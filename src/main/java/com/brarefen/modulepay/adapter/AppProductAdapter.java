/*
 * Binds a list of Product items into price cards and highlights each card whose vip type equals
 * the current selection. convert styles one row: the selected background and top marker for a
 * match, the normal background and a hidden marker otherwise, then the prices and an optional
 * caption. setSelectType changes the selection and redraws all rows, so the highlight follows the
 * vip type value, not the row position.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.bean.Product;

import java.util.List;

/**
 * 商品价格适配
 */
public class AppProductAdapter extends BaseRecylerAdapter<Product> {


    private Context mContext;

    /**
     * Starts at 1, so a product of that type is highlighted before any choice is made; if several
     * products share the type, each of them is highlighted.
     */
    private int current_select_vip_type = 1;

    public AppProductAdapter(Context context, List<Product> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
        this.mContext = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Product product = mDatas.get(position);

        LinearLayout linearLayout = holder.getLinearLayout(R.id.llItem);
        View clTop = holder.getView(R.id.clTop);
        if (current_select_vip_type == product.getVipType()) {
            linearLayout.setBackgroundResource(R.mipmap.vip_type_select);
            clTop.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setBackgroundResource(R.mipmap.vip_type_normal);
            // INVISIBLE keeps the marker's space, so selected and normal cards keep the same
            // height.
            clTop.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tvPayType, product.getPayType());
        holder.setText(R.id.tvOriginal, "原价：￥" + product.getOriginalPrice());
        holder.setText(R.id.tvPrice, "￥" + product.getPrice());

        // A null or empty caption hides both the caption and its background with GONE, removing
        // their space; a recycled row gets both views back when its new product has a caption.
        if (product.getContext() != null && !product.getContext().isEmpty()) {
            holder.setText(R.id.tvPingjun, product.getContext());
            holder.getView(R.id.ivTitleBg).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvPingjun).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivTitleBg).setVisibility(View.GONE);
            holder.getView(R.id.tvPingjun).setVisibility(View.GONE);
        }

    }

    public void setSelectType(int current_select_vip_type) {
        this.current_select_vip_type = current_select_vip_type;
        // A full refresh redraws both the previously selected card and the newly selected one.
        notifyDataSetChanged();
    }

}
