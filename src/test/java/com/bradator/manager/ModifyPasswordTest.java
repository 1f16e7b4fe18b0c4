/*
 * Drives the change-password screen: the confirm button enables only while all four fields hold
 * non-blank text, a click shows no toast at once but a verification-code error toast later, and
 * the back icon finishes the screen.
 */
package com.bradator.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The change-password form. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @Test
    public void confirmWaitsForFourFilledFieldsThenAnswersAfterASecond() {
        ModifyPasswordActivity form = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        Button confirm = form.findViewById(R.id.btnConfirm);
        int[] fields = {R.id.etInputPhone, R.id.etInputCode, R.id.etInputPassword, R.id.etConfirmInputPassword};
        for (int id : fields) {
            // Checked before each field is filled, so every state from zero to three filled fields
            // must leave confirm disabled.
            assertFalse(confirm.isEnabled());
            ((EditText) form.findViewById(id)).setText("123456");
        }
        assertTrue(confirm.isEnabled());
        for (int id : fields) {
            EditText field = form.findViewById(id);
            field.setText("  ");
            assertFalse("blank text counts as empty", confirm.isEnabled());
            field.setText("123456");
        }
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        assertNull(TestSupport.latestToast());
        // The reply arrives later, so waitFor runs the main looper and polls for up to five
        // seconds instead of asserting at once.
        TestSupport.waitFor(() -> "验证码错误".equals(TestSupport.latestToast()), 5000);

        form.findViewById(R.id.common_iv_back).performClick();
        assertTrue(form.isFinishing());
    }
}
