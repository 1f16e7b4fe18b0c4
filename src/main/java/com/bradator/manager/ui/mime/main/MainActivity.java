/*
 * Main screen that hosts four tab fragments in a ViewPager2, keeping tab buttons and swipes in
 * step through the binding's selectIndex. When a stored VIP_PAY flag is 1 and a user is logged in,
 * bindEvent asks the server to sync VIP status and clears the flag on success. Users who are not
 * VIP get a popup ad when the view is built.
 */
package com.bradator.manager.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.main.fra.MyMainFragment;
import com.bradator.manager.ui.mime.main.fra.TabOneFragment;
import com.bradator.manager.ui.mime.main.fra.ThreeMainFragment;
import com.bradator.manager.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulenet.callback.RequestCallback;
import com.brarefen.modulepay.utils.PayGate;
import com.lorvadex.module_user.bean.UserInfo;
import com.lorvadex.module_user.manager.UserManager;
import com.lorvadex.module_user.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {

    private TabOneFragment oneFra;
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    /**
     * Pager order is oneFra 0, twoFra 1, threeFra 2, myFra 3, and onClickCallback's indices depend
     * on this order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    private void checkVipStatus() {
        // Only the value 1 triggers a sync; 0, which is also the default when the key is unset,
        // does nothing.
        int stat = SharedPreferencesUtil.getInt(MainActivity.this, "VIP_PAY", 0);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (stat == 1 && userInfo != null) {
            // The sync needs the logged-in user's id. With no user the flag stays set and a later
            // bindEvent checks again.
            UserModel.syncVipStatus(this, userInfo.getId(), new RequestCallback<UserInfo>() {
                @Override
                public void onHandlerStart() {
                    //请求开始
                }

                @Override
                public void onSuccess(UserInfo data) {
                    // Cleared only on success, so an error or failure leaves it at 1 and the next
                    // bindEvent tries again.
                    SharedPreferencesUtil.putInt(MainActivity.this, "VIP_PAY", 0);
                }

                @Override
                public void onError(int code, String msg) {
                    //请求失败
                }

                @Override
                public void onFailed(String message) {
                    //失败
                }
            });
        }
    }

    @Override
    public void bindEvent() {
        checkVipStatus();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        ((ActivityMainBinding) binding).setOnClickListener(this::onClickCallback);
        oneFra = TabOneFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        // The adapter gets the fragments in the order they were added, which fixes each page
        // index. An offscreen limit of 4 keeps all four pages built.
        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(MainActivity.this, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(4);
        ((ActivityMainBinding) binding).mainPage.setAdapter(mainPagerAdapter);
        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
        ((ActivityMainBinding) binding).setSelectIndex(0);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Swipes update selectIndex so the bound tab highlight matches the current page.
            @Override
            public void onPageSelected(int position) {
                ((ActivityMainBinding) binding).setSelectIndex(position);
            }
        });
        // VIP users get no popup ad.
        if (!PayGate.isVipUser()) {
            AdManager.getInstance().showPopupAd(this);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Button ids map to pages by list order, so iv_imgThree opens index 2 (threeFra) and
        // iv_imgFour opens index 3 (myFra).
        if (id == R.id.iv_imgOne) {
            ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
        } else if (id == R.id.iv_imgTwo) {
            ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
        } else if (id == R.id.iv_imgFour) {
            ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
        } else if (id == R.id.iv_imgThree) {
            ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
        }
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    public void networkstateChange(boolean isNetConnect) {}

}
