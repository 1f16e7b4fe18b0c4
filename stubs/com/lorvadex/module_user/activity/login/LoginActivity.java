// Stand-in for the sign-in service (there is none here): it signs nobody in.
package com.lorvadex.module_user.activity.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.model.UserModel;

/**
 * Stand-in for the sign-in service's login screen: phone and code fields whose button only says
 * that the service is unavailable. It signs nobody in.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);
        findViewById(R.id.user_login_back).setOnClickListener(v -> finish());
        findViewById(R.id.user_login_button).setOnClickListener(v ->
                Toast.makeText(this, UserModel.UNAVAILABLE, Toast.LENGTH_SHORT).show());
    }
}
