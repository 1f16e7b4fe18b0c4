/*
 * Full-width popup that asks for a class name and hands it to the caller as a new MediaEntity. The
 * constructor inflates the layout, wires the OK button and configures the window. The dismiss
 * listener resets the host activity's window alpha to 1. Empty input shows a toast and keeps the
 * popup open. Otherwise an entity carrying only the name goes to baseOnClick with the tapped
 * button, and the popup dismisses itself.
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
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.MediaEntity;

public class AddClassPopup extends PopupWindow {

    private Context context;
    private View contentView;
    /**
     * A raw ItemClickListener, so any element type is accepted; this class passes it only
     * MediaEntity objects.
     */
    private ItemClickListener callback;

    public AddClassPopup(Activity context, ItemClickListener callback) {
        super(context);
        // Stored as a Context but cast back to Activity in the dismiss listener; the cast holds
        // because the constructor takes an Activity.
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void bindEvents() {
        final EditText editText = contentView.findViewById(R.id.et_class);
        Button okBtn = contentView.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(context, "请填写分类", Toast.LENGTH_SHORT).show();
                } else {
                    MediaEntity media = new MediaEntity();
                    media.setName(content);
                    callback.baseOnClick(v, media);
                    dismiss();
                }
            }
        });
    }

    private void initView() {
        // Inflating with a null root ignores the layout root's own size params, so the size comes
        // from setWidth and setHeight below.
        contentView = LayoutInflater.from(context).inflate(R.layout.addclass_pop, null);
        setContentView(contentView);
        bindEvents();

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditText take keyboard input. Together with the non-null background
        // set below, it lets a touch outside or the back key dismiss the popup.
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
     * Writes alpha into the activity window and adds FLAG_DIM_BEHIND. On dismiss it is called with
     * 1, which makes the window fully opaque again.
     */
    public void setBackgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams attr = context.getWindow().getAttributes();
        attr.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attr);
    }

}
