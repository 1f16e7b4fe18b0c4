/*
 * Exercises the album list of the second bottom tab together with the photo and video album
 * screens, all under Robolectric. Helpers find the resumed album page inside TwoMainFragment, read
 * its rows as name plus count, and drive the popups used to add, rename, lock and unlock albums.
 * The checks compare what the screens show with what MediaDao holds in the database. Imports run
 * through importUris, which answers the storage prompt, grants both storage permissions and feeds
 * picked URIs back as the picker result. Every test but the last reaches the screens through
 * openAlbums, which keeps the controller in mainCtl for recreation and pause/resume.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradator.manager.dao.MediaDao;
import com.bradator.manager.dao.MyDatabase;
import com.bradator.manager.entitys.MediaEntity;
import com.bradator.manager.ui.mime.main.MainActivity;
import com.bradator.manager.ui.mime.main.fra.MediaFragment;
import com.bradator.manager.ui.mime.main.fra.TwoMainFragment;
import com.bradator.manager.ui.mime.media.PhotoActivity;
import com.bradator.manager.ui.mime.media.VideoActivity;
import com.google.android.material.tabs.TabLayout;
import com.lhzzbl.hyzs.R;
import com.lorvadex.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The albums of the second tab, and the photo and video album screens. */
@RunWith(RobolectricTestRunner.class)
public class MediaAlbumTest {

    /**
     * PHOTO and VIDEO serve both as tab titles matched by showTab and as the type values stored
     * with each album in the dao.
     */
    private static final String PHOTO = "图片加密";
    private static final String VIDEO = "视频加密";

    /**
     * Kept so a test can recreate or pause and resume the same MainActivity that openAlbums built.
     */
    private ActivityController<MainActivity> mainCtl;

    private MainActivity openAlbums() {
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        // iv_imgTwo is the bottom-bar icon of the second page, where the album tabs live.
        main.findViewById(R.id.iv_imgTwo).performClick();
        TestSupport.settle();
        return main;
    }

    private static void showTab(MainActivity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the title String with the tab's CharSequence text. A title
            // that matches no tab clicks nothing and leaves the shown tab as it was.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        TestSupport.settle();
    }

    /** The album list of the tab shown now (its fragment is the resumed one). */
    private static View page(MainActivity main) {
        // The albums are child fragments of TwoMainFragment, one MediaFragment per tab. Only the
        // resumed one is on screen, so checking isResumed picks the current tab's list.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof MediaFragment && child.isResumed()) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError("no album page shown");
    }

    /** Each row as "name N条". */
    private static List<String> rows(MainActivity main) {
        RecyclerView ry = page(main).findViewById(R.id.ry);
        List<String> out = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read. An album list with no
        // albums gives an empty list, which the tests compare against emptyList.
        for (int i = 0; i < ry.getChildCount(); i++) {
            View row = ry.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_num)).getText());
        }
        return out;
    }

    private static View row(MainActivity main, String name) {
        RecyclerView ry = page(main).findViewById(R.id.ry);
        for (int i = 0; i < ry.getChildCount(); i++) {
            View row = ry.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return row;
            }
        }
        // The failure message includes the current rows, so a wrong name or a list that did not
        // refresh shows up in the output.
        throw new AssertionError("no row " + name + " in " + rows(main));
    }

    private static View popup() {
        // Settled first so a popup opened by the preceding click is already shown when the latest
        // one is looked up.
        TestSupport.settle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup shows", window != null && window.isShowing());
        return window.getContentView();
    }

    /** Types into the latest popup's field and confirms with the given button. */
    private static void enter(String text, int button) {
        // The add, rename, password and unlock popups all share the et_class field, so one helper
        // serves each of them; only the confirming button id differs.
        View content = popup();
        ((EditText) content.findViewById(R.id.et_class)).setText(text);
        content.findViewById(button).performClick();
        TestSupport.settle();
    }

    private static void addAlbum(MainActivity main, String name) {
        page(main).findViewById(R.id.tv_xj).performClick();
        enter(name, R.id.btn_ok);
        // The new row must read name + " 0条", for example "旅行 0条", before the next step runs. The
        // 5000 bounds the wait.
        TestSupport.waitFor(() -> rows(main).contains(name + " 0条"), 5000);
    }

    private static MediaDao dao() {
        // Each call fetches the dao from getPassWordDatabase, so tests read and write the same
        // store the screens use.
        return MyDatabase.getPassWordDatabase(RuntimeEnvironment.getApplication()).mediaDao();
    }

    private static MediaEntity stored(String type, String name) {
        // Returns the first album of that type with the given name, or null when none matches.
        for (MediaEntity m : dao().findByType(type)) {
            if (name.equals(m.getName())) {
                return m;
            }
        }
        return null;
    }

    private static MediaEntity seed(String type, String name) {
        MediaEntity m = new MediaEntity();
        m.setName(name);
        m.setType(type);
        dao().insert(m);
        // Read back by type and name, so the caller gets the entity as held by the dao rather than
        // the object built here.
        return stored(type, name);
    }

    private static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** tv_dr, the storage prompt, the grant, then the picker's answer with these URIs. */
    private static ShadowActivity.IntentForResult importUris(Activity screen, String mime, Uri... uris) {
        // Draining the queue of started-for-result intents first means the next one read can only
        // come from this import.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // drop the screens opened before this one
        }
        screen.findViewById(R.id.tv_dr).performClick();
        TestSupport.settle();
        // Asserts that the picker has not started yet; it may start only after the prompt's
        // positive button below.
        assertNull("the picker waits for the prompt", shadowOf(screen).peekNextStartedActivityForResult());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Permissions are granted before the positive click, so the code that runs on that click
        // finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the system picker starts", picker);
        // The picker must use request code 23, and receiveResult below answers that same intent.
        assertEquals(23, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(mime, picker.intent.getType());
        // uris must hold at least one URI. The first becomes the raw-URI clip and the rest are
        // added as items in order, so the order of uris is the order of the selection.
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The result comes back as RESULT_OK with the clip, as a multi-select document picker
        // would answer.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return picker;
    }

    private static RecyclerView grid(Activity screen, int count) {
        RecyclerView ry = screen.findViewById(R.id.ry);
        // Waits until exactly count cells are laid out, bounded by 5000, and returns the list for
        // taps.
        TestSupport.waitFor(() -> ry.getChildCount() == count, 5000);
        return ry;
    }

    @Test
    public void albumsAreAddedPerTabBehindTheVipGateAndOpenTheirScreen() {
        MainActivity main = openAlbums();
        page(main).findViewById(R.id.tv_xj).performClick();
        // With no user stored, the add button opens the login screen instead of the add popup.
        opened(main, LoginActivity.class);

        TestSupport.storeUser("7", 4);
        showTab(main, PHOTO);
        addAlbum(main, "旅行");
        showTab(main, VIDEO);
        // The video tab starts empty although the photo tab has an album, so albums are kept apart
        // by type.
        assertEquals(Collections.emptyList(), rows(main));
        addAlbum(main, "电影");
        showTab(main, PHOTO);
        assertEquals(Collections.singletonList("旅行 0条"), rows(main));
        // The database also holds a single album of the photo type.
        assertEquals(1, dao().findByType(PHOTO).size());

        // Recreated by the system (rotation), each album page still knows its type.
        main = mainCtl.recreate().get();
        TestSupport.settle();
        // After recreation the photo tab still lists only its own album.
        assertEquals(Collections.singletonList("旅行 0条"), rows(main));

        row(main, "旅行").performClick();
        Intent photo = opened(main, PhotoActivity.class);
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        // The album screen shows the tapped album's name as its title.
        assertEquals("旅行", ((TextView) photos.findViewById(R.id.tv_title)).getText().toString());
        showTab(main, VIDEO);
        assertEquals(Collections.singletonList("电影 0条"), rows(main));
        row(main, "电影").performClick();
        Intent video = opened(main, VideoActivity.class);
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals("电影", ((TextView) videos.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void settingsRenameLockAndDeletePersistAndTheLockGuardsOpening() {
        TestSupport.storeUser("7", 4);
        MainActivity main = openAlbums();
        page(main).findViewById(R.id.tv_xj).performClick();
        // An empty name is refused with a toast; the popup stays up and nothing is stored.
        enter("", R.id.btn_ok);
        assertEquals("请填写分类", TestSupport.latestToast());
        assertTrue("the add popup stays", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(dao().findByType(PHOTO).isEmpty());
        // The add popup is still showing, so the same enter call now confirms a valid name.
        enter("旧名", R.id.btn_ok);
        TestSupport.waitFor(() -> rows(main).contains("旧名 0条"), 5000);

        row(main, "旧名").findViewById(R.id.iv_settting).performClick();
        popup().findViewById(R.id.tv_rename).performClick();
        enter("新名", R.id.btn_update);
        TestSupport.waitFor(() -> rows(main).equals(Collections.singletonList("新名 0条")), 5000);
        assertNotNull(stored(PHOTO, "新名"));

        row(main, "新名").findViewById(R.id.iv_settting).performClick();
        // The password entry is offered while the album has no password.
        assertEquals(View.VISIBLE, popup().findViewById(R.id.tv_setpwd).getVisibility());
        popup().findViewById(R.id.tv_setpwd).performClick();
        enter("123", R.id.btn_update);
        // The new password must reach the dao before the settings popup is opened again and
        // checked.
        TestSupport.waitFor(() -> "123".equals(stored(PHOTO, "新名").getPassword()), 5000);
        TestSupport.settle();
        row(main, "新名").findViewById(R.id.iv_settting).performClick();
        assertEquals("password entry hidden once set", View.GONE, popup().findViewById(R.id.tv_setpwd).getVisibility());
        popup().findViewById(R.id.tv_cancel).performClick();

        row(main, "新名").performClick();
        // A locked album asks for its password on tap instead of opening.
        assertEquals("请输入密码", ((TextView) popup().findViewById(R.id.tv_type)).getText().toString());
        // A wrong password ("000" against "123") shows an error toast and opens no screen.
        enter("000", R.id.btn_update);
        assertEquals("密码错误", TestSupport.latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The unlock popup stays up after the wrong try, so the correct password can be entered in
        // the same popup.
        enter("123", R.id.btn_update);
        opened(main, PhotoActivity.class);

        row(main, "新名").findViewById(R.id.iv_settting).performClick();
        popup().findViewById(R.id.tv_delet).performClick();
        // Deleting must clear both the list and the database before the tab switch below.
        TestSupport.waitFor(() -> rows(main).isEmpty() && dao().findByType(PHOTO).isEmpty(), 5000);
        showTab(main, VIDEO);
        // Leaving and returning to the tab makes the list load again, and the deleted album must
        // not reappear.
        showTab(main, PHOTO);
        assertTrue("a deleted album does not come back", rows(main).isEmpty() && dao().findByType(PHOTO).isEmpty());
    }

    @Test
    public void photoAlbumImportsPicturesShowsThemInAGridAndOpensTheViewer() {
        // The album is inserted straight into the dao, so the list shows it without going through
        // the add popup.
        seed(PHOTO, "相册");
        MainActivity main = openAlbums();
        row(main, "相册").performClick();
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, opened(main, PhotoActivity.class)).setup().get();

        Uri[] picked = {Uri.parse("content://media/external/images/media/11"),
                Uri.parse("content://media/external/images/media/12"),
                Uri.parse("content://media/external/images/media/13")};
        importUris(photos, "image/*", picked);
        TestSupport.waitFor(() -> stored(PHOTO, "相册").getPaths() != null && stored(PHOTO, "相册").getPaths().size() == 3, 5000);
        // Paths are stored in the order picked, so index 1 holds the second URI.
        assertEquals(picked[1].toString(), stored(PHOTO, "相册").getPaths().get(1));
        RecyclerView ry = grid(photos, 3);

        // Tapping cell 1 must open the viewer on picture 1 rather than on the first picture.
        ry.getChildAt(1).performClick();
        TestSupport.settle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer's pager is the first child of the dialog's content view.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("the viewer opens at the tapped picture", 1, pages.getCurrentItem());
        viewer.dismiss();

        photos.findViewById(R.id.iv_back).performClick();
        assertTrue(photos.isFinishing());
        // Pausing and resuming the main screen lets its list pick up the new count of 3 pictures.
        mainCtl.pause().resume();
        TestSupport.waitFor(() -> rows(main).equals(Collections.singletonList("相册 3条")), 5000);
    }

    @Test
    public void videoAlbumImportsVideosAndHandsOneToAPlayer() {
        MediaEntity album = seed(VIDEO, "片子");
        // The video screen is started directly with the stored album as the media extra, without
        // going through the list.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("media", album);
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, start).setup().get();

        Uri first = Uri.parse("content://media/external/video/media/21");
        Uri second = Uri.parse("content://media/external/video/media/22");
        importUris(videos, "video/*", first, second);
        TestSupport.waitFor(() -> stored(VIDEO, "片子").getPaths() != null && stored(VIDEO, "片子").getPaths().size() == 2, 5000);
        RecyclerView ry = grid(videos, 2);

        ry.getChildAt(1).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(second, play.getData());
        assertEquals("video/*", play.getType());
        // The player intent must carry the read grant so the receiving app can open the content
        // URI.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Handing the video to a player leaves the album screen open.
        assertFalse(videos.isFinishing());
    }
}
