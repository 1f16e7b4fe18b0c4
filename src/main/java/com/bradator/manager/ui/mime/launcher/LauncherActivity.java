/*
 * Launcher screen: after a short countdown it checks whether the user has accepted the privacy
 * terms, showing a consent dialog the first time and otherwise asking the presenter to check
 * launch state. When toMain is called through LauncherView, an interstitial ad and then a splash
 * ad are shown before MainActivity opens and this screen finishes. The countdown subscription is
 * kept in a field so onDestroy can dispose it. A masker view swallows touches while an ad is on
 * screen.
 */
package com.bradator.manager.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.App;
import com.bradator.manager.databinding.ActivityLauncherBinding;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.bradator.manager.utils.VTBStringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 描述: 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * Handle to the startup countdown, set in onSubscribe and disposed in onDestroy.
     */
    private Disposable countdown;

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the touch, so taps stop at the masker instead of
                // reaching the views below while an ad is showing; otherwise they pass through.
                return AdManager.getInstance().isAdShowing();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Looked up by resource name; when no image is found the layout's own background stays.
        Drawable img = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (img != null) {
            binding.conBg.setBackground(img);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Emits 0, 1, 2 at 0 s, 1 s and 2 s, mapped to 2, 1, 0, and take(3) then completes, so
        // permissionsCheck runs about two seconds after onCreate. The mapped values are ignored in
        // onNext.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@io.reactivex.rxjava3.annotations.NonNull Long aLong) throws Exception {
                        return (int) (2 - aLong);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    /**
     * 权限检查：
     * <p>
     * - 第一步，同意隐私协议
     * - 第二步，初始化核心功能（SDK等）
     */
    private void permissionsCheck() {
        // Stored flag, set only in onYes; once true, later launches skip the dialog and go
        // straight to the launch check.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.checkLaunchState();
        }
    }

    /**
     * 展示隐私协议弹窗
     */
    private void showPermissionsDialog() {
        // onXieyi opens the agreement page with the terms URL and onYinsi opens the privacy page
        // with the channel and privacy URL. onYes accepts and onNo exits.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "\u53f7\u6613\u52a9\u624b");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());//隐私协议
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "\u53f7\u6613\u52a9\u624b");//AppName
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                //初始化SDK
                VTBApplication.getInstance().initThirdSdk();
                // Third-party SDKs are initialised just above, only after consent and before the
                // launch check. The flag is saved afterwards, so the next start skips the dialog.
                presenter.checkLaunchState();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining calls the application's exit, and nothing here continues the launch
                // flow.
                VTBApplication.getInstance().exit();
            }
        });
        // Showing a dialog on a finishing activity fails with a bad window token, for example if
        // the screen was closed during the countdown.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // The splash ad and navigation happen only after the interstitial's completion callback
        // runs.
        AdManager.getInstance().showInterstitialAd(this, App.channel, () -> start());
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends stops it, so no consent check runs on a gone screen.
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }
    private void start() {
        // The splash ad is shown inside binding.container. Its callback opens MainActivity and
        // finishes this screen so Back does not return to the launcher.
        AdManager.getInstance().showSplashAd(this, binding.container, () -> {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }
}
