/*
 * Connects a MediaListView to the media table through the MediaDao taken from MyDatabase in the
 * constructor. Each public method wraps its DAO call in a one-item Observable that serves only as
 * a trigger. It runs the call on the io scheduler and delivers the outcome on the Android main
 * thread. The three write methods end by calling loadMedia with the stored mediaType, so the view
 * is refreshed through showList rather than by patching its list. mediaDao and mediaType are fixed
 * at construction and shared by every call.
 */
package com.bradator.manager.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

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
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Each write runs on the io scheduler and then reloads the list for mediaType on the main
 * thread. Errors only hide the loading indicator and leave the list unchanged.
 */
public class MediaListPresenterImpl extends BaseCommonPresenter<MediaListView> implements MediaListPresenter {
    private MediaDao mediaDao;
    /**
     * The type every write reloads, regardless of which type a caller last passed to loadMedia.
     */
    private String mediaType;

    public MediaListPresenterImpl(MediaListView view, Context context, String mediaType) {
        super(view);
        this.mediaDao = MyDatabase.getPassWordDatabase(context).mediaDao();
        this.mediaType = mediaType;
    }

    /**
     * Stamps the entity with this presenter's mediaType before inserting, so the reload that
     * follows includes it.
     */
    @Override
    public void addMedia(final MediaEntity m) {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer o) throws Exception {
                        // Set before insert so the stored row carries mediaType; any type already
                        // on m is overwritten.
                        m.setType(mediaType);
                        mediaDao.insert(m);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer o) {
                        // Starts the reload asynchronously; onComplete follows right after and
                        // hides loading before the new list reaches showList.
                        loadMedia(mediaType);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached when the DAO call throws: doOnNext propagates the exception,
                        // onNext is skipped, and no reload happens.
                        if (null != view) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (null != view) view.hideLoading();
                    }
                });

    }

    /**
     * Saves the changed entity (name, password) over its row.
     */
    @Override
    public void updateMedia(final MediaEntity m) {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer o) throws Exception {
                        // Unlike addMedia, the type field is left as the caller set it.
                        mediaDao.update(m);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer o) {
                        loadMedia(mediaType);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (null != view) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (null != view) view.hideLoading();
                    }
                });
    }

    /**
     * Removes m through the DAO on io, then reloads mediaType on the main thread; a failed delete
     * only hides the loading indicator.
     */
    @Override
    public void deleteMedia(final MediaEntity m) {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer o) throws Exception {
                        mediaDao.delete(m);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer o) {
                        loadMedia(mediaType);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (null != view) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (null != view) view.hideLoading();
                    }
                });
    }

    @Override
    public void loadMedia(final String type) {
        // Queries by the given type, which may differ from mediaType; the result reaches the view
        // only through showList.
        Observable.just(1)
                .map(new Function<Integer, List<MediaEntity>>() {
                    @Override
                    public List<MediaEntity> apply(Integer i) throws Exception {
                        // Runs on the io thread because subscribeOn applies to the whole chain,
                        // including this map.
                        return mediaDao.findByType(type);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<MediaEntity> list) {
                        // When view is null the loaded list is dropped.
                        if (null != view) view.showList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this path logs; the write methods' onError handlers hide loading
                        // without logging.
                        Log.e("-----error", e.getLocalizedMessage());
                        if (null != view) view.hideLoading();
                    }

                    // Does nothing, so a successful load never calls hideLoading itself; when a
                    // write triggered the load, that write's onComplete covers it.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
