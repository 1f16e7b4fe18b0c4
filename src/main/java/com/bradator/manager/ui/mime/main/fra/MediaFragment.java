/*
 * Lists media entries of one type, given as a string, and routes taps to add, edit, delete or open
 * actions through popups and a presenter. The type is read from the arguments in initView and
 * passed to the presenter. It is also used to reload the list on every resume and to choose the
 * photo or video viewer. The popups and the adapter call back into this fragment as listeners,
 * each through its own baseOnClick overload.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.FraMediaBindingImpl;
import com.bradator.manager.entitys.MediaEntity;
import com.bradator.manager.popup.AddClassPopup;
import com.bradator.manager.popup.ItemClickListener;
import com.bradator.manager.popup.SettingPopup;
import com.bradator.manager.popup.UpdateClassPopup;
import com.bradator.manager.ui.adapter.MediaAdapter;
import com.bradator.manager.ui.mime.media.PhotoActivity;
import com.bradator.manager.ui.mime.media.VideoActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.modulepay.utils.PayGate;

import java.util.List;

public class MediaFragment extends BaseFragment<FraMediaBindingImpl, MediaListPresenter> implements MediaListView, ItemClickListener<MediaEntity>, BaseAdapterOnClick {
    /**
     * Set by the one-arg constructor and again from the arguments in initView; it stays null only
     * when no arguments exist.
     */
    private String type;
    private MediaAdapter adapter;
    private AddClassPopup addMediaPopWindow;

    /**
     * Leaves type null until initView reads it from the arguments.
     */
    public MediaFragment() {}

    /**
     * Use this factory. Type is kept in the arguments too, so a fragment the system recreates
     * through the no-arg constructor gets it back in initView; loadMedia, the presenter and
     * skipAcMedia all use type.
     */
    public static MediaFragment newInstance(String type) {
        return new MediaFragment(type);
    }

    public MediaFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_media;
    }

    @Override
    public void bindEvent() {
        binding.tvXj.setOnClickListener(this);
        // Entries with a non-empty password open the password popup first, and that popup gets
        // this fragment as its listener. Entries with an empty or null password open directly.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View view, int position, MediaEntity item) {
                if (!StringUtils.isEmpty(item.getPassword())) {
                    showPopUp(view, item, "请输入密码");
                } else {
                    skipAcMedia(item);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The arguments value overrides the field, which covers the recreated case. The presenter
        // must be created after type is known.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        createPresenter(new MediaListPresenterImpl(this, mContext, type));
        // The adapter starts with no data and showList fills it. Passing this routes settings-icon
        // taps to the three-argument baseOnClick.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media, this);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
        if (!PayGate.isVipUser()) {
            AdManager.getInstance().showBannerAd(getActivity(), binding.container);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_xj) {
            // When isVipUnlocked is true, the add popup opens only if requireVip also returns
            // true. When it is false, the popup opens without that check.
            if (PayGate.isVipUnlocked()) {
                if (PayGate.requireVip(getActivity())) {
                    showAddPop();
                }
            } else {
                showAddPop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again each time this fragment comes back
        // into view.
        presenter.loadMedia(type);
    }

    /**
     * Left empty so no loading dialog is shown for this fragment, while hideLoading is still
     * called in showList.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showList(List<MediaEntity> medias) {
        hideLoading();
        // A null result leaves the current list as it is.
        if (null != medias) {
            adapter.addAllAndClear(medias);
        }
    }

    private void showAddPop() {
        addMediaPopWindow = new AddClassPopup(mContext, this);
        addMediaPopWindow.showAtLocation(binding.cl, Gravity.BOTTOM, 0, 0);
        addMediaPopWindow.setBackgroundAlpha(mContext, 1f);
    }

    private void showPop(View view, MediaEntity item) {
        SettingPopup popup = new SettingPopup(mContext, view, item, this);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popup.setBackgroundAlpha(mContext, 1f);
    }

    private void showPopUp(View view, MediaEntity item, String hint) {
        UpdateClassPopup pops = new UpdateClassPopup(mContext, item, this, hint);
        pops.showAtLocation(view, Gravity.CENTER, 0, 0);
        pops.setBackgroundAlpha(mContext, 1f);
    }

    private void skipAcMedia(MediaEntity item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("media", item);
        // An exact match on this type string picks PhotoActivity; any other type, including an
        // empty one, opens VideoActivity. type must not be null at this point.
        if (type.equals("图片加密")) {
            skipAct(PhotoActivity.class, bundle);
        } else {
            skipAct(VideoActivity.class, bundle);
        }
    }

    @Override
    public void baseOnClick(View view, MediaEntity item) {
        // Popup callback keyed by the id of the pressed view: btn_ok adds, tv_delet deletes,
        // btn_update updates and tv_type opens the entry. Any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_ok:
                presenter.addMedia(item);
                break;
            case R.id.tv_delet:
                presenter.deleteMedia(item);
                break;
            case R.id.btn_update:
                presenter.updateMedia(item);
                break;
            case R.id.tv_type:
                skipAcMedia(item);
                break;
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object item) {
        // Only the settings icon is handled, and it opens SettingPopup for that row's entry.
        if (view.getId() == R.id.iv_settting) {
            showPop(view, (MediaEntity) item);
        }
    }
}
