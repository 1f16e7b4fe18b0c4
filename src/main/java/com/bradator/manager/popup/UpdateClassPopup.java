/*
 * Text-entry popup that works in one of three modes, chosen by the type label: rename, set
 * password, or check a password. bindEvents shows the label, and on update it rejects empty input.
 * It then writes the text into the entity's name or password, or compares it with the entity's
 * password. Each success reports the same entity through the callback and dismisses; an empty
 * entry or a wrong password shows a toast and keeps the popup open. The entity is changed in
 * place, so the caller's object already holds the new value when the callback runs.
 */
package com.bradator.manager.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.MediaEntity;

public class UpdateClassPopup extends PopupWindow {

    /**
     * Shown as the label and used as the mode switch. It is compared with type.equals, so a null
     * type throws on the first click.
     */
    private String type;
    private Context context;
    private ItemClickListener callback;
    private View contentView;
    private MediaEntity entity;

    public UpdateClassPopup(Activity context, MediaEntity entity, ItemClickListener callback, String type) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.entity = entity;
        this.type = type;
        initView();
    }

    private void bindEvents() {
        final EditText editText = contentView.findViewById(R.id.et_class);
        TextView typeTv = contentView.findViewById(R.id.tv_type);
        Button updateBtn = contentView.findViewById(R.id.btn_update);
        typeTv.setText(type);
        updateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(context, "填写不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, the rename label with the input "Photos" sets the name to "Photos"
                // and passes the update button as the view.
                if (type.equals("重命名")) {
                    entity.setName(content);
                    callback.baseOnClick(v, entity);
                } else if (type.equals("设置密码")) {
                    entity.setPassword(content);
                    callback.baseOnClick(v, entity);
                } else {
                    // Any other type checks the input against the class password
                    if (content.equals(entity.getPassword())) {
                        // This mode reports typeTv instead of the button, so a handler can tell a
                        // passed check from a rename or a password set by the view it receives.
                        callback.baseOnClick(typeTv, entity);
                    } else {
                        Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                        // Returning here skips dismiss, so the user can retry.
                        return;
                    }
                }
                dismiss();
            }
        });
    }

    private void initView() {
        // Inflating with a null root ignores the layout root's size params, so the size comes from
        // setWidth and setHeight below.
        contentView = LayoutInflater.from(context).inflate(R.layout.updateclass_pop, null);
        setContentView(contentView);
        bindEvents();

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

    /**
     * Writes alpha into the activity window and adds FLAG_DIM_BEHIND. The dismiss listener calls
     * it with 1, and SettingPopup calls it with 1 right after showing this popup.
     */
    public void setBackgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams attr = context.getWindow().getAttributes();
        attr.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attr);
    }
}
