// Stand-in for the sign-in service (there is none here): it signs nobody in.
package com.lorvadex.module_user.activity.userinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.bean.UserInfo;
import com.lorvadex.module_user.manager.UserManager;

/**
 * Stand-in for the sign-in service's profile screen: shows the stored user and signs them out.
 */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfo user = UserManager.getInstance().getUserInfo();
        if (user == null) {
            finish();
            return;
        }
        setContentView(R.layout.user_info);
        String nickname = user.getNickname();
        ((TextView) findViewById(R.id.user_info_nickname)).setText(nickname == null || nickname.isEmpty() ? "未设置昵称" : nickname);
        ((TextView) findViewById(R.id.user_info_id)).setText("ID：" + user.getId());
        findViewById(R.id.user_info_back).setOnClickListener(v -> finish());
        findViewById(R.id.user_info_logout).setOnClickListener(v -> {
            UserManager.getInstance().clearUserInfo();
            finish();
        });
    }
}
