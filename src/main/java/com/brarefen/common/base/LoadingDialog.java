package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Context;

import com.lhzzbl.hyzs.R;

/**
 * Small non-cancelable dialog with a spinning ProgressBar, shared by the base screens.
 */
final class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.common_dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
