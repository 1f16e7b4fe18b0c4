/*
 * Centred dialog that collects a new category name and appends it to a single delimited preference
 * string. The window takes full width and 42 percent of the screen height. Confirm rejects empty
 * input with a toast. Otherwise it reads the current list and writes the name alone if the list is
 * empty, or appends it after the separator. It then notifies the listener and dismisses.
 */
package com.bradator.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.databinding.DialogPasswordTypeAddBinding;
import com.bradator.manager.utils.SharedPreferencesFactory;

public class PasswordTypeAddDialog extends Dialog {

    private DialogPasswordTypeAddBinding binding;
    /**
     * Called after each successful save; it is invoked without a null check, so it must be
     * non-null.
     */
    private TypeAddListener listener;

    public PasswordTypeAddDialog(@NonNull Context context, TypeAddListener listener) {
        super(context, R.style.NormalDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPasswordTypeAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is a fraction of the screen: a 2000-pixel-tall screen gives (int) 840.0 = 840
        // pixels, and the cast drops any fraction.
        lp.height = (int) (ScreenUtils.getScreenHeight() * 0.42);
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.18f;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setupListeners();
    }

    private void setupListeners() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            Editable content = binding.etTypeName.getText();
            if (ObjectUtils.isEmpty(content)) {
                ToastUtils.showShort("分类名称不能为空");
                return;
            }
            // All added type names are kept in one preference value, joined by "&~&"
            String str = SharedPreferencesFactory.getString(getContext(), "KEY_PASSWORD_TYPE_ADD");
            // When the list is empty or absent, the name is saved alone, so the value does not
            // start with a separator.
            if (ObjectUtils.isEmpty(str)) {
                SharedPreferencesFactory.saveString(getContext(), "KEY_PASSWORD_TYPE_ADD", content.toString());
                // The listener runs after the save, so a handler that reloads the list sees the
                // new name.
                listener.onTypeAdded();
            } else {
                // For example, an existing "Work" plus a new "Bank" is saved as "Work&~&Bank".
                // Duplicate names are appended again.
                SharedPreferencesFactory.saveString(getContext(), "KEY_PASSWORD_TYPE_ADD", str + "&~&" + content);
                listener.onTypeAdded();
            }
            dismiss();
        });
    }

    public interface TypeAddListener {
        void onTypeAdded();
    }
}
