/*
 * Screen where the user picks a membership product and pays for it. initView creates the presenter
 * and the two-column product list. bindEvent then wires the clicks, requests the product list for
 * the app channel and fills the adapter when the list arrives, so bindEvent depends on initView
 * having built the adapter first. The pay button runs startPay, which checks login and current
 * membership before asking the presenter for an order. The presenter answers through the VipView
 * callbacks, and a successful payment triggers a user-info refresh that closes the screen.
 */
package com.brarefen.modulepay.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.adapter.AppProductAdapter;
import com.brarefen.modulepay.bean.Product;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.model.PayViewModel;
import com.brarefen.modulepay.utils.AppChannelHelper;
import com.brarefen.modulepay.utils.PayConfig;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.bean.UserInfo;
import com.lorvadex.module_user.utils.DeviceInfoHelper;
import com.lorvadex.module_user.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipPresenter> implements VipView {

    private AppProductAdapter adapter;
    private final PayViewModel payViewModel = new PayViewModel();
    /**
     * Starts at 4. This type is pre-highlighted in the adapter, matched when a product list
     * arrives, and compared with the user's type in startPay. Tapping an item changes
     * selectProductInfo but not this value.
     */
    private int current_select_vip_type = 4;
    private List<Product> productList = new ArrayList<>();
    /**
     * The product that startPay pays for. It stays null until a list with a matching type arrives
     * or an item is tapped.
     */
    private Product selectProductInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_vip);
    }


    /**
     * 按会员类型获取产品信息
     * @param vipType 会员类型
     */
    private Product getCurrentProductInfoWith(int vipType) {
        for (Product productInfo : productList) {
            if(productInfo.getVipType() == vipType) {
                return productInfo;
            }
        }
        return null;
    }

    /**
     * 展示支付产品信息
     * @param productInfos
     */
    private void showProductInfo(List<Product> productInfos) {
        if (productInfos == null) {
            return;
        }
        // The new list replaces the adapter's contents. The loop keeps the last product whose type
        // equals current_select_vip_type, and leaves the earlier selection in place if none
        // matches.
        adapter.addAllAndClear(productInfos);
        for (Product productInfo : productInfos) {
            if(productInfo.getVipType() == current_select_vip_type) {
                selectProductInfo = productInfo;
            }
        }
    }

    /**
     * 开始支付
     *
     * @param payType (0 支付宝，1微信）
     */
    private void startPay(int payType) {
        if (selectProductInfo == null) {
            showToast("获取会员信息错误");
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Example: with the selected type 4, a user of type 4 or higher who is still a member is
        // refused. A user of type 2 goes on to payment.
        if (current_select_vip_type == UserManager.getInstance().getVipType() || current_select_vip_type < UserManager.getInstance().getVipType()) { //购买和当前会员类型相同，或者是低于当前会员等级
            // 免费用户 或者会员到期才能进行购买、升级
            if (UserManager.getInstance().isVip()) {
                showToast("您已购买该类型会员");
                return;
            }
        }

        // The dialog stays up until createOrderIdFinish or tokenFaild hides it. The flag written
        // next is reset to 0 by the presenter only after a successful user-info refresh.
        showLoadingDialog();
        // 标记正在等待支付回调
        SharedPreferencesUtil.putInt(this, PayConfig.payTag, 1);

        String deviceId = DeviceInfoHelper.getDeviceId(this);

        // 调起支付
        presenter.createPayOrder(this, userInfo.getId(), deviceId, selectProductInfo.getId(), payType);
    }

    @Override
    public void refreshPayInfo(boolean success, UserInfo userInfo) {
        // Runs when the post-payment refresh ends, whatever its outcome. The screen closes in
        // every case.
        hideLoadingDialog();
        finish();
    }

    private void vipTypeSelect(int type) {
    }

    @Override
    public void createOrderIdFinish(boolean success) {
        hideLoadingDialog();
        if (!success) {
            ToastUtils.showShort("创建订单失败");
        }
    }

    @Override
    public void PayStatus(boolean isPaySuccess) {
        // On success the loading dialog is shown again, and refreshPayInfo later hides it and
        // closes the screen. On failure the screen stays open.
        if (isPaySuccess) {
            ToastUtils.showShort("支付成功");
            // 刷新数据
            showLoadingDialog();
            presenter.refreshUserPayInfo(this);
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void tokenFaild() {
        // 提示重新登录
        hideLoadingDialog();
        ToastUtils.showShort("token失效，请重新登录");
    }


    @Override
    public void bindEvent() {
        binding.tvAliPay.setOnClickListener(this);
        binding.tvPayDetail.setOnClickListener(this);
        binding.ivBack.setOnClickListener(view -> finish());

        String appChannel = AppChannelHelper.getChannel(this);
        // observeForever delivers a value that was already posted, so the list is still shown even
        // though the observer is attached after the request.
        payViewModel.getAppProductList(this, appChannel);
        payViewModel.appProductInfos.observeForever(new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> productInfos) {
                showProductInfo(productInfos);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Product>() {
            @Override
            public void onItemClick(View view, int position, Product data) {
                // A tapped item becomes the product to pay for even when it is null, and startPay
                // then shows the error toast.
                if(data != null){
                    adapter.setSelectType(data.getVipType());
                }
                selectProductInfo = data;
            }
        });

    }

    @Override
    public void initView() {

        createPresenter(new VipActivityPresenter(this, this));
        adapter = new AppProductAdapter(this, null, R.layout.app_product_item);
        // Two columns, scrolling vertically.
        GridLayoutManager glm=new GridLayoutManager(mContext,2, LinearLayoutManager.VERTICAL,false);
        binding.rvPayProduct.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 10 pixels on every side, so neighbouring cells end up 20 pixels
                // apart.
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
                outRect.top = 10;
            }
        });
        // Highlights the default type before any products arrive.
        adapter.setSelectType(current_select_vip_type);
        binding.rvPayProduct.setLayoutManager(glm);
        binding.rvPayProduct.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvAliPay) {
            // Only this button starts a payment, so type 1 is never passed from this screen.
            startPay(0);
        } else if (id == R.id.tvPayDetail) {
            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
        }
    }

    @Override
    public void hideLoading() {

    }
}
