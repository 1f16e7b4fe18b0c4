/*
 * Fills the about page from the app's own resources and package info; the back icon finishes the
 * activity.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.widget.view.MyActionBar;
import com.brarefen.modulenet.callback.ClickCallback;
import com.lhzzbl.hyzs.R;

/**
 * About page: app icon, app name and installed version name.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        MyActionBar actionBar = findViewById(R.id.common_action_bar);
        actionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer id) {
                finish();
            }
        });
        TextView tvName = findViewById(R.id.common_tv_app_name);
        TextView tvVersion = findViewById(R.id.common_tv_version);
        tvName.setText(getString(R.string.app_name));
        // The label is always followed by V. When the version name is missing or the package
        // lookup fails, nothing comes after the V.
        tvVersion.setText("版本号：V" + getVersionName());
    }

    private String getVersionName() {
        try {
            // Flags 0 asks for basic package info only, which already includes versionName.
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
