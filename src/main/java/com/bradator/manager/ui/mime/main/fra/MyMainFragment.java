/*
 * Profile and settings tab showing a notification toggle, the cache size, and entries for login,
 * VIP, feedback, about, and the privacy and terms pages. PayGate.isVipUnlocked decides whether the
 * VIP and login entries appear and whether user info is refreshed. The cache label is recalculated
 * on every start and right after clearing. Each resume records a page view for this tab.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.App;
import com.bradator.manager.databinding.FraMainMyBinding;
import com.bradator.manager.utils.CacheDataManager;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.common.EventStatConstant;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.utils.PayGate;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.bean.UserInfo;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch starts from the stored setting, and each toggle writes straight back through
        // AdManager.
        boolean updateNotifyOn = AdManager.getInstance().isUpdateNotifyOn(getActivity());
        binding.stGxh.setChecked(updateNotifyOn);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setUpdateNotify(getActivity(), isChecked);
            }
        });
        // With VIP locked, both the VIP entry and the login entry are hidden.
        if (!PayGate.isVipUnlocked()) {
            binding.llVip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private void initCacheSize() {
        // Fallback label, shown when reading the cache size throws.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        initCacheSize();
    }

    @Override
    public void onClickCallback(View view) {
        // Gives the tapped view pressed-state alpha feedback before the click is handled.
        ClickUtils.applyPressedViewAlpha(view);
        int id = view.getId();
        if (id == R.id.clLogin) {
            // No stored user opens login; otherwise the user info screen opens.
            if (com.lorvadex.module_user.manager.UserManager.getInstance().getUserInfo() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
            }
        } else if (id == R.id.ll_vip) {
            startActivity(new Intent(getActivity(), VipActivity.class));
        } else if (id == R.id.layout_1) {
            // The label is refreshed right after clearing so it shows the new size.
            CacheDataManager.clearAllCache(requireContext());
            initCacheSize();
        } else if (id == R.id.layout_2) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.layout_3) {
            // Uses the same extras as the launcher's privacy link, so both open the same privacy
            // page.
            Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());//隐私协议
            intent1.putExtra("replayCompanyName", "Example Company");
            intent1.putExtra("replayAppName", "\u53f7\u6613\u52a9\u624b");//AppName
            intent1.putExtra("channelType", App.channel);
            intent1.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent1);
        } else if (id == R.id.layout_4) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.layout_5) {
            // Terms page, with the same extras the launcher's consent dialog sends.
            Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent1.putExtra("replayCompanyName", "Example Company");
            intent1.putExtra("replayAppName", "\u53f7\u6613\u52a9\u624b");
            intent1.putExtra("app_terms", App.termsUrl);
            startActivity(intent1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is refreshed only while VIP is unlocked, the same condition under which the
        // login entry is visible.
        if (PayGate.isVipUnlocked()) {
            showUserInfo(null);
        }
        // Recorded on every resume, so each return to this tab counts again.
        AdManager.getInstance().recordPageView(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    private void showUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            // A null argument means the current user is read from UserManager.
            userInfo = com.lorvadex.module_user.manager.UserManager.getInstance().getUserInfo();
        }
        if (userInfo != null) {
            userInfo.loadProfile();
        } else {
            // With no logged-in user, the nickname slot shows the login/register prompt.
            binding.tvNickName.setText("登陆/注册");
        }
    }

}
