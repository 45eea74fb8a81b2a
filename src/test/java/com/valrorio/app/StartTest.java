/*
 * Drives the app's start in one Robolectric test: it opens the welcome page, then opens
 * FrameActivity showing the home fragment. It checks that the bottom radio group and the pager
 * agree on four entries, and that checking the mine tab moves the pager to its last page. It then
 * follows an ARouter route from that screen.
 */
package com.valrorio.app;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.framework.activity.WelcomeActivity;
import com.valrorio.app.module.home.view.HomeMainFragment;
import com.valrorio.app.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher opens the welcome page, and the home screen shows its four tabs, and
 * ARouter opens a declared route. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsWelcomeThenHomeHasFourTabs() {
        WelcomeActivity welcome = TestApp.open(WelcomeActivity.class, new Intent());
        assertNotNull(welcome.findViewById(R.id.welcome_vp));

        // FrameActivity picks the fragment it shows from the class name in this extra, as
        // TestApp.openPage does.
        Intent intent = new Intent().putExtra(FrameActivity.EXTRA_JUMP_TO, HomeMainFragment.class.getName());
        FrameActivity home = TestApp.open(FrameActivity.class, intent);
        RadioGroup tabs = home.findViewById(R.id.main_bottom_radio_group);
        ViewPager pager = home.findViewById(R.id.main_viewPager);
        assertEquals(4, tabs.getChildCount());
        assertEquals(4, pager.getAdapter().getCount());
        tabs.check(R.id.main_tab_mine);
        // Runs whatever the tab change posted to the main looper before the pager's position is
        // read.
        TestApp.idle();
        // Of four zero-based pages, 3 is the last, so the mine tab maps to the fourth page.
        assertEquals(3, pager.getCurrentItem());

        // Passing home as the context starts LoginActivity from that activity, so its shadow
        // records the intent below.
        ARouter.getInstance().build("/main/login").navigation(home);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
