/*
 * List fragment with a title bar that holds a back button and a search field. Search is handled by
 * a SearchManager that is built in onStart and torn down in onStop. Pull-to-refresh reloads the
 * ordinary list when the field is blank. Otherwise it reruns the search, and the results replace
 * the data in the adapter the base list shares.
 */
package com.valrorio.app.module.act.common.list.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.BaseListFragment;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class SearchTitleListFragment extends BaseListFragment implements View.OnClickListener {
    private EditText mSearchEdt;
    private View     mBackView;
    private SearchManager mSearchManager;

    @Override
    protected View getTitleView(LayoutInflater inflater) {
        View titleView = inflater.inflate(R.layout.layout_act_vote_list_title, null);
        mBackView = titleView.findViewById(R.id.img_act_vote_back);
        mSearchEdt = (EditText)titleView.findViewById(R.id.edt_act_search);
        View statsView = titleView.findViewById(R.id.stats_view);
        // Passes both the inflated title and its stats_view to StatusBarUtil together with the
        // holding activity.
        StatusBarUtil.setKeepStatusBar(titleView, statsView, getHoldingActivity(), true);
        return titleView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new manager is built on every onStart because onStop destroys the old one. The
        // presenter is attached before the edit text gets its listener, so an IME search action
        // always finds a presenter.
        mSearchManager = new SearchManager(getHoldingActivity(), this);
        mSearchManager.setPresenter(getSearchPresenter());
        mSearchManager.setSearchContentInputEdt(mSearchEdt);
        mSearchManager.setQuickAdapter(getAdapter());
        mBackView.setOnClickListener(this);

    }

    protected abstract SearchContract.Presenter getSearchPresenter();

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_act_vote_back){
            removeFragment();
        }

    }

    @Override
    public void onRefresh(RefreshLayout mRefreshLayout) {
        // The decision uses the trimmed text. "  " counts as blank and refreshes the base list,
        // while "abc" reruns the search.
        if(TextUtils.isEmpty(mSearchEdt.getText().toString().trim())){
            super.onRefresh(mRefreshLayout);
        }else{
            mSearchManager.toSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // SearchManager.onDestroy detaches the presenter and empties the search field. A refresh
        // after the next onStart therefore takes the plain-list path, and a second onStop finds no
        // manager.
        if (mSearchManager != null) {
            mSearchManager.onDestroy();
            mSearchManager = null;
        }

    }
}
