/*
 * Builds a home-screen shortcut that launches a chosen app under a typed name and a chosen icon.
 * The icon grid is filled through ReplacePresenter.loadLabels for the "label" extra, and the
 * results come back through showLabels. Tapping the app-name field starts AppSelectActivity with
 * request code 0, and onActivityResult stores the returned package and name. addShow checks the
 * name, app and icon; then, on Android O and later, addShortCut resolves the app's launcher
 * activity and asks ShortcutManager to pin the shortcut. The fields app_package, app_name and icon
 * carry the state between these steps.
 */
package com.bradator.manager.ui.mime.replace;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.ActivityReplaceBinding;
import com.bradator.manager.launcher.DialogLauncher;
import com.bradator.manager.ui.adapter.LabelAdapter;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.modulepay.utils.PayGate;

import java.util.List;

/**
 * 图标替换
 */
public class ReplaceActivity extends BaseActivity<ActivityReplaceBinding, ReplacePresenter> implements ReplaceView {

    private int app_uid;
    private String app_name="";
    private String app_package="";
    /**
     * Label string from the intent. It selects which icon set the presenter loads and is shown as
     * the title.
     */
    private String labels;
    /**
     * Drawable resource id picked in the grid. 0 means nothing has been picked yet, which addShow
     * rejects.
     */
    private int icon=0;
    private LabelAdapter adapter;

    /**
     * Checks run in order (name, then selected app, then icon), and each stops with a toast. Below
     * Android O nothing further happens once the checks pass.
     */
    private void addShow(){
        String name = binding.tvLabelName.getText().toString();
        if (StringUtils.isEmpty(name)){
            showToast("\u56fe\u6807\u540d\u5b57\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (StringUtils.isEmpty(app_name) || StringUtils.isEmpty(app_package)){
            showToast("\u8bf7\u9009\u62e9\u5e94\u7528");
            return;
        }
        if (icon==0){
            showToast("\u8bf7\u9009\u62e9\u56fe\u6807");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addShortCut(mContext, name);
        }

    }

    @SuppressLint("WrongConstant")
    private String getLauncherActivity(String pkg){
        String acc = "";
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager packageManager = mContext.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                    PackageManager.GET_ACTIVITIES);
            for(int i=0;i<list.size();++i){
                ResolveInfo resolveInfo = list.get(i);
                if(resolveInfo.activityInfo.packageName.equals(pkg)){
                    acc = list.get(i).activityInfo.name;
                }
            }
        }catch (Throwable r){

        }
        return acc;
    }

    /***
     * 创建快捷方式
     *
     * @param context
     * @param shortCutName
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void addShortCut(Context context, String shortCutName) {
        ShortcutManager shortcutManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        }
        // Pinning needs a launcher that supports pin requests. Otherwise only the unsupported
        // toast is shown.
        boolean supported = shortcutManager != null && shortcutManager.isRequestPinShortcutSupported();
        if (supported) {
            String activity = getLauncherActivity(app_package);
            ComponentName componentName = new ComponentName(app_package, activity);

            // The shortcut launches the chosen app's launcher activity directly with ACTION_VIEW,
            // so it opens that app rather than this one.
            Intent shortcutInfoIntent = new Intent();
            shortcutInfoIntent.setComponent(componentName);
            shortcutInfoIntent.setAction(Intent.ACTION_VIEW);

            // The shortcut ID is the app's package, so pins for different apps never share an ID.
            ShortcutInfo shortcut = new ShortcutInfo.Builder(context, app_package)
                    .setIcon(Icon.createWithResource(context, icon))
                    .setShortLabel(shortCutName)
                    .setIntent(shortcutInfoIntent)
                    .build();

            // The shortcut result intent is wrapped as a broadcast PendingIntent and handed over
            // with the pin request, to be sent once the pin is placed.
            Intent shortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcut);
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, shortcutCallbackIntent, 0);
            shortcutManager.requestPinShortcut(shortcut, successCallback.getIntentSender());
            // This toast is shown as soon as the request is sent, before the launcher reports
            // back; the launcher may still ask the user to confirm.
            showToast("\u521b\u5efa\u6210\u529f");
        } else {
            showToast("\u8bbe\u5907\u4e0d\u652f\u6301\u5728\u684c\u9762\u521b\u5efa\u5feb\u6377\u56fe\u6807\uff01");
        }

    }
    /**
     * Broadcast-based install request. It names the shortcut with this app's own name rather than
     * the typed one, points it at the chosen app's launcher activity and asks the launcher not to
     * add a duplicate.
     */
    private void addShortCut() {

        Intent addShortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 快捷方式名称
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        addShortcutIntent.putExtra("duplicate", false);
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(
                this, icon);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes); // 设置图标
        String activity = getLauncherActivity(app_package);
        ComponentName componentName = new ComponentName(app_package, activity);
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(componentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); // 设置FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        sendBroadcast(addShortcutIntent);
    }

    @Override
    public void bindEvent() {
        binding.btnQx.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.tvAppName.setOnClickListener(this);


        // A grid tap stores the tapped resource id in icon and highlights that position; this is
        // what addShow's icon check reads.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Integer>() {
            @Override
            public void onItemClick(View view, int position, Integer integer) {
                icon = integer;
                adapter.SelectPosition(position);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter must exist before loadLabels is called a few lines below.
        createPresenter(new ReplacePresenterImpl(this));
        labels = getIntent().getStringExtra("label");
        adapter = new LabelAdapter(mContext,null,R.layout.item_label);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext,5,GridLayoutManager.VERTICAL,false));
        binding.ry.addItemDecoration(new ItemDecorationPading(10));
        // With no label extra the grid stays empty, so icon stays 0 and addShow refuses to
        // continue.
        if(!StringUtils.isEmpty(labels)){
            binding.tvTitle.setText(labels);
            presenter.loadLabels(labels);
        }

        if (!PayGate.isVipUser()) {
            AdManager.getInstance().showAd(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the AppSelectActivity launch. A missing string extra leaves
        // app_name or app_package null, which addShow's isEmpty check treats as no app chosen.
        if (requestCode==0&&data!=null){
            app_uid = data.getIntExtra("uid",0);
            app_name = data.getStringExtra("name");
            app_package = data.getStringExtra("package");
            binding.tvAppName.setText(app_name);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ok:
                addShow();
                break;
            case R.id.btn_qx:
                new DialogLauncher(mContext).start();
                break;
            case R.id.tv_app_name:
                Intent intent  =new Intent(mContext, AppSelectActivity.class);
                // Uses request code 0 so onActivityResult can recognise the returned app.
                mContext.startActivityForResult(intent ,0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_replace);
    }

    @Override
    public void showLabels(List<Integer> t) {
        // The loading dialog is closed even when t is null; only a non-null list replaces the grid
        // contents.
        hideLoading();
        if(t!=null)
            adapter.addAllAndClear(t);
    }
}
