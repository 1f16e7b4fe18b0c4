/*
 * Tests the VIP purchase screen against a local pay service started before each test and stopped
 * after it. The product grid fills from the service, and a tap moves the top badge to the tapped
 * item. The notice page names the app and company. Paying asks for sign-in, then reports each
 * failure as a toast. WeChat's result activity finishes itself and broadcasts and toasts the
 * outcome while the purchase screen stays open.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.PayNoticeActivity;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.activity.wxapi.WXPayEntryActivity;
import com.brarefen.payservice.PayServiceStub;
import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.manager.UserManager;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The VIP purchase against the pay-service stand-in and WeChat's pay callback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the whole grid is laid out
public class VipPayTest {

    /**
     * Replaced for each test by startService; the sign-in test stops it early so that order
     * creation fails.
     */
    private PayServiceStub service;

    @Before
    public void startService() {
        service = PayServiceStub.start();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * Products load after the screen is built, so it waits up to five seconds for exactly three
     * grid children; the phone-size qualifier lets all three be laid out.
     */
    private static VipActivity openVip() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView grid = vip.findViewById(R.id.rvPayProduct);
        TestSupport.waitFor(() -> grid.getChildCount() == 3, 5000);
        return vip;
    }

    private static View item(VipActivity vip, int position) {
        RecyclerView grid = vip.findViewById(R.id.rvPayProduct);
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so this
        // relies on openVip having laid out all three.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Every toast's text so far, oldest first (utilcode's toasts keep it in their view). */
    private static List<String> toasts() {
        // Reads every toast shown, not just the latest, since a later toast would hide an earlier
        // failure message; a toast without a view or message view adds null.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            TextView text = view == null ? null : view.findViewById(android.R.id.message);
            out.add(text == null ? null : text.getText().toString());
        }
        return out;
    }

    private static void pay(VipActivity vip) {
        // Clearing the recorded toasts first means later checks see only this attempt's toasts.
        ShadowToast.reset();
        vip.findViewById(R.id.tvAliPay).performClick();
    }

    @Test
    public void productsFillTheGridAndATapSelects() {
        VipActivity vip = openVip();
        RecyclerView grid = vip.findViewById(R.id.rvPayProduct);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("月度会员", text(item(vip, 0), R.id.tvPayType));
        assertEquals("￥98.0", text(item(vip, 2), R.id.tvPrice));
        assertEquals("原价：￥198.0", text(item(vip, 2), R.id.tvOriginal));
        assertEquals(View.VISIBLE, item(vip, 2).findViewById(R.id.clTop).getVisibility());
        // The third product starts selected: its top badge is visible while the first one's is
        // invisible.
        assertEquals(View.INVISIBLE, item(vip, 0).findViewById(R.id.clTop).getVisibility());

        // Tapping the first item moves the badge to it and hides the third one's.
        item(vip, 0).performClick();
        TestSupport.settle();
        assertEquals(View.VISIBLE, item(vip, 0).findViewById(R.id.clTop).getVisibility());
        assertEquals(View.INVISIBLE, item(vip, 2).findViewById(R.id.clTop).getVisibility());

        vip.findViewById(R.id.tvPayDetail).performClick();
        Intent notice = shadowOf(vip).getNextStartedActivity();
        PayNoticeActivity page = Robolectric.buildActivity(PayNoticeActivity.class, notice).setup().get();
        String terms = text(page.getWindow().getDecorView(), R.id.tvNotice);
        assertTrue(terms, terms.contains(AppConfigInfo.APP_NAME) && terms.contains(AppConfigInfo.APP_COMPANY));
    }

    @Test
    public void payAsksSignInThenCreatesOrderAndReportsEachFailure() {
        VipActivity vip = openVip();
        // With no user stored, paying opens the login screen.
        pay(vip);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        TestSupport.storeUser("10001", 0);
        pay(vip);
        TestSupport.waitFor(() -> toasts().contains("支付失败"), 5000);
        // User 10001 gets an order but the payment fails, and VIP_PAY reads 1 after this attempt.
        assertEquals(1, SharedPreferencesUtil.getInt(vip, "VIP_PAY", 0));

        TestSupport.storeUser("99999", 0);
        pay(vip);
        // User 99999 gets the token-expired toast and is signed out, leaving UserManager with no
        // user.
        TestSupport.waitFor(() -> toasts().contains("token失效，请重新登录"), 5000);
        assertNull(UserManager.getInstance().getUserInfo());

        service.stop();
        TestSupport.storeUser("10001", 0);
        // With the service stopped, creating the order fails, and the payment-failed toast never
        // appears.
        pay(vip);
        TestSupport.waitFor(() -> toasts().contains("创建订单失败"), 5000);
        assertFalse(toasts().contains("支付失败"));
    }

    @Test
    public void wechatPayResultReachesThePurchaseScreen() {
        TestSupport.storeUser("10001", 0);
        VipActivity vip = openVip();

        PayResp failed = new PayResp();
        // errCode -1 is reported as a failure and 0 as a success; each result gets its own
        // callback activity.
        failed.errCode = -1;
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        callback.onResp(failed);
        TestSupport.settle();
        assertTrue(callback.isFinishing());
        assertEquals(WXPayEntryActivity.ACTION_PAY_ERROR, lastBroadcast());
        assertEquals("支付失败", TestSupport.latestToast());
        assertFalse(vip.isFinishing());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        TestSupport.settle();
        assertEquals(WXPayEntryActivity.ACTION_PAY_OK, lastBroadcast());
        assertEquals("支付成功", TestSupport.latestToast());
        assertTrue("the refresh fails at the sign-in stand-in and closes the screen", vip.isFinishing());
    }

    private static String lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The action of the last broadcast sent; the index goes out of range if none was sent.
        return sent.get(sent.size() - 1).getAction();
    }
}
