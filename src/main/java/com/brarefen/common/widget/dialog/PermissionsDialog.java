/*
 * Consent dialog with four tappable texts, each forwarding to one Callback method. The agreement
 * and privacy texts leave the dialog open. Agree and disagree call back and then dismiss, so those
 * are the only taps that close it.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lhzzbl.hyzs.R;

/**
 * Privacy consent dialog: links to the terms and the privacy policy, agree and disagree buttons.
 * It cannot be cancelled; only the two buttons close it.
 */
public class PermissionsDialog extends Dialog {

    /**
     * onXieyi fires from the agreement text, onYinsi from the privacy text, onYes from agree and
     * onNo from disagree.
     */
    public interface Callback {
        void onXieyi();

        void onYinsi();

        void onYes();

        void onNo();
    }

    /**
     * callback is used without a null check, so every tap needs a non-null callback.
     */
    public PermissionsDialog(@NonNull Context context, final Callback callback) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.common_dialog_permissions);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.common_tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        });
        findViewById(R.id.common_tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        });
        findViewById(R.id.common_tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing.
                callback.onYes();
                dismiss();
            }
        });
        findViewById(R.id.common_tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNo();
                dismiss();
            }
        });
    }
}
