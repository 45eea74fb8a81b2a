package com.valrorio.app.module.act.common.list.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.framework.BaseActivity;
import com.valrorio.app.module.framework.BaseFragment;

import java.util.List;

/**
 * Acts as the search view and the editor-action listener. It forwards results to the adapter, and
 * dialogs, toasts and login to the fragment or activity. Create in onStart and release with
 * onDestroy.
 */
public class SearchManager implements SearchContract.View, TextView.OnEditorActionListener {
    private BaseActivity           mBaseActivity;
    private BaseFragment           mBaseFragment;
    private SearchContract.Presenter mPresenter;
    private BaseQuickAdapter       mQuickAdapter;
    private EditText               mSearchContentInputEdt;

    /**
     * Both hosts are required; the view callbacks use them without null checks.
     */
    public SearchManager(BaseActivity mBaseActivity, BaseFragment fragment) {
        if (mBaseActivity == null) {
            throw new IllegalStateException("BaseActivity must not be null!");
        }
        if (fragment == null) {
            throw new IllegalStateException("BaseFragment must not be null!");
        }
        this.mBaseActivity = mBaseActivity;
        this.mBaseFragment = fragment;
    }

    public BaseQuickAdapter getQuickAdapter() {
        return mQuickAdapter;
    }

    public void setQuickAdapter(BaseQuickAdapter mQuickAdapter) {
        this.mQuickAdapter = mQuickAdapter;
    }

    public void setSearchContentInputEdt(EditText mSearchContentInputEdt) {
        if (mSearchContentInputEdt == null) {
            throw new IllegalStateException("EditText must not be null!");
        }

        this.mSearchContentInputEdt = mSearchContentInputEdt;
        // Only the search IME action is handled; see onEditorAction.
        this.mSearchContentInputEdt.setOnEditorActionListener(this);
    }


    /**
     * 设置搜索结果
     */
    @Override
    public void setSearchResult(List<?> searchResult) {
        // Needs setQuickAdapter first. expandAll opens any expandable rows in the new data.
        mQuickAdapter.setNewData(searchResult);
        mQuickAdapter.expandAll();
    }

    /**
     * MVP中的Presenter
     */
    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.mPresenter = presenter;
        // Completes the two-way binding so the presenter can push results back here.
        mPresenter.setContactView(SearchManager.this);
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoadingDialog() {
        mBaseActivity.showLoadingDialog();
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void dismissLoadingDialog() {
        mBaseFragment.dismissLoadingDialog();
    }

    /**
     * 显示Toast
     */
    @Override
    public void showToast(String msg) {
        mBaseFragment.showToast(msg);
    }

    /**
     * 跳转至登陆页面
     */
    @Override
    public void onToLogin() {
        mBaseFragment.onToLogin();
    }

    public void onDestroy() {
        // Detach first so pending searches are cancelled before the references go.
        mPresenter.detach();

        mPresenter = null;
        mBaseFragment = null;
        mBaseActivity = null;

        // Unhooks the listener and clears the text. The next instance created in onStart starts
        // with an empty box.
        mSearchContentInputEdt.setOnEditorActionListener(null);
        mSearchContentInputEdt.setText("");
        mSearchContentInputEdt = null;

    }

    public void toSearch() {
        // Trimmed, so input of only spaces counts as empty and is rejected.
        String searchKey = mSearchContentInputEdt.getText().toString().trim();
        try {
            mPresenter.doSearch(searchKey);
            // Focus is dropped and the keyboard hidden only when the search started without
            // throwing.
            mSearchContentInputEdt.clearFocus();
            mBaseActivity.hideSoftInput(mSearchContentInputEdt);
        } catch (Exception e) {
            // Shows the empty-keyword message from doSearch.
            showToast(e.getMessage());
        }
    }

    /**
     * Called when an action is being performed.
     *
     * @param v        The view that was clicked.
     * @param actionId Identifier of the action.  This will be either the
     *                 identifier you supplied, or {@link EditorInfo#IME_NULL
     *                 EditorInfo.IME_NULL} if being called due to the enter key
     *                 being pressed.
     * @param event    If triggered by an enter key, this is the event;
     *                 otherwise, this is null.
     * @return Return true if you have consumed the action, else false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Other actions return false so the editor still handles them itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            toSearch();
            handled = true;
        }
        return handled;
    }


}
