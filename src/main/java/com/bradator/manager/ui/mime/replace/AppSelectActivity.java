/*
 * Lets the user pick an installed non-system app and returns its list index, label and package to
 * the caller. initView sets up the list and calls showList, which shows a loading dialog and runs
 * getAllAppInfo on an IO thread. getAllAppInfo renders each app icon to a bitmap, and the finished
 * list reaches the adapter on the main thread. Tapping a row calls result, which puts the choice
 * into the result intent and finishes. The scan's disposable is kept in a field so onDestroy can
 * cancel it.
 */
package com.bradator.manager.ui.mime.replace;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.ActivityAppSelectBinding;
import com.bradator.manager.entitys.AppInfo;
import com.bradator.manager.ui.adapter.AppAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppSelectActivity extends BaseActivity<ActivityAppSelectBinding,BasePresenter> {

    private AppAdapter adapter;
    /**
     * Set in onSubscribe, so it is non-null once showList has subscribed.
     */
    private Disposable scan;



    /**
     * Draws the drawable at its intrinsic size. Non-opaque drawables get ARGB_8888 to keep
     * transparency, while opaque ones get RGB_565 at 2 bytes per pixel instead of 4. For example,
     * a 96x96 opaque icon takes 18,432 bytes rather than 36,864.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable){
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean excludeSysApps) {
        ArrayList<AppInfo> results = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        // This uid is a running position in the installed-package list starting at 0, not the
        // system user id of the app.
        int uid = 0;
        for (PackageInfo packageInfo : packages) {
            AppInfo tmpInfo = new AppInfo();
            tmpInfo.setUid (uid++);
            // Icon and label are loaded for every package before the system filter below, so
            // excluded system apps still cost one bitmap each.
            tmpInfo.setIcon(drawableToBitmap(packageInfo.applicationInfo.loadIcon(packageManager)));
            tmpInfo.setLabel(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
            tmpInfo.setPackage_name(packageInfo.applicationInfo.packageName);
            tmpInfo.setClassname(packageInfo.applicationInfo.name);
            // A package is kept when its FLAG_SYSTEM bit is clear. When excludeSysApps is false,
            // every package is kept.
            if((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 || !excludeSysApps){
                results.add(tmpInfo);
            }
        }
        return results;
    }





    private void result(AppInfo t){
        Intent intent = new Intent();
        intent.putExtra("uid",t.uid);
        intent.putExtra("name",t.label);
        intent.putExtra("package",t.package_name);
        // Sends result code 0 with the data. ReplaceActivity's onActivityResult tests only the
        // request code and that data is non-null, so it reads the "uid", "name" and "package" keys
        // set here.
        setResult(0,intent);
        finish();
    }


    private void showList(){
        showLoadingDialog();
        // just(1) only triggers the chain. map runs the slow package scan on Schedulers.io, and
        // the observer callbacks run on the main thread, where the adapter and dialog are touched.
        Observable.just(1)
                .map(new Function<Integer, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(Integer integer) throws Exception {
                        return getAllAppInfo(mContext,true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        scan = d;
                    }

                    @Override
                    public void onNext(List<AppInfo> list) {
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left as it was; the error is logged and the
                        // dialog is closed.
                        Log.e("-----error",e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppInfo>() {
            @Override
            public void onItemClick(View view, int position, AppInfo appInfo) {
                result(appInfo);
            }
        });
    }

    @Override
    public void initView() {
        adapter = new AppAdapter(mContext,null, R.layout.item_app);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        showList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_app_select);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the package scan drops its result, so nothing touches a gone screen.
        if (scan != null) {
            scan.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View view) {

    }
}
