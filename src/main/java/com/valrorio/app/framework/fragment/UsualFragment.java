package com.valrorio.app.framework.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valrorio.app.framework.activity.FrameActivity;
import com.valrorio.app.module.utils.LoadingUtil;
import com.valrorio.app.util.FragmentJumpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 功能描述：所有页面Fragment的基类。页面开在FrameActivity中（extra "jumpTo" 为页面类名），
 * 提供跳转、Toast、加载框、登录跳转和页面返回结果的回调。
 */
public class UsualFragment extends Fragment implements FragmentListener.UsualViewOperator {

    /**
     * 为一次接收：set right after starting the page, called for the next result only.
     */
    public interface OnActivityResultListener extends com.valrorio.app.module.framework.OnActivityResultListener {
    }

    private FragmentActivity mHoldActivity;
    private LoadingUtil mLoadingUtil;
    private OnActivityResultListener mResultListener;

    /** Pages with @Subscribe methods receive the app's DataEvents while they exist. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // no @Subscribe method
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHoldActivity = getActivity();
        mLoadingUtil = new LoadingUtil(mHoldActivity);
    }

    /**
     * 0 means the subclass builds its view itself in onCreateView.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutId() == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Kept after detach, so callbacks that arrive late still have an activity to post to.
     */
    public FragmentActivity getHoldActivity() {
        return mHoldActivity;
    }

    @Override
    public UsualFragment getUsualFragment() {
        return this;
    }

    /**
     * The hosting activity's intent, which carries the extras the page was opened with.
     */
    public Intent getIntent() {
        return getHoldActivity().getIntent();
    }

    public void finish() {
        getHoldActivity().finish();
    }

    /**
     * 在新的FrameActivity中打开页面
     */
    public void startFrameActivity(Class<? extends UsualFragment> clazz) {
        startFrameActivity(clazz, null);
    }

    public void startFrameActivity(Class<? extends UsualFragment> clazz, Intent intent) {
        startActivity(toFrameIntent(clazz, intent));
    }

    public void startFrameActivityForResult(Class<? extends UsualFragment> clazz, int requestCode) {
        startFrameActivityForResult(clazz, null, requestCode);
    }

    /**
     * Started from this fragment, so the result comes back to this fragment's onActivityResult
     * (and its result listener), also when it is a child page.
     */
    public void startFrameActivityForResult(Class<? extends UsualFragment> clazz, Intent intent, int requestCode) {
        startActivityForResult(toFrameIntent(clazz, intent), requestCode);
    }

    private Intent toFrameIntent(Class<? extends UsualFragment> clazz, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(getHoldActivity(), FrameActivity.class);
        intent.putExtra(FrameActivity.EXTRA_JUMP_TO, clazz.getName());
        return intent;
    }

    public void setResultListener(OnActivityResultListener l) {
        mResultListener = l;
    }

    /**
     * Makes this page the receiver of results for requests the hosting activity started itself.
     */
    public void registerForResult() {
        if (getHoldActivity() instanceof FrameActivity) {
            ((FrameActivity) getHoldActivity()).registerForResult(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mResultListener != null) {
            OnActivityResultListener l = mResultListener;
            mResultListener = null;
            l.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Offered by FrameActivity before its own handling; return true to consume the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void showToast(String msg) {
        Toast.makeText(getHoldActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {
        mLoadingUtil.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mLoadingUtil.dismissLoadingDialog();
    }

    public void onToLogin() {
        FragmentJumpUtil.toLogin(this);
    }
}
