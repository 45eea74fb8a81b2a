/*
 * Concrete activity base that inflates a shared layout with one fragment container, installs the
 * subclass's first fragment on a fresh start, and routes loading-dialog and login calls to a
 * LoadingUtil and an ARouter route. Key and touch events are offered to that first fragment before
 * the inherited handling in BaseActivity runs.
 */
package com.valrorio.app.module.framework;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.utils.LoadingUtil;

public abstract class AppActivity extends BaseActivity {
    private LoadingUtil mLoadingUtil;
    private BaseFragment mFragment;

    /**
     * Created at construction, so the loading calls below never meet a null helper, even if they
     * come before onCreate.
     */
    public AppActivity(){
        mLoadingUtil = new LoadingUtil(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        StatusBarUtil.setStatusBarLightMode(this, true);
        if (getIntent() != null) {
            handleIntent(getIntent());
        }

        // Only adds the first fragment when the manager holds none, so a recreated activity with
        // restored fragments does not stack a duplicate; in that case mFragment stays null and the
        // forwarding in onKeyDown and dispatchTouchEvent is skipped.
        if (getSupportFragmentManager().getFragments() == null || getSupportFragmentManager().getFragments().size() == 0) {
            mFragment = getFirstFragment();
            if (mFragment != null) {
                addFragment(mFragment);
            } else {
                Logs.d("dqdqwdqd", "fragment为空");
            }
        } else {
            Logs.d("dqdqwdqd", "manager为空");
        }

    }

    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    public void showLoadingDialog() {
        mLoadingUtil.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mLoadingUtil.dismissLoadingDialog();
    }

    @Override
    public void onToLogin() {
        ARouter.getInstance().build("/main/login").navigation(this);
    }

    protected abstract BaseFragment getFirstFragment();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first fragment gets the key before BaseActivity, which then asks its newest
        // registered handler.
        if (mFragment != null && mFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mFragment != null) {
            mFragment.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setDialogCancelable(boolean cancelable) {
        mLoadingUtil.setCancelable(cancelable);
    }
}
