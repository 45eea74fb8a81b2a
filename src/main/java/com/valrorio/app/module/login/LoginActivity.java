/*
 * Hosts the login screen in a LoginFragment and is reachable by its router path. A static flag
 * makes repeated start calls open only one screen until that screen finishes or is destroyed.
 */
package com.valrorio.app.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.login.view.LoginFragment;

@Route(path = "/main/login")
public class LoginActivity extends FrameActivity {
    //是否登录,避免打开多个页面
    private static boolean isLogin = false;

    public static void start(Context context) {
        // While the flag is set, a second call does nothing. Both finish and onDestroy reset the
        // flag, so a screen closed either way lets the next start through.
        if (!isLogin) {
            isLogin = true;
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(new LoginFragment());
    }

    @Override
    public void finish() {
        isLogin = false;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        isLogin = false;
        super.onDestroy();
    }
}
