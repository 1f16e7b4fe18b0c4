/*
 * Drives the icon replacement flow under Robolectric: the third main tab's four set views, the
 * ReplaceActivity icon grid, the AppSelectActivity app list, and shortcut pinning through
 * ShortcutManager. The helpers build activities and tap views, and each calls TestSupport.settle()
 * before the assertions read state; installNotesApp registers one launchable package with the
 * shadow package manager. The first test checks the VIP gate and that each set shows its own icons
 * in five columns. The second follows one full pick and pin, and the third checks the order of the
 * create checks and the case where pinning is unsupported. Each test that reaches ReplaceActivity
 * first calls TestSupport.storeUser, which the first test shows is what lets the gate through.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.bradator.manager.ui.mime.main.fra.ThreeMainFragment;
import com.bradator.manager.ui.mime.replace.AppSelectActivity;
import com.bradator.manager.ui.mime.replace.ReplaceActivity;
import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowShortcutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Icon replacement: the third tab's four sets (VIP gate), the icon grid, picking an installed
 * app, and pinning the shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class IconReplaceTest {

    private static final String PKG = "com.example.notes";
    private static final String HOME = PKG + ".HomeActivity";
    /**
     * Paired by index with SETS: tapping SET_VIEWS[i] on the third tab is expected to open the set
     * labelled SETS[i].
     */
    private static final int[] SET_VIEWS = {R.id.iv, R.id.iv2, R.id.iv3, R.id.iv4};
    private static final String[] SETS = {"立体简约", "快捷导航", "可爱动物", "多色图标"};

    /** MainActivity on page 2; returns the third tab's view. */
    private static View thirdTab(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The activity's layout root is the first child of android.R.id.content, and its binding
        // gives access to the pager.
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // Passing false skips the scroll animation, so page 2 is selected at once and the loop
        // below can find its fragment.
        binding.mainPage.setCurrentItem(2, false);
        TestSupport.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                return f.getView();
            }
        }
        // Fails the test when no ThreeMainFragment is attached.
        throw new AssertionError("third tab not shown");
    }

    private static ReplaceActivity replace(String label) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplaceActivity.class);
        intent.putExtra("label", label);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the grid is read.
        ReplaceActivity activity = Robolectric.buildActivity(ReplaceActivity.class, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Icon resource ids shown in the grid, in order. */
    private static List<Integer> gridIcons(RecyclerView ry) {
        List<Integer> ids = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so this
        // helper relies on the whole grid fitting on screen.
        for (int i = 0; i < ry.getAdapter().getItemCount(); i++) {
            ImageView iv = ry.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv);
            // The shadow records which resource each drawable was loaded from, so two sets using
            // the same image give equal numbers.
            ids.add(shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
        return ids;
    }

    private static void tap(View view) {
        view.performClick();
        TestSupport.settle();
    }

    private static void pickIcon(ReplaceActivity activity, int position) {
        RecyclerView ry = activity.findViewById(R.id.ry);
        tap(ry.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the app list from the app field and hands back the given result. */
    private static void answerAppList(ReplaceActivity activity, Intent data) {
        tap(activity.findViewById(R.id.tv_app_name));
        // Takes the app list launch that the tap started and answers it with result code 0, the
        // same code AppSelectActivity is shown to set. With null data the screen keeps no app
        // picked, as the third test checks.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, 0, data);
        TestSupport.settle();
    }

    /** A user app with a launcher activity, a label and an icon. */
    private static void installNotesApp(Context context) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = PKG;
        app.nonLocalizedLabel = "记事本";
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = app;
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.installPackage(info);
        // The activity, together with a MAIN/LAUNCHER filter, makes HOME the package's launcher
        // activity, which the pinned shortcut must target.
        pm.addActivityIfNotPresent(new ComponentName(PKG, HOME));
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(new ComponentName(PKG, HOME), launcher);
        // A 48x48 bitmap gives the app list row a drawable to show.
        pm.setApplicationIcon(PKG, new BitmapDrawable(context.getResources(),
                Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    private static ShortcutManager shortcuts(Context context) {
        return (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
    }

    @Test
    public void setsOpenLoginUntilVipThenReplaceWithThatSetsIconsInFiveColumns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = thirdTab(main);
        ShadowActivity shadow = shadowOf(main);
        // No user has been stored yet, so each of the four sets leads to LoginActivity.
        for (int id : SET_VIEWS) {
            tap(tab.findViewById(id));
            Intent next = shadow.getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }

        TestSupport.storeUser("8", 4);
        // Shared across all four sets, so any icon resource that appears in two sets makes the add
        // below fail.
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < SET_VIEWS.length; i++) {
            tap(tab.findViewById(SET_VIEWS[i]));
            Intent next = shadow.getNextStartedActivity();
            assertEquals(ReplaceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(SETS[i], next.getStringExtra("label"));

            ReplaceActivity activity = Robolectric.buildActivity(ReplaceActivity.class, next).setup().get();
            TestSupport.settle();
            assertEquals(SETS[i], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView ry = activity.findViewById(R.id.ry);
            assertEquals(5, ((GridLayoutManager) ry.getLayoutManager()).getSpanCount());
            List<Integer> icons = gridIcons(ry);
            assertTrue(SETS[i] + " has at least five icons", icons.size() >= 5);
            for (int icon : icons) {
                assertTrue("icon " + icon + " shown once across the sets", seen.add(icon));
            }
        }
    }

    @Test
    public void pickedIconAppAndNamePinAShortcutToTheAppsLauncherActivity() {
        TestSupport.storeUser("8", 4);
        Context context = RuntimeEnvironment.getApplication();
        installNotesApp(context);
        ReplaceActivity activity = replace("可爱动物");
        RecyclerView ry = activity.findViewById(R.id.ry);
        // The resource id at position 2 is kept so it can be compared with the pinned shortcut's
        // icon.
        int chosen = gridIcons(ry).get(2);
        pickIcon(activity, 2);
        // Only the picked icon is dimmed to half alpha; every other icon stays at 1.
        for (int i = 0; i < ry.getAdapter().getItemCount(); i++) {
            float alpha = ry.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv).getAlpha();
            assertEquals("alpha of icon " + i, i == 2 ? 0.5f : 1f, alpha, 0.001f);
        }

        ((EditText) activity.findViewById(R.id.tv_label_name)).setText("笔记");
        tap(activity.findViewById(R.id.tv_app_name));
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppSelectActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The app list is started for a result with request code 0.
        assertEquals(0, forResult.requestCode);

        AppSelectActivity select = Robolectric.buildActivity(AppSelectActivity.class, forResult.intent).setup().get();
        RecyclerView apps = select.findViewById(R.id.ry);
        // The app list may fill after setup returns, so the matching row is polled for, with a
        // limit of 5000, before the row is used.
        View row = TestSupport.waitFor(() -> {
            for (int i = 0; i < apps.getChildCount(); i++) {
                View child = apps.getChildAt(i);
                if ("记事本".equals(((TextView) child.findViewById(R.id.tv)).getText().toString())) {
                    return child;
                }
            }
            return null;
        }, 5000);
        assertNotNull("the app's icon is listed", ((ImageView) row.findViewById(R.id.iv)).getDrawable());
        tap(row);
        assertTrue(select.isFinishing());
        // The list answers with code 0 and puts the name, package and uid extras into the result.
        assertEquals(0, shadowOf(select).getResultCode());
        Intent picked = shadowOf(select).getResultIntent();
        assertEquals("记事本", picked.getStringExtra("name"));
        assertEquals(PKG, picked.getStringExtra("package"));
        assertTrue(picked.hasExtra("uid"));

        shadowOf(activity).receiveResult(forResult.intent, shadowOf(select).getResultCode(), picked);
        TestSupport.settle();
        // Once the result comes back, the app field shows the app's label.
        assertEquals("记事本", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());

        tap(activity.findViewById(R.id.btn_ok));
        List<ShortcutInfo> pinned = shortcuts(context).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo shortcut = pinned.get(0);
        // The shortcut's label comes from the name field, not from the app's label.
        assertEquals("笔记", shortcut.getShortLabel().toString());
        assertEquals(new ComponentName(PKG, HOME), shortcut.getIntent().getComponent());
        // The icon is the resource picked in the grid, compared by id.
        assertEquals(chosen, shortcut.getIcon().getResId());
        assertEquals("创建成功", TestSupport.latestToast());
    }

    @Test
    public void createAsksForNameAppAndIconInTurnAndTellsWhenPinningIsUnsupported() {
        TestSupport.storeUser("8", 4);
        Context context = RuntimeEnvironment.getApplication();
        installNotesApp(context);
        ShadowShortcutManager manager = shadowOf(shortcuts(context));
        ReplaceActivity activity = replace("快捷导航");
        View ok = activity.findViewById(R.id.btn_ok);

        // Each tap on create stops at the first missing item, in the order name, then app, then
        // icon.
        tap(ok);
        assertEquals("图标名字不能为空", TestSupport.latestToast());
        ((EditText) activity.findViewById(R.id.tv_label_name)).setText("笔记");
        tap(ok);
        assertEquals("请选择应用", TestSupport.latestToast());
        // A result without data leaves the app unpicked.
        answerAppList(activity, null);
        tap(ok);
        assertEquals("back from the app list keeps none picked", "请选择应用", TestSupport.latestToast());
        answerAppList(activity, new Intent().putExtra("uid", 3).putExtra("name", "记事本").putExtra("package", PKG));
        tap(ok);
        assertEquals("请选择图标", TestSupport.latestToast());

        pickIcon(activity, 0);
        // With pinning reported as unsupported, create shows the unsupported toast and pins
        // nothing.
        manager.setIsRequestPinShortcutSupported(false);
        tap(ok);
        assertEquals("设备不支持在桌面创建快捷图标！", TestSupport.latestToast());
        assertTrue(shortcuts(context).getPinnedShortcuts().isEmpty());

        manager.setIsRequestPinShortcutSupported(true);
        // Once pinning is supported again, the same inputs pin one shortcut.
        tap(ok);
        assertEquals("创建成功", TestSupport.latestToast());
        assertEquals(1, shortcuts(context).getPinnedShortcuts().size());
        // Another app at the same place of a changed app list gets a shortcut of its own.
        answerAppList(activity, new Intent().putExtra("uid", 3).putExtra("name", "相机").putExtra("package", "com.example.camera"));
        tap(ok);
        assertEquals(2, shortcuts(context).getPinnedShortcuts().size());

        // No dialog is open before btn_qx is tapped, so the dialog checked next must come from
        // that tap.
        assertNull(ShadowDialog.getLatestDialog());
        tap(activity.findViewById(R.id.btn_qx));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("the permission prompt shows", prompt instanceof AlertDialog && prompt.isShowing());
        assertEquals("权限提示", shadowOf((AlertDialog) prompt).getTitle().toString());
    }
}
