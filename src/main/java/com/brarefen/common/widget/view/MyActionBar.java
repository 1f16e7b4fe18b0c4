/*
 * Inflates a back icon and a title into itself as a horizontal row. The title may come from
 * android:text in XML when the bar is built, or from setTitle later. A back tap reaches the
 * callback given to setLeftIconClick, carrying the icon's view id.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarefen.modulenet.callback.ClickCallback;
import com.lhzzbl.hyzs.R;

/**
 * Title bar with a back icon on the left and a centred title. The title comes from
 * {@code android:text} in the layout or from setTitle.
 */
public class MyActionBar extends LinearLayout {

    private ImageView ivBack;
    private TextView tvTitle;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true adds the layout's views as children of this bar, so the ids below are
        // found inside it.
        LayoutInflater.from(context).inflate(R.layout.common_action_bar, this, true);
        ivBack = findViewById(R.id.common_iv_back);
        tvTitle = findViewById(R.id.common_tv_title);
        if (attrs != null) {
            // Reads only android:text from the XML attributes; index 0 is that single attribute.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // Recycled once the text is read; the TypedArray must not be used after this.
            a.recycle();
            if (title != null) {
                tvTitle.setText(title);
            }
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The callback receives the id of the tapped back icon.
     */
    public void setLeftIconClick(final ClickCallback<Integer> callback) {
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback still installs the listener, so taps do nothing. Each call
                // replaces the previous listener.
                if (callback != null) {
                    callback.onClick(v.getId());
                }
            }
        });
    }
}
