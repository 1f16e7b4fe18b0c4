/*
 * Picks the document from the type extra, sets the matching title and loads the url from the
 * matching extra into a WebView. Back presses walk the page history before closing, and the
 * WebView is destroyed along with the activity.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.widget.view.MyActionBar;
import com.brarefen.modulenet.callback.ClickCallback;
import com.lhzzbl.hyzs.R;

/**
 * Shows the user agreement or the privacy policy page in a WebView. Extra "type" is a
 * {@link PRIVACY} name; the page url comes from "app_terms" (agreement) or "app_privacy" (privacy).
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_webview);
        MyActionBar actionBar = findViewById(R.id.common_action_bar);
        webView = findViewById(R.id.common_web_view);
        actionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer id) {
                finish();
            }
        });

        String url;
        // Comparing from the constant side avoids a NullPointerException on a missing extra. Any
        // value other than the agreement name, including none, leads to the privacy branch.
        if (PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"))) {
            actionBar.setTitle("用户协议");
            url = getIntent().getStringExtra("app_terms");
        } else {
            actionBar.setTitle("隐私政策");
            url = getIntent().getStringExtra("app_privacy");
        }
        // Links inside the page stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
        // A missing or empty url leaves the page blank under the chosen title.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources together with the activity; the view must not be used
        // after this.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
