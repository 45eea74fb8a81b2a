package com.valrorio.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ClassUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.utils.UserHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.UserApi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared start-up and waiting for the job tests: one stand-in backend per test JVM, with the app's
 * base-URL setting pointed at it, and a main looper idled until a screen shows a result.
 */
public final class TestApp {

    public static final StubServer SERVER;

    static {
        try {
            SERVER = new StubServer().start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("zgph.server", SERVER.baseUrl());
    }

    private TestApp() {
    }

    /** Opens a page the way the app does: FrameActivity with the page's class name in "jumpTo". */
    public static FrameActivity openPage(Class<? extends UsualFragment> page, Intent extras) {
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        return open(FrameActivity.class, intent.putExtra(FrameActivity.EXTRA_JUMP_TO, page.getName()));
    }

    /**
     * Registers the phone with the stand-in (password "abc123") unless it is known, opens a session
     * there and saves it, the profile and the phone through the app's own UserHelper, as its login does.
     */
    public static void loginAs(String phone) {
        JSONObject account;
        synchronized (SERVER.state) {
            account = SERVER.state.accounts.get(phone);
            if (account == null) account = SERVER.state.register(phone, "abc123");
        }
        JSONObject session = SERVER.state.login(account);
        UserHelper.getInstance().saveLoginInfo(session.toJavaObject(ResLoginResultBean.class))
                .saveUserInfo(JSON.parseObject(UserApi.profile(account).toJSONString(), UserInfoBean.class))
                .saveLoginMobile(phone);
    }

    /** The stand-in's account of the phone, to read or change the server's state in a test. */
    public static JSONObject account(String phone) {
        return SERVER.state.accounts.get(phone);
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        resetClickDebounce();
        resetRouterContext();
        forgetFileProviderRoots();
        allowLoginScreen();
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * ButterKnife lets one click through until its main-looper post re-enables clicks; a test that
     * ended before that post ran would leave clicks off for the tests after it in this JVM.
     */
    private static void resetClickDebounce() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ARouter keeps the Application of the first test in this JVM and starts context-less
     * navigation() from it; each test has its own Application.
     */
    private static void resetRouterContext() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LoginActivity.start opens the login screen only while its static flag is clear, and only the
     * activity's finish clears it; a login screen a test started is never created here.
     */
    private static void allowLoginScreen() {
        try {
            Field flag = LoginActivity.class.getDeclaredField("isLogin");
            flag.setAccessible(true);
            flag.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** FileProvider caches its roots statically, but each test has new app folders. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper has due, then lets background work (network, AsyncTask) go on. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most thirty seconds. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                Boolean ok = condition.call();
                if (ok != null && ok) return;
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /**
     * Waits until the server has answered the path more than `before` times, then lets the answer
     * reach the screen (for a screen whose answer changes nothing a test can wait for).
     */
    public static void waitForAnswer(String path, int before) {
        waitUntil(path, () -> SERVER.served(path) > before);
        long end = System.currentTimeMillis() + 300;
        waitUntil(path + " handled", () -> System.currentTimeMillis() > end);
    }

    /** The next activity the given one started, passing over the system's permission requests. */
    public static Intent nextStarted(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && next.getAction() != null
                && next.getAction().endsWith("REQUEST_PERMISSIONS"));
        return next;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The host's part of ARouter: it lists its generated route classes from the APK's dex, which
     * Robolectric has not; here they are listed from the class path.
     */
    @Implements(ClassUtils.class)
    public static class ShadowRouteClasses {
        @Implementation
        public static Set<String> getFileNameByPackageName(android.content.Context context, String packageName)
                throws URISyntaxException {
            Set<String> names = new HashSet<>();
            URL dir = TestApp.class.getClassLoader().getResource(packageName.replace('.', '/'));
            File[] files = dir == null ? null : new File(dir.toURI()).listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
                }
            }
            return names;
        }
    }
}
