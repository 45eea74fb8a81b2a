/*
 * Robolectric tests that drive the user-centre pages end to end. Each test opens a page in
 * FrameActivity, taps and types through its views, and checks two things: what the app shows
 * (toasts, started intents, WebView URLs, dialogs) and what the test server recorded in the
 * account JSON. Requests return asynchronously, so the tests wait through waitUntil and
 * main-looper idling. Private helpers at the bottom log in, follow screen changes through the next
 * started intent, simulate taps, typing and the camera, and search view trees.
 */
package com.valrorio.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.user.account.view.UserAccountSecurityFragment;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.utils.UserSettingHelper;
import com.valrorio.app.module.user.view.UserIndexFragment;
import com.valrorio.app.module.user.view.UserProfileFragment;
import com.valrorio.app.module.user.view.UserSettingFragment;
import com.valrorio.app.module.user.view.UserWorkerModelInfoFragment;
import com.valrorio.app.module.welfare.view.WelfareDistinguishFragment;
import com.valrorio.app.widget.dialog.UpdateDialog;
import com.valrorio.appbase.view.lineview.LineViewText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import static com.valrorio.app.TestApp.SERVER;
import static com.valrorio.app.TestApp.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The user-centre jobs U12–U21: settings, feedback, logout, update, account security, model worker, write-off page. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Checks that the privacy and about rows open web pages with the right title and URL, that
     * clearing the cache removes a file from the external cache, and that the image switch toggles
     * the stored setting.
     */
    @Test
    public void U12_settingsPagesCacheAndSwitches() throws Exception {
        FrameActivity a = TestApp.openPage(UserSettingFragment.class, null);
        click(a, R.id.lnv_statement);
        Intent web = next(a);
        assertEquals("隐私声明", web.getStringExtra("INTENT_EXTRA_TITLE"));
        // For the privacy page, the URL the WebView actually loaded is checked. For the about
        // page, only the intent extra is checked.
        assertEquals(SERVER.baseUrl() + "page/servicePrivacy.html", loadedUrl(web));
        click(a, R.id.lnv_about);
        web = next(a);
        assertEquals("关于", web.getStringExtra("INTENT_EXTRA_TITLE"));
        assertEquals(SERVER.baseUrl() + "page/aboutUs.html", web.getStringExtra("INTENT_EXTRA_URL"));

        File cached = new File(a.getExternalCacheDir(), "account-test.bin");
        // A 4096-byte file placed in the external cache must be gone once the clear is confirmed
        // in the dialog.
        Files.write(cached.toPath(), new byte[4096]);
        click(a, R.id.lnv_clear);
        click(dialogButton(a));
        assertFalse(cached.exists());

        // The switch is toggled twice and compared with its starting value, so the test does not
        // depend on what earlier tests stored.
        boolean before = new UserSettingHelper().isNotShowImageWithoutWifi();
        click(a, R.id.btn_image_switch);
        assertEquals(!before, new UserSettingHelper().isNotShowImageWithoutWifi());
        click(a, R.id.btn_image_switch);
        assertEquals(before, new UserSettingHelper().isNotShowImageWithoutWifi());
    }

    @Test
    public void U13_sendFeedback() {
        login("13900061301");
        FrameActivity settings = TestApp.openPage(UserSettingFragment.class, null);
        click(settings, R.id.lnv_feed_back);
        FrameActivity a = TestApp.open(FrameActivity.class, next(settings));
        // Submitting with no content is rejected with a toast, checked without any wait.
        click(a, R.id.btn_complete);
        assertEquals("内容未填写！", ShadowToast.getTextOfLatestToast());
        // The spaces around the text are expected to be trimmed before sending, as the server
        // record checked below shows.
        type(a, R.id.edt_content, "  商城的配送太慢了  ");
        click(a, R.id.btn_complete);
        // Success requires both the toast and the page closing.
        waitUntil("feedback sent", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        JSONObject sent = TestApp.account("13900061301").getJSONArray("accountFeedback").getJSONObject(0);
        assertEquals("商城的配送太慢了", sent.getString("content"));
        assertEquals("13900061301", sent.getString("userPhone"));
    }

    @Test
    public void U14_logout() {
        login("13900061401");
        FrameActivity a = TestApp.openPage(UserSettingFragment.class, null);
        click(a, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        // Logout must clear the token to an empty string and drop the saved user, as well as
        // opening the login screen.
        assertEquals("", UserModel.getInstance().getToken());
        assertNull(UserModel.getInstance().getUser());
    }

    @Test
    public void U15_checkForUpdateDownloadsAndInstalls() throws Exception {
        FrameActivity a = TestApp.openPage(UserSettingFragment.class, null);
        click(a, R.id.lnv_update);
        waitUntil("update question", () -> dialog(a) != null);
        dialogButton(a).performClick(); // no idling here: a fast download could close the progress dialog at once
        // The update dialog lives in the settings fragment's child manager.
        // executePendingTransactions makes its pending add visible to findFragmentByTag.
        Fragment settings = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        settings.getChildFragmentManager().executePendingTransactions();
        assertTrue(settings.getChildFragmentManager().findFragmentByTag("更新对话框") instanceof UpdateDialog);

        Application app = RuntimeEnvironment.getApplication();
        Intent[] install = new Intent[1];
        // The lambda stores the intent it pops, so the installer intent can still be checked after
        // the wait.
        waitUntil("installer started", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(app.getExternalCacheDir(), "upate/apk/update.apk");
        // The downloaded file must match the server's file byte for byte.
        assertArrayEquals(SERVER.file("apk/zgph-1.6.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void U16_changeLoginPassword() {
        String phone = "13900061601";
        login(phone);
        FrameActivity a = openFromSecurity(R.id.rl_login_psd);
        // The page shows the logged-in phone without any input.
        assertEquals(phone, TestApp.text(a.getWindow().getDecorView(), R.id.account_phone));
        click(a, R.id.account_btn_send);
        waitUntil("sms sent", () -> "已向手机号发送短信，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is taken from the server's state for the pwdReset purpose and this phone.
        type(a, R.id.account_edt_sms, SERVER.state.sms("pwdReset", phone));
        type(a, R.id.account_edt_pwd, "newpass1");
        type(a, R.id.account_edt_cpwd, "newpass2");
        click(a, R.id.btn_complete);
        // A confirm password that differs is reported at once, without waiting.
        assertEquals("密码和确认密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.account_edt_cpwd, "newpass1");
        click(a, R.id.btn_complete);
        waitUntil("password changed", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass1", TestApp.account(phone).getString("password"));
    }

    @Test
    public void U17_changeBoundPhone() {
        String oldPhone = "13900061701", newPhone = "13900061702";
        login(oldPhone);
        FrameActivity a = openFromSecurity(R.id.rl_change_phone);
        click(a, R.id.btn_complete);
        // Submitting before entering a new phone is rejected with a toast.
        assertEquals("手机号未输入！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.account_edt_new_phone, newPhone);
        click(a, R.id.account_btn_send);
        waitUntil("sms sent", () -> "已向手机号发送短信，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        // The code is the one the server issued for phoneReset to the new number.
        type(a, R.id.account_edt_sms, SERVER.state.sms("phoneReset", newPhone));
        click(a, R.id.btn_complete);
        waitUntil("phone changed", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(newPhone, UserModel.getInstance().getMobile());
        // The server re-keys the account: nothing is found under the old phone, and the new phone
        // holds the account.
        assertNull(TestApp.account(oldPhone));
        assertEquals(newPhone, TestApp.account(newPhone).getString("phoneNumber"));
    }

    @Test
    public void U18_setThenChangePayPassword() {
        String phone = "13900061801";
        login(phone);
        FrameActivity a = openFromSecurity(R.id.rl_pay_psd);
        // Without a pay password the old-password row is hidden, which marks the set-password
        // mode.
        waitUntil("no old password row", () -> a.findViewById(R.id.layout_old_pwd).getVisibility() == View.GONE);
        typePwd(a, R.id.gpv_new_psd, "123456");
        // 123456 breaks the rule against repeated or consecutive digits, so it is refused as soon
        // as it is typed.
        assertEquals("密码不能为重复、连续的数字,请重新设置", ShadowToast.getTextOfLatestToast());
        typePwd(a, R.id.gpv_new_psd, "135792");
        typePwd(a, R.id.gpv_new_cp_psd, "135792");
        click(a, R.id.confirm_btn);
        waitUntil("pay password set", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("135792", TestApp.account(phone).getString("payPassword"));

        FrameActivity b = openFromSecurity(R.id.rl_pay_psd);
        // Once a pay password exists, the old-password row shows and must be filled in.
        waitUntil("old password row", () -> b.findViewById(R.id.layout_old_pwd).getVisibility() == View.VISIBLE);
        typePwd(b, R.id.gpv_old_psd, "135792");
        typePwd(b, R.id.gpv_new_psd, "246809");
        typePwd(b, R.id.gpv_new_cp_psd, "246809");
        // Waits for the latest dialog to close after the old password is typed, and only then
        // confirms.
        waitUntil("old password checked", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(b, R.id.confirm_btn);
        waitUntil("pay password changed", () -> "246809".equals(TestApp.account(phone).getString("payPassword")) && b.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void U19_modelWorkerInfo() {
        // The row of a face-verified worker leads to the worker info page.
        Intent info = fromWorkerRow("13900061901", "Done", "已认证");
        assertEquals(UserWorkerModelInfoFragment.class.getName(), info.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity a = TestApp.open(FrameActivity.class, info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the page asks 16 ms after it starts
        waitUntil("worker info", () -> "张建国".equals(lineText(a, R.id.lnv_name)));
        assertEquals("国家级劳模", lineText(a, R.id.lnv_model_level));
        assertEquals("五一劳动奖章", lineText(a, R.id.lnv_model_type));
    }

    @Test
    public void U20_modelWorkerFaceAndIdImages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent page = fromWorkerRow("13900062001", "NotStart", "未人脸识别");
        assertEquals(WelfareDistinguishFragment.class.getName(), page.getStringExtra(FrameActivity.EXTRA_JUMP_TO));
        FrameActivity a = TestApp.open(FrameActivity.class, page);
        // The page first loads the audit data and shows the real name.
        waitUntil("audit info", () -> "张建国".equals(TestApp.text(a.getWindow().getDecorView(), R.id.framgent_distinguish_tv)));
        click(a, R.id.fragment_distinguish_next);
        // Pressing next with no photos is refused.
        assertEquals("资料未填写完整！", ShadowToast.getTextOfLatestToast());

        int[][] photos = {{R.id.img_idcard_1, R.id.tv_idcard_tip_1}, {R.id.img_idcard_2, R.id.tv_idcard_tip_2},
                {R.id.fragment_distinguish_frame, R.id.tv_face_tip}};
        for (int[] p : photos) { // the page hides a photo's "tap to upload" tip once the upload is done
            // Each photo takes three steps: a tap on its area, the camera choice in the dialog,
            // and a simulated capture.
            click(a, p[0]);
            hostCamera(a);
            waitUntil("photo uploaded", () -> a.findViewById(p[1]).getVisibility() != View.VISIBLE);
        }
        click(a, R.id.fragment_distinguish_next);
        waitUntil("certified", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject account = TestApp.account("13900062001");
        // After certification, the server marks face verification as done and stores the image
        // URLs under its oss/ path.
        assertEquals("Done", account.getString("faceVerifyStatus"));
        assertTrue(account.getString("cardBackImgUrl").startsWith(SERVER.baseUrl() + "oss/"));
        assertTrue(account.getString("faceImgUrl").startsWith(SERVER.baseUrl() + "oss/"));
    }

    @Test
    public void U21_writeOffPageOpensWithUserParams() {
        String phone = "13900062101";
        login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FrameActivity mine = TestApp.openPage(UserIndexFragment.class, null);
        click(mine, R.id.lnv_verification); // the row the page's view binding wires to toVerification
        Intent web = next(mine);
        String url = web.getStringExtra("INTENT_EXTRA_URL");
        assertTrue(url, url.startsWith("https://app.union-service.example:21001/webpage//vertificationentry/index.html?"));
        // The parameters are sorted so the check ignores their order in the query.
        String[] params = url.substring(url.indexOf('?') + 1).split("&");
        Arrays.sort(params);
        assertEquals(Arrays.asList("phone=" + phone, "token=" + UserModel.getInstance().getToken(),
                "uid=" + TestApp.account(phone).getString("uid")), Arrays.asList(params));
        // The web page must load exactly the URL passed in the intent.
        assertEquals(url, loadedUrl(web));
    }

    /** Logs in as the app's login does: session, mobile and the user's profile saved. */
    private static void login(String phone) {
        TestApp.loginAs(phone);
        // The password field is dropped before the profile is saved on the device.
        JSONObject profile = (JSONObject) TestApp.account(phone).clone();
        profile.remove("password");
        UserHelper.getInstance().saveUserInfo(JSON.parseObject(profile.toJSONString(), UserInfoBean.class)).saveLoginMobile(phone);
    }

    /** A real-name verified user whom the union lists as a model worker taps the worker row of the profile. */
    private static Intent fromWorkerRow(String phone, String faceState, String shown) {
        // The audit fields are set before login(phone), which reads the account again to build the
        // saved profile.
        TestApp.loginAs(phone);
        JSONObject a = TestApp.account(phone);
        a.put("realName", "张建国");
        a.put("idCard", "440301198001010018");
        a.put("idCardAudit", "Done");
        a.put("modelWorkerAudit", "Done");
        a.put("faceVerifyStatus", faceState);
        login(phone);
        FrameActivity profile = TestApp.openPage(UserProfileFragment.class, null);
        // The row's text depends on the face state passed in, so waiting for that text also
        // confirms the profile has loaded.
        waitUntil("worker state", () -> shown.equals(lineText(profile, R.id.user_worker_verify)));
        click(profile, R.id.user_worker_verify);
        return next(profile);
    }

    private static FrameActivity openFromSecurity(int row) {
        FrameActivity security = TestApp.openPage(UserAccountSecurityFragment.class, null);
        click(security, row);
        // The row's started intent is opened as a new FrameActivity, which is returned.
        return TestApp.open(FrameActivity.class, next(security));
    }

    /** Opens the web page the intent names and answers the URL its WebView loaded. */
    private static String loadedUrl(Intent web) {
        View root = TestApp.open(FrameActivity.class, web).getWindow().getDecorView();
        // The first WebView found depth first in the window is the one asked for its last loaded
        // URL.
        return shadowOf((WebView) find(root, v -> v instanceof WebView)).getLastLoadedUrl();
    }

    private static String lineText(Activity a, int id) {
        return ((LineViewText) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so consecutive calls follow the
        // sequence of screens.
        waitUntil("next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap: what the main looper has due runs first (ButterKnife lets the next click through only then). */
    private static void click(View v) {
        TestApp.idle();
        v.performClick();
        TestApp.idle();
    }

    /**
     * Sets the text directly; queued work runs at the next click or wait.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the digits into a six-cell password view (its input field is the first child). */
    private static void typePwd(Activity a, int id, String digits) {
        ((EditText) ((ViewGroup) a.findViewById(id)).getChildAt(0)).setText(digits);
        // Idles so that whatever the typing queued on the main looper runs before the next step.
        TestApp.idle();
    }

    private static DialogFragment dialog(FrameActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("");
        // Returns null until a DialogFragment is found under that tag, which the wait in U15
        // relies on.
        return f instanceof DialogFragment ? (DialogFragment) f : null;
    }

    private static View dialogButton(FrameActivity a) {
        return dialog(a).getDialog().findViewById(R.id.dialog_alert_btn_right);
    }

    /** The host's camera: takes the picture into the file the app asked for and returns OK. */
    private static void hostCamera(Activity a) throws Exception {
        // The latest dialog is the photo source chooser, and its 拍照 entry is tapped.
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(chooser, v -> v instanceof TextView && "拍照".contentEquals(((TextView) v).getText())));
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // Tapping that entry must start a camera capture for result.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File dir = a.getExternalCacheDir() != null ? a.getExternalCacheDir() : a.getCacheDir();
        // Writes a small 64x48 JPEG into the cache file named by the output URI's last segment,
        // falling back to the internal cache when there is no external one.
        try (FileOutputStream o = new FileOutputStream(new File(dir, out.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // The result carries no data intent, because the picture is already in the file the page
        // named.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestApp.idle();
    }

    /**
     * A depth-first, pre-order search: each view is tested before its children, and null comes
     * back when nothing matches.
     */
    private static View find(View v, Predicate<View> what) {
        if (what.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), what);
            if (f != null) return f;
        }
        return null;
    }
}
