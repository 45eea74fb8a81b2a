/*
 * A base fragment that inflates getLayoutId, then binds ButterKnife and an AQuery to that view.
 * Once the activity is created it runs a fixed order: result registration, title setup, intent
 * handling, then the subclass's initData, initView and setEvent. The title bar at
 * R.id.common_title gets a back action that finishes the page by default, plus its text colours.
 * Because of that, setTitleTextColor, setTitleRightTextColor and setTitleBackClickListener take
 * effect only when called before onActivityCreated. Helpers wrap AQuery to set click handlers,
 * visibility, text and enabled state by view id, and onDestroy unbinds the views and hands the
 * fragment to LeakCanary.
 */
package com.valrorio.app.module.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidquery.AQuery;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.AppApplication;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.util.ViewUtil;
import com.valrorio.appbase.view.title.TitleView;
import com.squareup.leakcanary.RefWatcher;

/**
 * 功能描述：Fragment的基类
 */
public abstract class BaseFragment extends UsualFragment{

    protected String TAG = getClass().getSimpleName();
    protected TitleView mTitleView;
    public AQuery mQuery;
    private Activity mActivity;
    /**
     * A value of 0 means unset, and configTitleValues then falls back to R.color.text_normal. The
     * same holds for mTitleRightColor.
     */
    private int mTitleColor = 0;
    private int mTitleRightColor = 0;
    Unbinder mUnbinder;
    /**
     * 设置Title栏文字的颜色
     *
     * @param color
     */
    protected void setTitleTextColor(@ColorRes int color) {
        mTitleColor = color;
    }

    /**
     * 设置Title栏右侧的按钮文字的颜色
     *
     * @param color
     */
    protected void setTitleRightTextColor(@ColorRes int color) {
        mTitleRightColor = color;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params. The fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this,view);
        mQuery = new AQuery(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerForResult();
        initTitle();
        // Runs before initData, initView and setEvent, so those can use values read in
        // handleIntentData.
        handleIntentData(getIntent());
        initData();
        initView();
        setEvent();
    }

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 逻辑之前的数据初始化
     */
    protected abstract void initData();
    protected abstract void initView();
    protected abstract void setEvent();

    /**
     * 标题栏左侧返回按钮的默认点击行为：关闭页面
     */
    private View.OnClickListener mTitleBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * The listener is read only once, in initTitle. Setting it after onActivityCreated does not
     * change the back button.
     */
    protected void setTitleBackClickListener(View.OnClickListener l){
        mTitleBackClickListener = l;
    }


    protected TitleView getTitleView(){
        return mTitleView;
    }

    //Title初始化只调用一次
    private void initTitle() {

        // Title的初始化
        mTitleView = initTitleView();
        // A null title skips both the back listener and configTitleValues. This happens when the
        // layout has no common_title view, or when initTitleView is overridden to return null.
        if (mTitleView != null) {
            mTitleView.setOnLeftImageBtnClickListener(mTitleBackClickListener);
            configTitleValues(mTitleView);
        }
    }





    /**
     * 标题栏初始化：传空意味着我们没有标题
     * 如果默认TitleView我们可以参数此方法实现.
     *
     * @return
     */
    protected TitleView initTitleView() {
        return (TitleView) ViewUtil.getHolderView(getView(),R.id.common_title);
    }

    /**
     * 核心点：如果 Title 为空则不会走这个回调代码
     * 配置Title
     *
     * @param title Title
     */
    protected void configTitleValues(TitleView title) {
        if (title != null) {
            // 默认情况下存在状态栏，由于透明状态栏的原因导致我们 高高 差 一个状态栏的高度
            title.setKeepStatusBar(true);
            // getColor receives a colour resource id, not a colour value. This is why 0 can serve
            // as the unset sentinel.
            title.getTitleTextView().setTextColor(getResources().getColor(mTitleColor == 0 ? R.color.text_normal : mTitleColor));
            // 右侧按钮文字颜色
            title.getRightTextBtn().setTextColor(getResources().getColor(mTitleRightColor == 0 ? R.color.text_normal : mTitleRightColor));
        }
    }

    /**
     * Empty by default. Subclasses override it to read extras before initData runs.
     */
    protected void handleIntentData(Intent intent){

    }




    /*-----常用方法--------------*/

    protected void setViewClickEvent(@IdRes int viewId , View.OnClickListener l){
        this.mQuery.id(viewId).clicked(l);
    }
    protected void setViewClickEvent(View.OnClickListener l, @IdRes int... viewIds){
        this.mQuery.id(viewIds).clicked(l);
    }

    protected void setViewVisiable(@IdRes int viewId , boolean isVisiable){
        // Overloads that take a single id only swap the argument order and delegate to the varargs
        // form.
        setViewVisiable(isVisiable,viewId);
    }
    protected void setViewVisiable(boolean isVisiable, @IdRes int... viewIds){
        // Hiding uses GONE rather than INVISIBLE, so hidden views take no space in the layout.
        this.mQuery.id(viewIds).visibility(isVisiable? View.VISIBLE:View.GONE);
    }

    protected void setViewText(@IdRes int viewId, CharSequence text){
        setViewText(text,viewId);
    }
    protected void setViewText(CharSequence text , @IdRes int... viewIds){
        this.mQuery.id(viewIds).text(text);
    }


    protected void setViewEnable(boolean enable, @IdRes int... viewIds){
        this.mQuery.id(viewIds).enabled(enable);
    }

    public int dp2px(int dp){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Adding 0.5 rounds to the nearest pixel before truncation. Example: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5.0, which becomes 5.
        return (int) (dp * metrics.density + 0.5f);
    }

    @Nullable
    protected <T extends View> T getViews(@IdRes int id) {
        // The cast is unchecked and is fixed by the caller's expected type. The result is null
        // when the id is not found under the fragment's view.
        return (T) mQuery.id(id).getView();
    }

    protected void setViewOnClickListener(@IdRes int id, View.OnClickListener listener) {
        // Looks the view up twice through AQuery. A missing id is simply ignored.
        if (getViews(id) != null) {
            getViews(id).setOnClickListener(listener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mUnbinder != null){
            mUnbinder.unbind();
        }
        // Handing the destroyed fragment to LeakCanary's RefWatcher makes it report a leak if the
        // fragment is not garbage-collected.
        RefWatcher refWatcher = AppApplication.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the context is an Activity. Otherwise getHolderActivity keeps
        // returning whatever value it had before.
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    public Activity getHolderActivity() {
        return mActivity;
    }

    protected boolean isLogin(){
        return UserHelper.getInstance().isLogin();
    }

}
