/*
 * Checks the fourth bottom tab of MainActivity and the screens its rows open, plus the feedback
 * screen and a stored VIP payment flag. mine switches the pager to page 3 and returns
 * MyMainFragment's view. tap clicks a row and returns the intent it started, which the tests match
 * against the expected activity, extras or loaded URL. Several checks open a fresh MainActivity to
 * confirm that a value survives through storage rather than only in the current view.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bradator.manager.common.App;
import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.bradator.manager.ui.mime.main.fra.MyMainFragment;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.VipActivity;
import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The "mine" tab and the pending VIP sync of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return main;
    }

    /** The mine tab's view, reached through the bottom bar's fourth page. */
    private static View mine(MainActivity main) {
        // The pager is reached through the data binding held by the root content view.
        ActivityMainBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // Passing false jumps straight to the page without smooth scrolling, so the fragment is in
        // place after one settle.
        binding.mainPage.setCurrentItem(3, false);
        TestSupport.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Returns the next intent started by the activity, which is null when the click opened
     * nothing.
     */
    private static Intent tap(MainActivity main, View page, int id) {
        page.findViewById(id).performClick();
        TestSupport.settle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static String loadedUrl(Intent intent) {
        // Opens the policy page from the intent and reads back, through the WebView shadow, the
        // URL it last asked to load.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(
                UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.common_web_view)).getLastLoadedUrl();
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = openMain();
        View page = mine(main);
        // With no user stored, the nickname field shows the login prompt text.
        assertEquals("登陆/注册", ((TextView) page.findViewById(R.id.tvNickName)).getText().toString());
        assertOpens(LoginActivity.class, tap(main, page, R.id.clLogin));
        assertOpens(VipActivity.class, tap(main, page, R.id.ll_vip));
        assertOpens(FeedbackActivity.class, tap(main, page, R.id.layout_2));

        Intent privacy = tap(main, page, R.id.layout_3);
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy and terms rows open the same page activity with different type extras and
        // URLs.
        assertEquals(App.privacyUrl, loadedUrl(privacy));
        Intent terms = tap(main, page, R.id.layout_5);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, loadedUrl(terms));

        Intent about = tap(main, page, R.id.layout_4);
        AboutActivity aboutPage = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(main.getString(R.string.app_name),
                ((TextView) aboutPage.findViewById(R.id.common_tv_app_name)).getText().toString());
        // The version line is compared with a fixed text, so a change of version name changes this
        // expectation.
        assertEquals("版本号：V1.0.0",
                ((TextView) aboutPage.findViewById(R.id.common_tv_version)).getText().toString());

        TestSupport.storeUser("10001", 0);
        // Once a user is stored, the same login row opens the user info screen instead of the
        // login screen.
        assertOpens(UserInfoActivity.class, tap(main, page, R.id.clLogin));
    }

    @Test
    public void updateSwitchPersistsAndCacheSizeFollowsTheCacheDirs() throws IOException {
        MainActivity main = openMain();
        View page = mine(main);
        SwitchCompat notify = page.findViewById(R.id.stGxh);
        // The starting state is read, not assumed, so the test holds whichever way the switch
        // begins.
        boolean was = notify.isChecked();
        notify.performClick();
        TestSupport.settle();
        // A newly opened MainActivity shows the flipped state, so the toggle is persisted rather
        // than kept only in the view.
        assertEquals(!was, ((SwitchCompat) mine(openMain()).findViewById(R.id.stGxh)).isChecked());

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 * 1024 bytes of zeros give a cache that the row shows as "300.0K".
            out.write(new byte[300 * 1024]);
        }
        MainActivity again = openMain();
        View page2 = mine(again);
        // The size text is the second child of the layout_1 row.
        TextView size = (TextView) ((ViewGroup) page2.findViewById(R.id.layout_1)).getChildAt(1);
        assertEquals("300.0K", size.getText().toString());

        page2.findViewById(R.id.layout_1).performClick();
        TestSupport.settle();
        // Clicking the row deletes the file and the size text then reads "0.0M".
        assertFalse(cached.exists());
        assertEquals("0.0M", size.getText().toString());
    }

    @Test
    public void feedbackRefusesBlankTextAndHandsTextOn() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = feedback.findViewById(R.id.common_et_feedback);
        // Text made only of spaces counts as blank: a toast, no intent and the screen stays open.
        text.setText("   ");
        feedback.findViewById(R.id.common_btn_submit).performClick();
        assertEquals("请输入反馈内容", TestSupport.latestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        text.setText("好用");
        feedback.findViewById(R.id.common_btn_submit).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent that carries the typed text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("好用", send.getStringExtra(Intent.EXTRA_TEXT));
        // A successful submit finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void pendingVipPaymentStaysPendingWhileTheSyncFails() {
        // The VIP_PAY flag is set to 1 before the main screen opens.
        SharedPreferencesUtil.putInt(RuntimeEnvironment.getApplication(), "VIP_PAY", 1);
        TestSupport.storeUser("10001", 0);
        MainActivity main = openMain();
        // The flag still reads 1 after the main screen has opened with a stored user.
        assertEquals(1, SharedPreferencesUtil.getInt(main, "VIP_PAY", 0));
    }
}
