/*
 * Drives the launcher under Robolectric on a virtual RxJava clock. Before each test, both the
 * computation and the new-thread scheduler hooks return one TestScheduler, advance moves that
 * clock and then drains the main looper, and the teardown restores the real schedulers. The first
 * test agrees to consent, follows the started intent into MainActivity, then relaunches to see
 * consent skipped. The second test opens both policy pages from the dialog and then declines.
 * Consent is read back through SharedPreferencesUtil, so what one launch saves carries into the
 * next launch in the same test.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradator.manager.common.App;
import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.launcher.LauncherActivity;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.lhzzbl.hyzs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import androidx.databinding.DataBindingUtil;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The start: LauncherActivity counts down, asks for consent once, then opens MainActivity. Run
 * alone it prints the screen it reached: {@code mvn -q test -Dtest=LaunchTest}.
 * The countdown runs on a virtual clock, so no test waits for (or races) the real two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Both scheduler hooks share this one virtual clock. Time on it moves only through advance, so
     * the launcher's timer fires exactly when a test's advances add up to 2000 ms.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void virtualClock() {
        // Installed before each test, so the launcher created later in launch picks up the virtual
        // clock rather than real threads.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> clock);
    }

    @After
    public void realClock() {
        // Clears both hooks so later test classes get the real schedulers back.
        RxJavaPlugins.reset();
    }

    private LauncherActivity launch() {
        // Forgets dialogs from earlier launches, so consentDialog only sees one shown by this
        // launcher.
        ShadowDialog.reset();
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private void advance(long ms) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        // Timer work may post its result to the main thread, so the looper is drained after the
        // clock moves. Without it, the dialog or started intent would not be visible yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, which lets the checks tell that no consent dialog is
        // up.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMainAndSecondLaunchGoesStraightOn() {
        LauncherActivity launcher = launch();
        // 1999 + 1 = 2000 ms. The dialog must be absent one millisecond before the countdown ends
        // and present when it ends.
        advance(1999);
        assertNull("no dialog before the countdown ends", consentDialog());
        advance(1);
        Dialog dialog = consentDialog();
        assertNotNull(dialog);

        dialog.findViewById(R.id.common_tv_agree).performClick();
        TestSupport.settle();
        // Agreeing is stored, and that stored value is what lets the second launch below skip the
        // dialog.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.settle();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The activity's root content view carries its data binding, which gives access to the
        // pager and its adapter.
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals(4, binding.mainPage.getAdapter().getItemCount());
        assertEquals(0, binding.mainPage.getCurrentItem());
        System.out.println("Screen reached: " + main.getClass().getSimpleName()
                + "\nVisible texts: " + TestSupport.visibleTexts(main.getWindow().getDecorView()));

        // A second launcher in the same test sees the consent saved above, so after 2000 ms it
        // opens MainActivity with no dialog.
        LauncherActivity second = launch();
        advance(2000);
        Intent straight = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), straight.getComponent().getClassName());
        assertNull("consent is asked only once", consentDialog());
    }

    /** Opens the page the intent names and checks its type, title and loaded url. */
    private static UserPrivacyOrAgreementActivity openPage(Intent intent, String type, String title,
            String url) {
        // Both links target the same page activity, told apart by the type extra.
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(),
                intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        UserPrivacyOrAgreementActivity page =
                Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.common_tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.common_web_view);
        // The page counts as loaded when the WebView shadow's last requested URL equals the
        // expected one.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    @Test
    public void linksOpenTermsAndPrivacyAndDecliningClosesTheAppWithoutSaving() {
        LauncherActivity launcher = launch();
        advance(2000);
        Dialog dialog = consentDialog();

        dialog.findViewById(R.id.common_tv_agreement).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        // The terms link opens the agreement page while the dialog stays up.
        UserPrivacyOrAgreementActivity termsPage = openPage(terms, "agreement", "用户协议", App.termsUrl);

        dialog.findViewById(R.id.common_tv_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        // The channel extra, expected to be App.channel, is checked on the privacy intent only.
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        UserPrivacyOrAgreementActivity privacyPage =
                openPage(privacy, "privacy", "隐私政策", App.privacyUrl);
        assertTrue("the links leave the dialog up", dialog.isShowing());

        dialog.findViewById(R.id.common_tv_disagree).performClick();
        TestSupport.settle();
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        // Declining finishes the two policy pages opened above as well as the launcher.
        assertTrue(termsPage.isFinishing());
        assertTrue(privacyPage.isFinishing());
        assertNull("declining opens nothing", shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // The return value is not needed, because consentDialog reads the latest dialog after
        // launch has reset the record.
        launch();
        advance(2000);
        assertNotNull("declined consent is asked again", consentDialog());
    }
}
