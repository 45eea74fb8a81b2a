/*
 * Robolectric tests drive the app's start screen, union home, login, registration and password
 * reset by typing into views and clicking, then check the UI result and the account data kept in
 * SERVER.state. Each test opens a screen with TestApp.open or TestApp.openPage. Because replies
 * arrive asynchronously, it then polls with waitUntil for a toast, a child count or the next
 * started intent. UserHelper, ApiHelper and ComConfigHelper are singletons shared across tests, so
 * some tests reset them first. Otherwise a flag left by an earlier test could let a wait pass
 * before this test's own request finished.
 */
package com.valrorio.app;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.framework.activity.WelcomeActivity;
import com.valrorio.app.module.api.ApiHelper;
import com.valrorio.app.module.api.ApiManager;
import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.home.view.HomeMainFragment;
import com.valrorio.app.module.labour.view.LabourUnionIndexFragment2;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.login.view.LoginFindPwdFragment;
import com.valrorio.app.module.login.view.LoginRegisterFragment;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.module.user.utils.UserHelper;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.valrorio.app.TestApp.SERVER;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1–H3 (start and union home) and L1–L3 (login, register, password reset) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeLoginJobsTest {

    @Test
    public void H1_launchLoadsConfigThenLastWelcomePageOpensHome() {
        // Clearing the success flag first means the wait below can only pass once this launch's
        // own config request has succeeded.
        ApiHelper.getInstance().setRequestSuccess(false);
        WelcomeActivity welcome = TestApp.open(WelcomeActivity.class, new Intent());
        // Both conditions are polled: the request flag alone does not show that the config's OSS
        // policy has been stored in ComConfigHelper.
        waitUntil("config loaded", () -> ApiHelper.getInstance().isRequestSuccess()
                && ComConfigHelper.getInstance().getOssPolicy() != null);
        String votes = "user-mobile-art-festival/userMobileArtFestivalVote/voteList";
        // getAction is expected to return the path without its leading slash, so "/a/b" gives
        // "a/b".
        assertEquals(votes, ApiManager.getInstance().getAction("/" + votes));
        ViewPager pages = welcome.findViewById(R.id.welcome_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // Jumping without animation to index 2, the last of the three pages, lets idle() settle
        // the pager before the clicks.
        pages.setCurrentItem(2, false);
        TestApp.idle();
        // The child holding the start action is not known by index, so every child that has a
        // click listener is clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) pages.getChildAt(i).performClick();
        }
        TestApp.idle();
        // Home is not an activity of its own: FrameActivity is started with the fragment class
        // name in EXTRA_JUMP_TO.
        Intent next = TestApp.nextStarted(welcome);
        assertEquals(HomeMainFragment.class.getName(), next.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void H2_unionHomeShowsMenusHeadlinesActivityAndMerchants() {
        FrameActivity home = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        ViewGroup menus = home.findViewById(R.id.item_labour_type_recy);
        ViewFlipper headlines = home.findViewById(R.id.item_labour_filpad_flipper);
        ListView merchants = home.findViewById(R.id.item_labour_offline_list);
        // The expected counts are the ones the server returns: three menus, two headlines and two
        // recommended merchants.
        waitUntil("menus shown", () -> menus.getChildCount() == 3);
        waitUntil("headlines shown", () -> headlines.getChildCount() == 2);
        waitUntil("recommended merchants shown", () -> merchants.getAdapter() != null && merchants.getAdapter().getCount() == 2);
        // The activity header is read from the decor view because it sits in the scrolled content
        // rather than in a fixed view.
        waitUntil("activity shown", () -> TestApp.text(home.getWindow().getDecorView(), R.id.item_labour_hdheader_name).equals("冬季暖心购"));
        // Scrolling down past the header swaps the large title for the compact one.
        home.findViewById(R.id.scroll_view).scrollTo(0, 300);
        assertEquals(View.VISIBLE, home.findViewById(R.id.labourindex_hide_title_tv).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.show_title_rel).getVisibility());
    }

    @Test
    public void H3_tappingHomeBannerOpensItsContentPage() {
        FrameActivity home = TestApp.openPage(LabourUnionIndexFragment2.class, null);
        Banner banner = home.findViewById(R.id.item_labour_header_banner);
        // Banner keeps its slides in a ViewPager that is its first child.
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        waitUntil("banners shown", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        slides.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebFragment.class.getName(), web.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        // Banner pages open CommonWebFragment as content (INTENT_CONTENT true), with a URL that
        // carries the festival name.
        assertTrue(web.getBooleanExtra("INTENT_CONTENT", false));
        assertTrue(web.getStringExtra("INTENT_EXTRA_URL").contains("职工文化节"));
        // A link from the page to an outside site loads without the app's bridge.
        WebView page = TestApp.open(FrameActivity.class, web).findViewById(R.id.common_web_view);
        // The page starts with the "android" JavaScript interface attached. The client is then
        // called directly to simulate navigating elsewhere, and the interface must be gone
        // afterwards.
        assertNotNull(shadowOf(page).getJavascriptInterface("android"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://outside.example/");
        assertNull(shadowOf(page).getJavascriptInterface("android"));
    }

    @Test
    public void L1_loginSavesTokenAndClosesScreen() {
        // The account is seeded with a known password, and logout clears any login left by another
        // test, so isLogin reflects only this test.
        SERVER.state.register("13900000011", "secret1");
        UserHelper.getInstance().logout();
        LoginActivity login = TestApp.open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.edt_mobile)).setText("13900000011");
        ((EditText) login.findViewById(R.id.edt_password)).setText("wrong12");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password must produce the server's error toast and leave the user logged out.
        waitUntil("wrong password shown", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.getInstance().isLogin());

        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishing is the sign that login completed; the token and profile are then
        // checked through UserHelper.
        waitUntil("logged in", login::isFinishing);
        assertTrue(UserHelper.getInstance().isLogin());
        assertEquals("13900000011", UserHelper.getInstance().getUserInfo().getPhoneNumber());
    }

    @Test
    public void L2_registerWithIssuedSmsCodeAndChosenUnion() {
        String phone = "13900000022";
        FrameActivity page = TestApp.openPage(LoginRegisterFragment.class, null);
        ((EditText) page.findViewById(R.id.account_edt_phone)).setText(phone);
        page.findViewById(R.id.account_btn_send).performClick();
        // After the send toast, the code the server issued for the "reg" purpose is read from its
        // state and typed in, as a user would copy it from the SMS.
        waitUntil("SMS sent", () -> "已向手机号发送短信，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.account_edt_sms)).setText(SERVER.state.sms("reg", phone));
        ((EditText) page.findViewById(R.id.account_edt_pwd)).setText("pass123");
        ((EditText) page.findViewById(R.id.account_edt_cpwd)).setText("pass123");
        // The union picker dialog is confirmed without changing its selection, so its default
        // entry is taken; the assertion below expects that entry's name.
        page.findViewById(R.id.lnv_labour_union).performClick();
        waitUntil("union list shown", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_title_complete_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_title_complete_btn).performClick();
        // Idling lets the dialog's choice reach the form before the register button reads it.
        TestApp.idle();
        page.findViewById(R.id.register_btn_complete).performClick();
        waitUntil("registered", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored account records both the chosen union and the password, which shows the
        // registration request carried them.
        assertEquals("锦江区总工会", TestApp.account(phone).getString("subUnion"));
        assertEquals("pass123", TestApp.account(phone).getString("password"));
    }

    @Test
    public void L2_registerChecksItsInput() {
        FrameActivity page = TestApp.openPage(LoginRegisterFragment.class, null);
        ((EditText) page.findViewById(R.id.account_edt_phone)).setText("13900000033");
        ((EditText) page.findViewById(R.id.account_edt_sms)).setText("123456");
        ((EditText) page.findViewById(R.id.account_edt_pwd)).setText("pass123");
        ((EditText) page.findViewById(R.id.account_edt_cpwd)).setText("pass124");
        // The mismatch toast is asserted at once, with no wait, so the passwords are compared
        // locally before any request is sent.
        page.findViewById(R.id.register_btn_complete).performClick();
        assertEquals("密码和确认密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void L3_resetForgottenPasswordWithSmsCode() {
        String phone = "13900000044";
        // An existing account with an old password is needed; the reset must overwrite it.
        SERVER.state.register(phone, "oldpass");
        FrameActivity page = TestApp.openPage(LoginFindPwdFragment.class, null);
        ((EditText) page.findViewById(R.id.account_edt_phone)).setText(phone);
        page.findViewById(R.id.account_btn_send).performClick();
        // The code is then read back under the "pwdReset" purpose, which is separate from the
        // "reg" codes used in registration.
        waitUntil("SMS sent", () -> "已向手机号发送短信，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.account_edt_sms)).setText(SERVER.state.sms("pwdReset", phone));
        ((EditText) page.findViewById(R.id.account_edt_pwd)).setText("newpass");
        ((EditText) page.findViewById(R.id.account_edt_cpwd)).setText("newpass");
        page.findViewById(R.id.btn_complete).performClick();
        waitUntil("password reset", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server-side account now holds the new password.
        assertEquals("newpass", TestApp.account(phone).getString("password"));
    }
}
