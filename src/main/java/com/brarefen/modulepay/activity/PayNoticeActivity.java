/*
 * Shows the membership terms: startActivity puts the app name and company into the intent,
 * initView formats them into the pay_notice_content string, and the back button finishes the
 * screen.
 */
package com.brarefen.modulepay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.databinding.ActivityPayNoticeBinding;

/**
 * 支付说明: the terms of the paid membership, naming the app and the company.
 */
public class PayNoticeActivity extends BaseActivity<ActivityPayNoticeBinding, BasePresenter> {

    private static final String EXTRA_APP_NAME = "appName";
    private static final String EXTRA_COMPANY = "company";

    public static void startActivity(Context context, String appName, String company) {
        Intent intent = new Intent(context, PayNoticeActivity.class);
        intent.putExtra(EXTRA_APP_NAME, appName);
        intent.putExtra(EXTRA_COMPANY, company);
        // A non-Activity context such as the application has no task to add the screen to, and
        // Android rejects starting an activity from it without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pay_notice);
    }

    @Override
    public void initView() {
        String appName = getIntent().getStringExtra(EXTRA_APP_NAME);
        String company = getIntent().getStringExtra(EXTRA_COMPANY);
        // Missing extras become empty strings, because a null format argument would print as the
        // text null.
        binding.tvNotice.setText(getString(R.string.pay_notice_content,
                appName == null ? "" : appName, company == null ? "" : company));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
