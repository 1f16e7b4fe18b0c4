/*
 * Collects free text and, on submit, trims it. Empty input gets a toast asking for content;
 * otherwise the text goes out through the system share chooser and the screen closes. Nothing is
 * stored or uploaded here; the text leaves only inside the ACTION_SEND intent.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.view.MyActionBar;
import com.brarefen.modulenet.callback.ClickCallback;
import com.lhzzbl.hyzs.R;

/**
 * Feedback form: the text is handed to an app of the user's choice as plain text.
 */
public class FeedbackActivity extends AppCompatActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        MyActionBar actionBar = findViewById(R.id.common_action_bar);
        actionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer id) {
                finish();
            }
        });
        etContent = findViewById(R.id.common_et_feedback);
        findViewById(R.id.common_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming makes input of only spaces or line breaks count as empty.
        String text = etContent.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user to pick the receiving app each time instead of using a default
        // one.
        startActivity(Intent.createChooser(send, "意见反馈"));
        // The thank-you toast and finish run as soon as the chooser opens, without waiting to
        // learn whether the chosen app sent anything.
        ToastUtils.showShort("感谢您的反馈");
        finish();
    }
}
