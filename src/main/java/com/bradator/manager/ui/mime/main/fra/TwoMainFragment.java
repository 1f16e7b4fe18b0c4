/*
 * Shows one tab per entry in titles, two of them set in initView, each page a MediaFragment built
 * from its title. initTabs pairs the ViewPager2 with the TabLayout through a TabLayoutMediator
 * that labels tabs from the same list.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.FraMainTwoBinding;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPlacements;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private List<String> titles;

    private void initTabs() {
        // The adapter is created and attached once; later calls reuse it and only replace its
        // fragments.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(v2Adapter);
        }

        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            v2Adapter.addFragment(MediaFragment.newInstance(titles.get(i)));
        }

        // The previous mediator is detached before a new one is attached to the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab text is read from titles by position, so titles and the adapter's fragments
                // must keep the same order and length.
                tab.setText(titles.get(position));
            }
        });

        mMediator.attach();

        v2Adapter.notifyDataSetChanged();
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // titles must be filled before initTabs, which reads it for both the pages and the tab
        // labels.
        titles=new ArrayList<>();
        titles.add("图片加密");
        titles.add("视频加密");
        initTabs();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showBanner(getActivity(), AdPlacements.AD_TAB_TWO);
    }
}
