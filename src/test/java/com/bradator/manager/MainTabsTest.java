/*
 * Builds MainActivity and checks, through its data binding, that each bottom-bar icon moves the
 * pager to its page. It also checks that exactly one icon is selected, including after the pager
 * changes without a click.
 */
package com.bradator.manager;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradator.manager.databinding.ActivityMainBinding;
import com.bradator.manager.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

/** The main screen: the bottom bar opens the four pages and shows the one on screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static void assertOnPage(ActivityMainBinding b, int page) {
        assertEquals(page, b.mainPage.getCurrentItem());
        // Icon i belongs to page i. The loop asserts that the icon of the shown page is selected
        // and every other icon is not.
        ImageView[] icons = {b.ivImgOne, b.ivImgTwo, b.ivImgThree, b.ivImgFour};
        for (int i = 0; i < icons.length; i++) {
            assertEquals("icon " + i + " selected on page " + page, i == page, icons[i].isSelected());
        }
    }

    @Test
    public void bottomBarOpensEachPageAndTheSelectedIconFollowsASwipe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        ViewGroup content = main.findViewById(android.R.id.content);
        ActivityMainBinding b = DataBindingUtil.getBinding(content.getChildAt(0));
        assertOnPage(b, 0);

        ImageView[] byPage = {b.ivImgOne, b.ivImgTwo, b.ivImgThree, b.ivImgFour};
        // Walking from 3 down to 0 makes every click a real change of page, since the screen
        // starts on page 0.
        for (int page = 3; page >= 0; page--) {
            byPage[page].performClick();
            TestSupport.settle();
            assertOnPage(b, page);
        }

        // Changing the pager directly, as a swipe does, must still move the selection to icon 2.
        b.mainPage.setCurrentItem(2);
        TestSupport.settle();
        assertOnPage(b, 2);
    }
}
