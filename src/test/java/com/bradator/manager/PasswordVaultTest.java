/*
 * Drives the vault screens through their real dialogs and activities. It covers setting, checking
 * and resetting the master password from the tiles of the main grid, and adding categories. It
 * also covers creating, editing and deleting entries in the list and entry screens. Helpers click,
 * let posted work settle, then read the newest dialog or the next started activity, so each step
 * depends on the one before having shown that screen. Results are checked through the visible
 * views, the preferences and the database.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradator.manager.dao.MyDatabase;
import com.bradator.manager.dialog.PasswordInputDialog;
import com.bradator.manager.dialog.PasswordResetDialog;
import com.bradator.manager.dialog.PasswordSettingDialog;
import com.bradator.manager.dialog.PasswordTypeAddDialog;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.bradator.manager.ui.mime.password.AddPasswordActivity;
import com.bradator.manager.ui.mime.password.PasswordListActivity;
import com.bradator.manager.utils.SharedPreferencesFactory;
import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.login.LoginActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The master password on the first tab and the password entries, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class PasswordVaultTest {

    /**
     * Set by startMain; tile, pref and setMasterPassword read it, so each test calls startMain
     * before them.
     */
    private MainActivity main;

    /**
     * Scans the grid's children in order and returns the first whose text equals the label; it
     * casts every child to TextView.
     */
    private View tile(String text) {
        ViewGroup grid = main.findViewById(R.id.gridLayout);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        // A missing tile fails the test here rather than handing null to the caller.
        throw new AssertionError("no tile " + text);
    }

    /**
     * Clicks, settles, then checks that the newest dialog Robolectric recorded is of the expected
     * class and showing; an older dialog that is still open does not count.
     */
    private static Dialog tap(View view, Class<? extends Dialog> expected) {
        view.performClick();
        TestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(expected.isInstance(dialog) && dialog.isShowing());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Object screen, int id) {
        // Dialog and Activity each have findViewById but share no type for it, so the call is
        // dispatched on the screen's class; any other object fails the Activity cast.
        return (V) (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id));
    }

    private static void type(Object screen, int id, String text) {
        ((EditText) find(screen, id)).setText(text);
    }

    /**
     * Settles after the click because handlers may save or load off the main thread and post their
     * results back.
     */
    private static void click(Object screen, int id) {
        find(screen, id).performClick();
        TestSupport.settle();
    }

    private static String text(Object screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    /**
     * Takes the next intent the source started and removes it from Robolectric's queue. It checks
     * that the intent targets cls, then builds that activity from it so the extras reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        TestSupport.settle();
        return activity;
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
    }

    private String pref(String key) {
        return SharedPreferencesFactory.getString(main, key);
    }

    /** Sets the master password through the setting dialog of the APP tile. */
    private void setMasterPassword(String password, String answer) {
        // The APP tile is used because the setting dialog opens from any tile while no master
        // password is stored.
        Dialog setting = tap(main.findViewById(R.id.tv_type_app), PasswordSettingDialog.class);
        type(setting, R.id.et_password, password);
        type(setting, R.id.et_password_qr, password);
        type(setting, R.id.et_answer, answer);
        click(setting, R.id.btn_confirm);
        assertFalse(setting.isShowing());
    }

    /** Opens a category's list from its tile through the password input dialog. */
    private PasswordListActivity openList(View tile, String password) {
        // Passes only with the right password: the dialog must close and a list screen must have
        // been started.
        Dialog input = tap(tile, PasswordInputDialog.class);
        type(input, R.id.et_password, password);
        click(input, R.id.btn_confirm);
        assertFalse(input.isShowing());
        return open(main, PasswordListActivity.class);
    }

    /**
     * Builds a list screen directly from an intent carrying the category, skipping the password
     * dialog, so its rows reflect what is stored now.
     */
    private static PasswordListActivity freshList(String type) {
        Intent intent = new Intent().putExtra(PasswordListActivity.INTENT_KEY_PASSWORD_TYPE, type);
        PasswordListActivity list = Robolectric.buildActivity(PasswordListActivity.class, intent).setup().get();
        TestSupport.settle();
        return list;
    }

    /** The texts of each row of the list, or an empty list when the no-data text shows. */
    private static List<List<String>> rows(PasswordListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_password);
        List<List<String>> out = new ArrayList<>();
        // A hidden recycler means no data: the no-data text must then be visible, and an empty
        // list is returned.
        if (rv.getVisibility() != View.VISIBLE) {
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_nodata).getVisibility());
            return out;
        }
        // Only attached children are read, so rows laid out off screen are left out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(TestSupport.visibleTexts(rv.getChildAt(i)));
        }
        return out;
    }

    private static Spinner spinner(Activity add) {
        return add.findViewById(R.id.spinner_type);
    }

    /** Taps the first row of the list: AddPasswordActivity in edit mode. */
    private static AddPasswordActivity openFirstRow(PasswordListActivity list) {
        // Called only for its check that the recycler or the no-data text is visible; its result
        // is not used.
        rows(list);
        ((RecyclerView) list.findViewById(R.id.rv_password)).getChildAt(0).performClick();
        return open(list, AddPasswordActivity.class);
    }

    @Test
    public void masterPasswordIsSetVerifiedResetAndCategoryAdded() {
        startMain();
        // Any tile opens the setting dialog while no master password is stored; the category tile
        // is used here.
        Dialog setting = tap(tile("邮箱"), PasswordSettingDialog.class);
        String question = text(setting, R.id.tv_mbwt);
        boolean changed = false;
        // Up to 30 tries, because a random pick may return the question already shown.
        for (int i = 0; i < 30 && !changed; i++) {
            click(setting, R.id.iv_random_mb);
            changed = !question.equals(text(setting, R.id.tv_mbwt));
        }
        assertTrue("the random button changes the question", changed);
        question = text(setting, R.id.tv_mbwt);
        type(setting, R.id.et_password, "secret1");
        type(setting, R.id.et_password_qr, "secret1");
        type(setting, R.id.et_answer, "blue");
        click(setting, R.id.btn_confirm);
        assertFalse(setting.isShowing());
        // Hashing is checked only indirectly: the stored values must not contain the plain text.
        assertFalse("only a hash is stored", pref("KEY_PASSWORD").contains("secret1"));
        assertEquals(question, pref("KEY_PASSWORD_SECURITY_QUESTION"));
        assertFalse("only a hash is stored", pref("KEY_PASSWORD_SECURITY_ANSWER").contains("blue"));

        PasswordListActivity list = openList(tile("邮箱"), "secret1");
        assertEquals("邮箱", text(list, R.id.tv_title));

        // Once a password exists, a tile opens the input dialog instead; its forgot link closes it
        // and opens the reset dialog showing the saved question.
        Dialog input = tap(main.findViewById(R.id.tv_type_app), PasswordInputDialog.class);
        click(input, R.id.tv_wjmm);
        assertFalse(input.isShowing());
        Dialog reset = ShadowDialog.getLatestDialog();
        assertTrue(reset instanceof PasswordResetDialog && reset.isShowing());
        assertEquals(question, text(reset, R.id.tv_mbwt));
        type(reset, R.id.et_answer, "blue");
        type(reset, R.id.et_password, "newpass1");
        type(reset, R.id.et_password_qr, "newpass1");
        click(reset, R.id.btn_confirm);
        assertEquals("密码修改成功", TestSupport.latestToast());
        assertFalse(reset.isShowing());
        // After the reset the new password opens another category, so one master password guards
        // every tile.
        assertEquals("游戏", text(openList(main.findViewById(R.id.tv_type_game), "newpass1"), R.id.tv_title));
        assertFalse(pref("KEY_PASSWORD").contains("newpass1"));

        // A password stored as plain text by an earlier version still opens, and is hashed then.
        SharedPreferencesFactory.saveString(main, "KEY_PASSWORD", "oldpass1");
        // The plain value still opens the list, and afterwards the stored value no longer contains
        // it.
        openList(main.findViewById(R.id.tv_type_game), "oldpass1");
        assertFalse(pref("KEY_PASSWORD").contains("oldpass1"));

        ViewGroup grid = main.findViewById(R.id.gridLayout);
        int tiles = grid.getChildCount();
        // A new category is inserted before the add tile, which stays last: with n tiles before,
        // the new one sits at n-1 and the add tile moves to n.
        Dialog add = tap(tile("添加分类"), PasswordTypeAddDialog.class);
        type(add, R.id.et_type_name, "论坛");
        click(add, R.id.btn_confirm);
        assertFalse(add.isShowing());
        assertEquals(tiles + 1, grid.getChildCount());
        assertEquals("论坛", ((TextView) grid.getChildAt(tiles - 1)).getText().toString());
        assertEquals("添加分类", ((TextView) grid.getChildAt(tiles)).getText().toString());
        // The new category opens with the password written in plain form above.
        assertEquals("论坛", text(openList(tile("论坛"), "oldpass1"), R.id.tv_title));

        // The entry form's spinner puts built-in types first and added categories last: APP at
        // position 0, the new category at the end.
        list = freshList("APP");
        list.findViewById(R.id.iv_title_right).performClick();
        Spinner types = spinner(open(list, AddPasswordActivity.class));
        assertEquals("APP", types.getItemAtPosition(0));
        assertEquals("论坛", types.getItemAtPosition(types.getCount() - 1));
    }

    @Test
    public void vaultDialogsRefuseBadInput() {
        startMain();
        View app = main.findViewById(R.id.tv_type_app);
        Dialog setting = tap(app, PasswordSettingDialog.class);
        // Each row holds password, confirmation, answer and the expected toast: empty fields, five
        // characters, and a mismatch.
        String[][] bad = {
                {"", "", "blue", "请填写完整密码配置信息"},
                {"abc12", "abc12", "blue", "密码长度不能小于6位"},
                {"secret1", "secret2", "blue", "两此密码输入不一致"}};
        for (String[] row : bad) {
            type(setting, R.id.et_password, row[0]);
            type(setting, R.id.et_password_qr, row[1]);
            type(setting, R.id.et_answer, row[2]);
            click(setting, R.id.btn_confirm);
            assertEquals(row[3], TestSupport.latestToast());
            assertTrue(setting.isShowing());
            // A refused attempt keeps the dialog open and stores no password.
            assertNull(pref("KEY_PASSWORD"));
        }
        // Dismissed so that setMasterPassword's tap opens, and checks, a new setting dialog.
        setting.dismiss();
        setMasterPassword("abc123", "blue");

        Dialog input = tap(app, PasswordInputDialog.class);
        type(input, R.id.et_password, "abc124");
        click(input, R.id.btn_confirm);
        assertEquals("验证失败", TestSupport.latestToast());
        assertTrue(input.isShowing());
        // A wrong password must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        click(input, R.id.tv_wjmm);
        Dialog reset = ShadowDialog.getLatestDialog();
        // The stored hash is kept so each refused reset can be shown to leave it unchanged.
        String saved = pref("KEY_PASSWORD");
        // Rows are answer, password, confirmation and toast; only the last has valid passwords
        // with a wrong answer.
        String[][] badReset = {
                {"", "newpass1", "newpass1", "请填写完整密码配置信息"},
                {"blue", "abc12", "abc12", "密码长度不能小于6位"},
                {"blue", "newpass1", "newpass2", "两此密码输入不一致"},
                {"red", "newpass1", "newpass1", "密保回答错误"}};
        for (String[] row : badReset) {
            type(reset, R.id.et_answer, row[0]);
            type(reset, R.id.et_password, row[1]);
            type(reset, R.id.et_password_qr, row[2]);
            click(reset, R.id.btn_confirm);
            assertEquals(row[3], TestSupport.latestToast());
            assertTrue(reset.isShowing());
            assertEquals(saved, pref("KEY_PASSWORD"));
        }
        reset.dismiss();

        ViewGroup grid = main.findViewById(R.id.gridLayout);
        int tiles = grid.getChildCount();
        Dialog add = tap(tile("添加分类"), PasswordTypeAddDialog.class);
        // Confirming with an empty name toasts, keeps the dialog open and adds neither a tile nor
        // a stored category.
        click(add, R.id.btn_confirm);
        assertEquals("分类名称不能为空", TestSupport.latestToast());
        assertTrue(add.isShowing());
        assertEquals(tiles, grid.getChildCount());
        assertNull(pref("KEY_PASSWORD_TYPE_ADD"));
    }

    @Test
    public void appEntryIsAddedShownEditedUpdatedAndDeleted() {
        startMain();
        setMasterPassword("secret1", "blue");
        PasswordListActivity list = openList(main.findViewById(R.id.tv_type_app), "secret1");
        assertEquals("APP", text(list, R.id.tv_title));
        // The empty list shows the no-data text.
        assertTrue(rows(list).isEmpty());

        list.findViewById(R.id.iv_title_right).performClick();
        AddPasswordActivity add = open(list, AddPasswordActivity.class);
        // A new entry shows only the save button; edit mode below shows update and delete instead.
        assertEquals(View.VISIBLE, add.findViewById(R.id.bt_save).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.btn_update).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        // The list's category preselects the spinner.
        assertEquals("APP", spinner(add).getSelectedItem());
        type(add, R.id.et_name, "Mail");
        type(add, R.id.et_account, "me@example.org");
        type(add, R.id.et_password, "pw123456");
        click(add, R.id.bt_save);
        assertTrue(add.isFinishing());

        // Each check reads a newly built list, so the rows come from storage rather than from the
        // screen opened earlier.
        list = freshList("APP");
        // The list shows the saved password, as the entry screen does.
        List<List<String>> shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).containsAll(Arrays.asList("Mail", "me@example.org", "pw123456")));

        AddPasswordActivity edit = openFirstRow(list);
        assertEquals(View.GONE, edit.findViewById(R.id.bt_save).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_update).getVisibility());
        assertEquals("Mail", text(edit, R.id.et_name));
        assertEquals("me@example.org", text(edit, R.id.et_account));
        assertEquals("pw123456", text(edit, R.id.et_password));
        assertEquals("APP", spinner(edit).getSelectedItem());
        // Only the account changes, so the single row must now show the new account.
        type(edit, R.id.et_account, "you@example.org");
        click(edit, R.id.btn_update);
        assertTrue(edit.isFinishing());

        list = freshList("APP");
        shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("you@example.org"));

        edit = openFirstRow(list);
        click(edit, R.id.btn_delete);
        assertTrue(edit.isFinishing());
        // After the delete the category has no rows left.
        assertTrue(rows(freshList("APP")).isEmpty());
    }

    @Test
    public void otherTypesNeedVipAndEditKeepsTheirType() {
        startMain();
        setMasterPassword("secret1", "blue");
        PasswordListActivity list = openList(main.findViewById(R.id.tv_type_game), "secret1");
        list.findViewById(R.id.iv_title_right).performClick();
        open(list, LoginActivity.class);

        // vipType 4 together with storeUser's future expiry makes the user VIP; the same list
        // screen is then tapped again.
        TestSupport.storeUser("7", 4);
        list.findViewById(R.id.iv_title_right).performClick();
        AddPasswordActivity add = open(list, AddPasswordActivity.class);
        // Position 2 of the spinner holds the game category, as the next line checks.
        spinner(add).setSelection(2);
        assertEquals("游戏", spinner(add).getSelectedItem());
        type(add, R.id.et_name, "Arena");
        type(add, R.id.et_account, "player");
        type(add, R.id.et_password, "pw654321");
        click(add, R.id.bt_save);

        list = freshList("游戏");
        assertTrue(rows(list).get(0).contains("Arena"));
        AddPasswordActivity edit = openFirstRow(list);
        // Edit mode selects the entry's own type, not the spinner's first item.
        assertEquals("游戏", spinner(edit).getSelectedItem());
    }

    @Test
    public void entryFormRefusesMissingFields() {
        // No master password is needed, since freshList skips the input dialog.
        startMain();
        PasswordListActivity list = freshList("APP");
        list.findViewById(R.id.iv_title_right).performClick();
        AddPasswordActivity add = open(list, AddPasswordActivity.class);
        type(add, R.id.et_name, "Mail");
        type(add, R.id.et_password, "pw123456");
        click(add, R.id.bt_save);
        assertEquals("请填写完整账号信息", TestSupport.latestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.et_account, "me");
        // With the account filled the save goes through, giving the row edited below.
        click(add, R.id.bt_save);

        AddPasswordActivity edit = openFirstRow(freshList("APP"));
        type(edit, R.id.et_password, "");
        click(edit, R.id.btn_update);
        assertEquals("请填写完整账号信息", TestSupport.latestToast());
        assertFalse(edit.isFinishing());
        // The stored password is unchanged, so the refused update wrote nothing.
        assertEquals("pw123456", MyDatabase.getPassWordDatabase(edit).passWordDao()
                .queryByType("APP").get(0).getPassword());
    }
}
