/*
 * Action sheet for one MediaEntity, with set-password, rename, delete and cancel entries.
 * bindViews hides set-password when the entity already has a password and routes every entry to
 * onClick. Rename and set-password open an UpdateClassPopup at the bottom of the stored anchor
 * with a matching mode label, passing the same entity and callback, then close this popup. Delete
 * passes the entity straight to the callback, and cancel only closes. Dismissal resets the
 * activity window alpha to 1.
 */
package com.bradator.manager.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.MediaEntity;

public class SettingPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    /**
     * A raw type, forwarded unchanged to UpdateClassPopup, so both popups report to the same
     * handler.
     */
    private ItemClickListener callback;
    private MediaEntity entity;
    /**
     * The view the follow-up UpdateClassPopup is shown against; this popup is not positioned with
     * it here.
     */
    private View anchor;

    public SettingPopup(Activity context, View anchor, MediaEntity entity, ItemClickListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.entity = entity;
        this.anchor = anchor;
        initView();
    }

    private void bindViews() {
        TextView setPwd = contentView.findViewById(R.id.tv_setpwd);
        TextView rename = contentView.findViewById(R.id.tv_rename);
        TextView delete = contentView.findViewById(R.id.tv_delet);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        // A class that already has a password cannot set one again
        if (!StringUtils.isEmpty(entity.getPassword())) {
            setPwd.setVisibility(View.GONE);
        }
        setPwd.setOnClickListener(this);
        rename.setOnClickListener(this);
        delete.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.setting_pop, null);
        setContentView(contentView);
        bindViews();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha((Activity) context, 1f);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The labels passed to showInputDialog are the exact strings UpdateClassPopup compares to
        // choose rename or set-password mode, so they must match character for character.
        switch (v.getId()) {
            case R.id.tv_rename:
                showInputDialog(v, "重命名");
                // The new popup is shown first and this one is dismissed after it; this popup's
                // dismiss listener then sets alpha 1, the same value the new popup was given.
                dismiss();
                break;
            case R.id.tv_setpwd:
                showInputDialog(v, "设置密码");
                dismiss();
                break;
            case R.id.tv_delet:
                // The handler receives the delete view, and its id lets a handler shared with
                // UpdateClassPopup tell a delete apart from the clicks that popup reports.
                callback.baseOnClick(v, entity);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the follow-up popup with this popup's entity, callback and mode label, and shows it
     * at the bottom of the anchor's window with no offset. Alpha 1 keeps the activity undimmed.
     */
    private void showInputDialog(View v, String type) {
        UpdateClassPopup p = new UpdateClassPopup((Activity) context, entity, callback, type);
        p.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        p.setBackgroundAlpha((Activity) context, 1f);
    }

    /**
     * Same as in the other popups: writes alpha into the activity window and adds FLAG_DIM_BEHIND.
     */
    public void setBackgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams attr = context.getWindow().getAttributes();
        attr.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attr);
    }
}
