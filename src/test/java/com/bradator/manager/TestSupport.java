package com.bradator.manager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Helpers shared by the screen tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Signs a user in the way the user module keeps one: JSON in its preferences. The only way a
     * test becomes VIP (vipType > 0 and an expiry in the future).
     */
    public static void storeUser(String id, int vipType) {
        String json = "{\"id\":\"" + id + "\",\"nickname\":\"u" + id + "\",\"vipType\":" + vipType
                + ",\"vipExpireTime\":" + (System.currentTimeMillis() + 86_400_000L) + "}";
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE)
                .edit().putString("user_info", json).commit();
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    public static <T> T waitFor(Supplier<T> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper, waits a little for io-thread work, and idles again. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, whether a plain one or utilcode's custom view. */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // utilcode's toast is a custom view that is never attached: read its message view.
        TextView message = view.findViewById(android.R.id.message);
        if (message == null && view instanceof TextView) {
            message = (TextView) view;
        }
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Texts of the TextViews under a view that are on screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
