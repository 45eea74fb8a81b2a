/*
 * Base fragment that inflates a subclass layout, hands the view to initView, and forwards loading,
 * toast, login, navigation and result-listener calls to its BaseActivity. It registers itself as a
 * key handler on attach and unregisters on destroy, calls onFirstIn once on the first start, and
 * on touches outside a focused EditText clears focus and hides the keyboard.
 */
package com.valrorio.app.module.framework;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.app.module.utils.OnDispatchTouchEventListener;
import com.valrorio.app.module.utils.OnKeyListener;

public abstract class BaseFragment extends Fragment implements HandleKeyDown, OnKeyListener, OnDispatchTouchEventListener {

    protected String TAG = BaseFragment.class.getSimpleName();

    private View mCurrentView;

    protected BaseActivity mActivity;
    /**
     * 是否第一次进入
     */
    private boolean isFirstIn = true;

    /**
     * 获取BaseFragment持有的Activity对象
     *
     * @return 返回BaseFragment持有的BaseActivity对象
     */
    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if hosted by an activity that is not a BaseActivity; every
        // helper below depends on this reference.
        mActivity = (BaseActivity) context;
        // Subclasses return false from addKeyDownListener to stay out of key dispatch; onDestroy
        // checks the same method, so it should give the same answer both times.
        if (addKeyDownListener()) {
            getHoldingActivity().addHandleKeyDown(this);
        }
    }

    protected boolean addKeyDownListener() {
        return true;
    }

    /**
     * 使用当前BaseFragment持有的BaseActivity对象，跳转到新的BaseFragment
     *
     * @param fragment 要跳转到新的BaseFragment对象
     */
    protected void addFragment(BaseFragment fragment) {
        if (fragment != null) {
            getHoldingActivity().addFragment(fragment);
        }
    }

    protected void addFragmentAndNotAddBackStack(BaseFragment fragment) {
        if (fragment != null) {
            getHoldingActivity().addFragmentNotAddBackStack(fragment);
        }
    }

    protected void replaceFragmentNotAddBackStack(BaseFragment fragment) {
        if (fragment != null) {
            getHoldingActivity().replaceFragmentNotAddBackStack(fragment);
        }
    }

    /**
     * 使当前Fragment在FragmentManager中出栈
     */
    protected void removeFragment() {
        getHoldingActivity().removeFragment();
    }

    /**
     * 获取布局
     *
     * @return The layout id.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     *
     * @param view               当前BaseFragment对象的View对象
     * @param savedInstanceState The saved instance bundle.
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mCurrentView = view;
        // A clickable root consumes touches, so taps do not fall through to a fragment added
        // beneath it in the same container.
        mCurrentView.setClickable(true);
        initView(view, savedInstanceState);
        return view;
    }

    public View getCurrentView() {
        return mCurrentView;
    }

    /**
     * 显示进度条窗口
     */
    public void showLoadingDialog() {
        getHoldingActivity().showLoadingDialog();
    }

    /**
     * 关闭进度条窗口
     */
    public void dismissLoadingDialog() {
        getHoldingActivity().dismissLoadingDialog();
    }

    /**
     * 显示Toast
     *
     * @param msg 要显示的消息
     */
    public void showToast(String msg) {
        getHoldingActivity().showToast(msg);
    }

    public void onToLogin() {
        getHoldingActivity().onToLogin();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroy() {
        if (addKeyDownListener()) {
            getHoldingActivity().removeHandleKeyDown(this);
        }
        super.onDestroy();
    }

    public void setActivityResultListener(OnActivityResultListener l) {
        getHoldingActivity().setActivityResultListener(l);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs onFirstIn only on the first start of this instance; setFirstIn(true) arms it again
        // for the next onStart.
        if (isFirstIn) {
            isFirstIn = false;
            onFirstIn();
        }
    }

    /**
     * 第一次进入
     */
    protected void onFirstIn() {
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {
        // Only reacts to a finger-down on a visible fragment, so moves and hidden fragments in the
        // back stack are ignored.
        if (isVisible() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            clearFocus(ev);
        }
    }

    /**
     * 清除输入框焦点，外加隐藏键盘
     */
    private void clearFocus(MotionEvent ev) {
        View focusView = getHoldingActivity().getCurrentFocus();
        if (focusView != null) {
            // Only EditText focus is cleared, and only when the touch lands outside it, so tapping
            // inside the field keeps the keyboard.
            if (focusView instanceof EditText) {
                boolean isTouchView = isTouchView(ev, focusView);
                if (!isTouchView) {
                    focusView.clearFocus();
                    hideKeyBoard(focusView);
                }
            }
        }
    }

    /**
     * 坐标是否落在此View上
     */
    private boolean isTouchView(MotionEvent ev, View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float left = location[0];
        float top = location[1];
        float right = left + v.getWidth();
        float bottom = top + v.getHeight();
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Compares raw screen coordinates with the view's screen rectangle, edges included; e.g. a
        // 50x30 view at (100, 200) spans to (150, 230), so a touch at (120, 215) is inside. A zero
        // width or height fails the first checks.
        return left < right && top < bottom && x >= left && x <= right && y >= top && y <= bottom;
    }

    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getHoldingActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void finish() {
        getHoldingActivity().finish();
    }

    public void setLoadingDialogCancelable(boolean cancelable) {
        getHoldingActivity().setDialogCancelable(cancelable);
    }

    public void setFirstIn(boolean mFirstIn) {
        this.isFirstIn = mFirstIn;
    }

    protected void setText(@IdRes int id, String text) {
        // getView() is null before onCreateView or after the view is destroyed, so these helpers
        // then throw a NullPointerException; the cast also assumes the id names a TextView.
        TextView tv = getView().findViewById(id);
        tv.setText(text);
    }

    protected void setEnable(@IdRes int id, boolean enable) {
        getView().findViewById(id).setEnabled(enable);
    }

    protected void setVisibility(@IdRes int id, int visibility) {
        getView().findViewById(id).setVisibility(visibility);
    }

}
