/*
 * Builds the first-level grades-result screen on a searchable title list. The base fragment calls
 * the three factory methods to get its parts: a tree adapter for the rows, a list presenter that
 * loads the full list, and a search presenter that reloads it by keyword. The list presenter gets
 * this fragment as its view, while the search presenter is created without one.
 */
package com.valrorio.app.module.act.grades.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.adapter.ActTreeAdapter;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.search.SearchContract;
import com.valrorio.app.module.act.common.list.search.SearchTitleListFragment;
import com.valrorio.app.module.act.grades.contract.impl.ActGradesResultPresenter;
import com.valrorio.app.module.act.grades.contract.impl.ActGradesResultSearchPresenter;

/**
 * description :【成绩结果】一级目录界面 V层
 */
public class ActGradesResultFragment extends SearchTitleListFragment {
    public static ActGradesResultFragment newInstance() {

        // The argument bundle stays empty, because the screen needs no input.
        Bundle args = new Bundle();

        ActGradesResultFragment fragment = new ActGradesResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        // ActTreeAdapter renders the tree rows, including the second- and third-level item types.
        return new ActTreeAdapter();
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // Passing this makes the fragment the view that receives refresh results.
        return new ActGradesResultPresenter(this);
    }

    @Override
    protected SearchContract.Presenter getSearchPresenter() {
        // Keyword queries go to a separate presenter from plain refreshes.
        return new ActGradesResultSearchPresenter();
    }
}
