/*
 * Bottom-anchored dialog that sets up the password together with a security question and answer.
 * initView shows a question picked at random from ResourceArrays.securityQuestions, and the random
 * button in onClick picks another. On confirm, saveSettings validates both password fields and the
 * answer. It then writes three preferences: the password hash, the question as plain text and the
 * answer hash, which PasswordResetDialog later reads back. Cancel dismisses without writing
 * anything.
 */
package com.bradator.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.ResourceArrays;
import com.bradator.manager.databinding.DialogPasswordSettingBinding;
import com.bradator.manager.utils.SharedPreferencesFactory;

import java.util.Random;

public class PasswordSettingDialog extends Dialog implements View.OnClickListener {

    private DialogPasswordSettingBinding binding;

    public PasswordSettingDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.18f;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        binding.setOnClickListener(this::onClick);
        // nextInt(7) returns 0 to 6, so only the first seven entries can be chosen, and the array
        // must hold at least seven.
        binding.setSecurityQuestion(ResourceArrays.securityQuestions[new Random().nextInt(7)]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_random_mb:
                // Each tap draws a fresh index, which can equal the current one, so the shown
                // question may stay the same.
                binding.setSecurityQuestion(ResourceArrays.securityQuestions[new Random().nextInt(7)]);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                saveSettings();
                break;
        }
    }

    private void saveSettings() {
        Editable password = binding.etPassword.getText();
        Editable passwordQr = binding.etPasswordQr.getText();
        // The question is read back from the displayed text view, so the saved question is exactly
        // the one last shown, including after re-rolls.
        CharSequence securityQuestion = binding.tvMbwt.getText();
        Editable answer = binding.etAnswer.getText();
        // For example, "abcdef" with the confirmation "abcdeg" passes the length rule, since 6 is
        // not below 6, but fails the equality check.
        if (ObjectUtils.isEmpty(password) || ObjectUtils.isEmpty(passwordQr) || ObjectUtils.isEmpty(answer)) {
            ToastUtils.showShort("请填写完整密码配置信息");
        } else if (password.length() < 6) {
            ToastUtils.showShort("密码长度不能小于6位");
        } else if (!StringUtils.equals(password, passwordQr)) {
            ToastUtils.showShort("两此密码输入不一致");
        } else {
            // The answer is stored as a hash so the reset dialog can check it with matchesHash.
            // The question stays plain text because the reset dialog displays it.
            SharedPreferencesFactory.saveHash(getContext(), "KEY_PASSWORD", password.toString());
            SharedPreferencesFactory.saveString(getContext(), "KEY_PASSWORD_SECURITY_QUESTION", securityQuestion.toString());
            SharedPreferencesFactory.saveHash(getContext(), "KEY_PASSWORD_SECURITY_ANSWER", answer.toString());
            // Dismissal happens only after all three values are written.
            dismiss();
        }
    }
}
