/*
 * Icon-replacement entry screen: four image tiles each open ReplaceActivity with a fixed label,
 * gated by VIP status or an interstitial ad. bindEvent makes the fragment the click listener of
 * the four tiles, onClickCallback maps the clicked id to a label, and skipDetail decides how
 * navigation proceeds.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.App;
import com.bradator.manager.databinding.FraMainThreeBinding;
import com.bradator.manager.ui.mime.replace.ReplaceActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPlacements;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.utils.PayGate;

/**
 * 图标替换主页
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        // The native ad goes into container5 only for non-VIP users; this check uses isVipUser,
        // while skipDetail uses isVipUnlocked.
        if (!PayGate.isVipUser()){
            AdManager.getInstance().showNative(getActivity(),binding.container5);
        }

    }

    @Override
    public void onClickCallback(View v) {
        // Each known tile id maps to the label string ReplaceActivity receives under the key
        // label; other ids are ignored.
        switch (v.getId()){
            case R.id.iv:
                skipDetail("立体简约");
                break;
            case R.id.iv2:
                skipDetail("快捷导航");
                break;
            case R.id.iv3:
                skipDetail("可爱动物");

                break;
            case R.id.iv4:
                skipDetail("多色图标");
                break;
            default:
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Only these four views get this fragment as their listener.
        binding.iv.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        binding.iv4.setOnClickListener(this);
    }

    /**
     * VIP-unlocked users go through requireVip and only proceed when it returns true. Everyone
     * else first gets an interstitial, and navigation happens once it is done with, whether or not
     * an ad loaded.
     */
    private void skipDetail(String label) {
        if (PayGate.isVipUnlocked()) {
            if (PayGate.requireVip(getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putString("label", label);
                skipAct(ReplaceActivity.class, bundle);
            }
        } else {
            // Both branches put label under the same key, so ReplaceActivity sees the same extra
            // whichever path ran.
            AdManager.getInstance().showInterstitialAd(getActivity(), App.channel, new AdManager.AdFinishCallback() {
                @Override
                public void onAdFinished() {
                    Bundle bundle = new Bundle();
                    bundle.putString("label", label);
                    skipAct(ReplaceActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner for this tab is requested on every resume.
        AdManager.getInstance().showBanner(getActivity(), AdPlacements.AD_TAB_THREE);
    }
}
