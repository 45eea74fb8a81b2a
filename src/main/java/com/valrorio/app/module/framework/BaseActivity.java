/*
 * Base activity that keeps one fragment container, tracks which fragment is current, and offers
 * loading, toast, login and keyboard helpers to its fragments. Fragments register themselves as
 * key handlers, and only the latest one sees key presses; the current fragment also sees every
 * touch. A single activity-result listener can be set and is consumed by the next result.
 */
package com.valrorio.app.module.framework;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrorio.app.module.commonlib.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getContentViewId();

    protected abstract int getFragmentContentId();

    private BaseFragment mCurrentFrg;
    /**
     * Newest handler sits at index 0; addHandleKeyDown inserts there and dispatchOnKeyDown reads
     * only that slot.
     */
    private List<HandleKeyDown> mHandleKeyDownList = new ArrayList<>(2);

    private OnActivityResultListener mResultListener;

    public abstract void showLoadingDialog();

    public abstract void dismissLoadingDialog();

    public abstract void onToLogin();

    public void setDialogCancelable(boolean cancelable){}

    /**
     * Adds on top of the container with slide animations and a back-stack entry named after the
     * class's simple name, which removeFragment later uses as the tag to look the fragment up.
     */
    protected void addFragment(BaseFragment fragment) {
        if (fragment != null) {
            mCurrentFrg = fragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out,
                            R.anim.anim_left_in, R.anim.anim_right_out)
                    .add(getFragmentContentId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Replaces whatever is in the container without a back-stack entry, so Back cannot return to
     * the replaced fragment.
     */
    protected void addFragmentNotAddBackStack(BaseFragment fragment) {
        if (fragment != null) {
            mCurrentFrg = fragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getFragmentContentId(), fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    protected void replaceFragmentNotAddBackStack(BaseFragment fragment) {
        if (fragment != null) {
            mCurrentFrg = fragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getFragmentContentId(), fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @SuppressLint("RestrictedApi")
    protected void removeFragment() {
        // With one entry or none left, popping would empty the container, so the activity finishes
        // instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            //删除fragment之后，开始遍历获取栈顶fragment
            for (int i = getSupportFragmentManager().getBackStackEntryCount() - 2; i >= 0; i--) {
                try {
                    mCurrentFrg = (BaseFragment) getSupportFragmentManager()
                            .findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(i).getName());
                    if (mCurrentFrg != null) {
                        break;
                    }
                } catch (Exception e) {
                }
            }
        } else {
            mCurrentFrg = null;
            BaseActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = dispatchOnKeyDown(keyCode, event);
        if (!handle) {
            // Unhandled Back with a single entry finishes rather than letting the system pop the
            // last fragment and leave an empty container.
            if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
                BaseActivity.this.finish();
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return true;
    }

    /**
     * 分发KeyDown事件
     */
    private boolean dispatchOnKeyDown(int keyCode, KeyEvent event) {
        return mHandleKeyDownList.size() > 0 ? mHandleKeyDownList.get(0).onKeyDown(keyCode, event) : false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mCurrentFrg != null) {
            mCurrentFrg.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示toast
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void addHandleKeyDown(HandleKeyDown handle) {
        // Inserting at the front makes the latest registered handler the only one consulted, e.g.
        // a fragment added over another.
        mHandleKeyDownList.add(0, handle);
    }

    public void removeHandleKeyDown(HandleKeyDown handle) {
        mHandleKeyDownList.remove(handle);
    }

    public void hideSoftInput(View v) {
        // Focusing the view first moves focus off any text field before its window token is used
        // to hide the keyboard.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        hideSoftInput(v.getWindowToken());
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mResultListener != null) {
            mResultListener.onActivityResult(requestCode, resultCode, data);
            // Cleared after one delivery, so each listener gets only the next result and must be
            // set again for later ones.
            mResultListener = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setActivityResultListener(OnActivityResultListener l) {
        this.mResultListener = l;
    }
}
