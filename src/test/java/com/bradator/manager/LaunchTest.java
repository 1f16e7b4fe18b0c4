package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.launcher.LauncherActivity;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.lhzzbl.hyzs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

/**
 * The start: LauncherActivity counts down, asks for consent once, then opens MainActivity. Run
 * alone it prints the screen it reached: {@code mvn -q test -Dtest=LaunchTest}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMainAndSecondLaunchGoesStraightOn() {
        LauncherActivity launcher = launch();
        assertNull("no dialog before the countdown ends", consentDialog());
        Dialog dialog = TestSupport.waitFor(LaunchTest::consentDialog, 5000);

        dialog.findViewById(R.id.common_tv_agree).performClick();
        TestSupport.settle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.settle();
        ViewGroup content = main.findViewById(android.R.id.content);
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals(4, binding.mainPage.getAdapter().getItemCount());
        assertEquals(0, binding.mainPage.getCurrentItem());
        System.out.println("Screen reached: " + main.getClass().getSimpleName()
                + "\nVisible texts: " + TestSupport.visibleTexts(main.getWindow().getDecorView()));

        ShadowDialog.reset();
        LauncherActivity second = launch();
        Intent straight = TestSupport.waitFor(() -> shadowOf(second).getNextStartedActivity(), 5000);
        assertEquals(MainActivity.class.getName(), straight.getComponent().getClassName());
        assertNull("consent is asked only once", consentDialog());
    }
}
