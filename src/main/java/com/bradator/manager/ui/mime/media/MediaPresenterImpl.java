/*
 * Saves edited MediaEntity records off the main thread. The constructor fetches the MediaDao once
 * from MyDatabase. updateMedia runs the DAO update on an IO thread, then tells the view to hide
 * its loading state on the main thread, whether the update succeeded or failed.
 */
package com.bradator.manager.ui.mime.media;

import android.content.Context;

import com.bradator.manager.dao.MediaDao;
import com.bradator.manager.dao.MyDatabase;
import com.bradator.manager.entitys.MediaEntity;
import com.brarefen.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MediaPresenterImpl extends BaseCommonPresenter<MediaView> implements MediaPresenter {

    /**
     * Obtained once in the constructor, and every update goes through this instance.
     */
    private MediaDao mediaDao;
    public MediaPresenterImpl(MediaView view, Context mContext) {
        super(view);
        mediaDao = MyDatabase.getPassWordDatabase(mContext).mediaDao();
    }

    @Override
    public void updateMedia(MediaEntity entity) {
        // The emitted 1 is only a trigger so the update can run inside doOnNext on the IO
        // scheduler; its value is never read.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mediaDao.update(entity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Integer integer) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed update only hides loading; the error is not reported to the view.
                if (null != view) {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                if (null != view) {
                    view.hideLoading();
                }
            }
        });


    }
}
