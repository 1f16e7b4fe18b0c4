/*
 * Modal dialog that asks for the stored password and reports the outcome to the listener passed in
 * by the caller. onCreate inflates the binding and sizes the window to full width and content
 * height, centred with a light dim. It then gives the binding this dialog's onClick, so clicks in
 * the layout come back here. onClick branches on the clicked view's id. The forgot link and a
 * successful check each call the listener before dismissing; cancel only dismisses.
 */
package com.bradator.manager.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.DialogPasswordInputBinding;
import com.bradator.manager.utils.SharedPreferencesFactory;

public class PasswordInputDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the constructor and called in onClick without a null check, so callers must pass
     * a non-null listener.
     */
    public PasswordInputListener listener;
    private DialogPasswordInputBinding binding;

    public PasswordInputDialog(@NonNull Context context, PasswordInputListener listener) {
        super(context, R.style.NormalDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPasswordInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.18f;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setupListeners();
    }

    private void setupListeners() {
        // The binding holds a click-listener variable; passing this::onClick lets every view wired
        // to that variable in the layout reach the switch below.
        binding.setOnClickListener(this::onClick);
    }

    /**
     * Lint warns when a switch uses R.id values, because ids are not constant in library modules;
     * the annotation silences that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wjmm:
                listener.onForgotPassword();
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                Editable password = binding.etPassword.getText();
                // ObjectUtils.isEmpty treats both null and zero-length text as empty, so a blank
                // entry shows a toast and is never compared.
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.showShort("密码不能为空");
                } else {
                    // The typed text is compared against the hash saved under KEY_PASSWORD. A
                    // mismatch leaves the dialog open, so the user can retry.
                    if (SharedPreferencesFactory.matchesHash(getContext(), "KEY_PASSWORD", password)) {
                        listener.onPasswordVerified();
                        dismiss();
                    } else {
                        ToastUtils.showShort("验证失败");
                    }
                }
                break;
        }
    }

    /**
     * onPasswordVerified fires only after a matching entry, and onForgotPassword fires when the
     * forgot view is tapped; dismiss follows each call.
     */
    public interface PasswordInputListener {
        void onPasswordVerified();

        void onForgotPassword();
    }
}
