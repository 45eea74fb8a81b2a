/*
 * Shows the list of matches for querying, lets the user search it and opens one match's details on
 * tap. The presenter is handed in through setPresenter. onActivityCreated wires the listeners and
 * asks the presenter for the full list, and each new search keyword asks it again. The presenter
 * answers through setMatchList or setSearchMatchList, and both replace the adapter data. The
 * presenter is detached when the view is destroyed.
 */
package com.valrorio.app.module.match.matchquery.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.adapter.QueryMatchListAdapter;
import com.valrorio.app.module.match.matchquery.contract.QueryIndexContract;
import com.valrorio.app.module.weight.TopTitle;

import java.util.List;

/**
 * 查询首页，比赛项目查询
 */

public class QueryIndexFragment extends BaseFragment implements QueryIndexContract.View {

    /**
     * Supplied from outside through setPresenter; nothing here creates it, so it must be set
     * before onActivityCreated, which calls it at once.
     */
    private QueryIndexContract.Presenter mPresenter;
    private RecyclerView mMatchListRv;
    /**
     * Created once per fragment instance and attached to the list in initView; the presenter
     * callbacks fill it.
     */
    private QueryMatchListAdapter mQueryMatchListAdapter = new QueryMatchListAdapter();
    private TopTitle mTopTitle;
    private EditText mSearchEdt;
    /**
     * Starts empty, so searching an empty box before any other search sends no request and the
     * unfiltered list stays.
     */
    private String mLastSearchKey = "";//上一次搜索的关键字


    /**
     * The bundle carries no values; this screen needs no arguments.
     */
    public static QueryIndexFragment newInstance() {
        Bundle args = new Bundle();
        QueryIndexFragment fragment = new QueryIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(final View v, Bundle savedInstanceState) {
        mTopTitle = (TopTitle) v.findViewById(R.id.tt_title);
        mMatchListRv = (RecyclerView) v.findViewById(R.id.rv_match_list);
        mMatchListRv.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mMatchListRv.setAdapter(mQueryMatchListAdapter);
        mSearchEdt = (EditText) v.findViewById(R.id.edt_search_key);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_index;
    }

    @Override
    public void onDestroyView() {
        mPresenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setEvent uses the views found in initView; the request without a keyword loads the full
        // list.
        setEvent();
        mPresenter.getMatchList();
    }

    private void setEvent(){
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
        mQueryMatchListAdapter.setMatchClickListener(new QueryMatchListAdapter.OnMatchClickListener() {
            @Override
            public void onMatchClick(long matchId, long signUnCount, String title) {
                // The sign-up count travels as text to the detail screen, which adds it as a row
                // there; e.g. 12 becomes "12".
                addFragment(QueryMatchInfoFragment.newInstance(matchId,
                        String.valueOf(signUnCount), title));
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Focus is cleared and the keyboard
                // hidden before the keyword check, so both happen even when no request follows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchEdt.clearFocus();
                    Logs.i("搜索");
                    getHoldingActivity().hideSoftInput(mSearchEdt);
                    //若搜索关键字不变，则不再请求网络
                    String searchKey = mSearchEdt.getText().toString();
                    // Compares with the last sent keyword; e.g. searching "abc" twice sends one
                    // request, while changing it to "ab" sends another. The key is stored before
                    // the call regardless of its outcome, so searching the same text again sends
                    // nothing.
                    if(!mLastSearchKey.equals(searchKey)){
                        mLastSearchKey = searchKey;
                        mPresenter.getMatchList(mSearchEdt.getText().toString());
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setPresenter(QueryIndexContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setMatchList(List<MultiItemEntity> matchList) {
        // Replaces the adapter data with the unfiltered list without expanding any groups.
        mQueryMatchListAdapter.setNewData(matchList);
    }

    @Override
    public void setSearchMatchList(List<MultiItemEntity> matchList) {
        mQueryMatchListAdapter.setNewData(matchList);
        // Search results are expanded after the data is set so each matching group's child items
        // show at once; expandAll must follow setNewData to act on the new items.
        mQueryMatchListAdapter.expandAll();
    }


    @Override
    public void onStart() {
        super.onStart();
    }



}
