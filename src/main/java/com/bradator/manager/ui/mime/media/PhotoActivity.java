/*
 * Shows the images stored in one MediaEntity as a three-column grid and lets the user add more
 * from a gallery picker. initView reads the entity from the "media" intent extra and fills the
 * adapter from its path list. Tapping the import button asks for storage permission and opens the
 * picker, and the result returns through onActivityResult to insertImagesSync. That method turns
 * the picked Uris into strings on an IO thread, appends them to the shared paths list, saves the
 * entity through the presenter and redraws the grid. Tapping a cell opens the full path list in
 * ImageWatcher at that position.
 */
package com.bradator.manager.ui.mime.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.ActivityMediaBinding;
import com.bradator.manager.entitys.MediaEntity;
import com.bradator.manager.ui.adapter.PhotoAdapter;
import com.bradator.manager.utils.GlideSimpleLoader;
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

public class PhotoActivity extends BaseActivity<ActivityMediaBinding, MediaPresenter> implements MediaView {
    /**
     * Results that arrive with this request code are treated as picker output and passed to
     * insertImagesSync.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private PhotoAdapter adapter;
    /**
     * Starts empty; once the entity has a path list, this field points at that same list, so
     * appending here also changes the entity.
     */
    private List<String> paths = new ArrayList<>();
    private MediaEntity entity;
    private ImageWatcherHelper iwHelper;

    /**
     * Called only after the storage permission request succeeds in onClickCallback.
     */
    private void callGallery() {
        ImagePicker.getImagesPath(mContext, 9, false);
    }


    private void insertImagesSync(final Intent data) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) {
                try {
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
                // Reuses the entity's own list when present, so addAll grows it in place. For
                // example, two stored paths plus three picked leave both paths and the entity with
                // five entries, shown as two grid rows; picked images already in the list are
                // appended again.
                if (entity.getPaths() != null) paths = entity.getPaths();
                paths.addAll(strings);
                entity.setPaths(paths);
                // The save runs asynchronously; the loading dialog is closed by this observer's
                // onComplete, not by the presenter.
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


    /**
     * Left empty because the presenter calls this after each save, but this screen closes its
     * dialog from insertImagesSync instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The position indexes paths directly, which holds because showList fills the
                // adapter from the same list.
                List<Uri> list = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    list.add(Uri.parse(paths.get(i)));
                }
                iwHelper.show(list, position);
            }
        });
        binding.tvDr.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        createPresenter(new MediaPresenterImpl(this, mContext));
        // Without a "media" extra, adapter stays null and bindEvent and showList depend on it
        // being set.
        entity = (MediaEntity) getIntent().getSerializableExtra("media");
        if (entity != null) {
            binding.tvTitle.setText(entity.getName());
            adapter = new PhotoAdapter(mContext, null, R.layout.photo_item);
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            binding.ry.setAdapter(adapter);
            binding.ry.addItemDecoration(new ItemDecorationPading(10));
            // Keeps paths pointing at the entity's list so later picks extend it; otherwise the
            // empty list is shown.
            if (entity.getPaths() != null) paths = entity.getPaths();
            showList(paths);
        }
        // Non-VIP users see an ad each time the screen is set up, whether or not an entity was
        // passed.
        if (PayGate.isVipUser() == false) {
            AdManager.getInstance().showAd(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a missing result Intent are ignored; request code 1 is accepted but
        // does nothing.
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
        // Binds activity_media as this screen's layout; the binding is used by initView and
        // bindEvent.
        setDataBindingLayout(R.layout.activity_media);
    }
}
