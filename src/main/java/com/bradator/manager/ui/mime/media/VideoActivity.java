/*
 * Shows the videos stored in one MediaEntity as a three-column grid and lets the user add more
 * from a video picker, following the same flow as the photo screen. initView loads the entity from
 * the "media" extra. The import button requests storage permission and starts the picker with
 * REQUEST_CODE_CHOOSE, and onActivityResult passes the result to insertImagesSync. That method
 * appends the picked Uri strings to the entity's paths, saves the entity through the presenter and
 * redraws the grid. Tapping a cell hands that single video to an external player.
 */
package com.bradator.manager.ui.mime.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.ActivityMedia2Binding;
import com.bradator.manager.entitys.MediaEntity;
import com.bradator.manager.ui.adapter.PhotoAdapter;
import com.bradator.manager.utils.ImagePicker;
import com.bradator.manager.utils.VTBStringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.modulepay.utils.PayGate;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<ActivityMedia2Binding, MediaPresenter> implements MediaView {
    /**
     * Passed to the picker in callGallery, so its result comes back to onActivityResult under this
     * code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private PhotoAdapter adapter;
    /**
     * Becomes an alias of the entity's path list once one exists, so appends here change the
     * entity directly.
     */
    private List<String> paths = new ArrayList<>();
    private MediaEntity entity;

    private void callGallery() {
        ImagePicker.getVideoPath(mContext, 10, false, REQUEST_CODE_CHOOSE);
    }


    private void insertImagesSync(final Intent data) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) {
                try {
                    // Runs on the IO scheduler; any exception, including one from reading the
                    // picker result, reaches onError and shows as a toast instead of crashing.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    List<String> mSelectedImages = new ArrayList<>();
                    for (Uri uri : mSelected) {
                        mSelectedImages.add(uri.toString());
                    }
                    emitter.onNext(mSelectedImages);
                    emitter.onComplete();

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<String> strings) {
                // For example, one stored video plus two picked gives three entries in both paths
                // and the entity; duplicates are not filtered.
                if (entity.getPaths() != null) paths = entity.getPaths();
                paths.addAll(strings);
                entity.setPaths(paths);
                // The save is asynchronous; onComplete below closes the dialog without waiting for
                // it.
                presenter.updateMedia(entity);
                showList(paths);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideLoadingDialog();
                showToast("图片插入失败:" + e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoadingDialog();

            }
        });
    }

    private void showList(List<String> list) {

        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // CLEAR_TASK only takes effect together with NEW_TASK, so the player starts in a
                // fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Lets the receiving player read the content Uri without holding storage
                // permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The position indexes paths, which matches the grid because showList fills the
                // adapter from that list.
                Uri fileUri = Uri.parse(paths.get(position));
                intent.setDataAndType(fileUri, "video/*");
                mContext.startActivity(intent);
            }
        });
        binding.tvDr.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Without a "media" extra the adapter is never created, and bindEvent and showList rely on
        // it.
        createPresenter(new MediaPresenterImpl(this, mContext));
        entity = (MediaEntity) getIntent().getSerializableExtra("media");
        if (entity != null) {
            binding.tvTitle.setText(entity.getName());
            adapter = new PhotoAdapter(mContext, null, R.layout.photo_item);
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            binding.ry.setAdapter(adapter);
            binding.ry.addItemDecoration(new ItemDecorationPading(10));
            if (entity.getPaths() != null) paths = entity.getPaths();
            showList(paths);
        }
        // Non-VIP users get an ad on each setup, independent of the entity.
        if (PayGate.isVipUser() == false) {
            AdManager.getInstance().showAd(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are dropped; request code 1 is matched but has no action.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {

            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                insertImagesSync(data);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_dr:
                //读取文件权限
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            callGallery();
                        }

                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds activity_media2 as the layout behind binding.
        setDataBindingLayout(R.layout.activity_media2);
    }
}
