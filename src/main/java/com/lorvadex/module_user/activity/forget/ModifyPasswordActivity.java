/*
 * Screen for the forget-password layout whose confirm button is enabled only while the phone,
 * code, password and confirmation fields all hold non-blank text. bindEvent attaches four
 * TextWatchers. Each one sets its own completion flag from the trimmed text and then calls
 * changeButtonStatus, which recomputes the button from all four flags. initView observes
 * phoneIsRegister on the UserViewModel that setBaseViewModel hands to the base class, and wires
 * the action bar's left icon to finish. A confirm click starts a one-second RxJava timer whose
 * single emission shows a fixed toast.
 */
package com.lorvadex.module_user.activity.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulenet.callback.ClickCallback;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @description 修改登录密码
 */
public class ModifyPasswordActivity extends UserViewModelBaseActivity<ActivityForgetPasswordBinding, BasePresenter> {

    /**
     * One flag per input, each true while its field is non-blank after trimming; all start false,
     * matching empty fields.
     */
    private boolean phoneIsInputComplete = false;
    private boolean codeMsgComplete = false;
    private boolean passwordComplete = false;
    private boolean confirmPwdComplete = false;

    /**
     * Starts at 60 and only decreases: each onTick in startGetCodeMsg subtracts one, and nothing
     * here resets it.
     */
    private int timeCount = 60;
    /**
     * One instance per activity object; setBaseViewModel returns this same instance, and initView
     * observes its phoneIsRegister.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    private Thread timeThread = null;

    @Override
    public void bindEvent() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so typing "  " leaves the
                // flag false.
                String phone = s.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                // Called after every edit so the button reflects all four fields, not just this
                // one.
                changeButtonStatus();
            }
        });

        binding.btnConfirm.setOnClickListener(this);

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                if (TextUtils.isEmpty(code)) {
                    codeMsgComplete = false;
                } else {
                    codeMsgComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    passwordComplete = false;
                } else {
                    passwordComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String confirm = s.toString().trim();
                if (TextUtils.isEmpty(confirm)) {
                    confirmPwdComplete = false;
                } else {
                    confirmPwdComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    @Override
    public void initView() {

        // Shows the toast each time phoneIsRegister emits true; that value is produced by
        // checkPhoneIsRegister, which checkPhone triggers.
        userViewModel.phoneIsRegister.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("该手机号未注册！");
            }
        });

        binding.myActionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer bean) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_forget_password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnConfirm) {
            // Observable.timer emits a single 0L after one second, on RxJava's computation
            // scheduler by default, then completes; only onNext does anything.
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            showToast("验证码错误");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    private void changeButtonStatus() {
        // All four flags must be true; blanking any one field turns the button off again. For
        // example, clearing the code field after filling everything disables it.
        if (passwordComplete && phoneIsInputComplete && confirmPwdComplete && codeMsgComplete) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    private void checkPhone(String phone) {
        if (userViewModel != null) {
            // The answer arrives asynchronously through phoneIsRegister rather than as a return
            // value.
            userViewModel.checkPhoneIsRegister(this, phone);
        }
    }

    private void startGetCodeMsg() {
        // The countdown starts only when the phone field is non-blank; otherwise a prompt toast is
        // shown and nothing else happens.
        if (!phoneIsInputComplete) {
            showToast("请输入手机号");
            return;
        }
        // A total of 60000 ms with a 1000 ms interval gives roughly one tick per second for a
        // minute, each lowering timeCount by one; onFinish does nothing.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCount--;
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }
}
