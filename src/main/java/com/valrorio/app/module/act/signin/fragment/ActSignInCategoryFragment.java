/*
 * Shows a titled list of sign-in categories and opens a detail screen when a second-level
 * category's name is tapped. The shared list base class, TopTitleListFragment, gets the title,
 * adapter and presenter from the three overridden hooks, and the presenter receives this fragment
 * as its view. Taps on child views inside rows come back through onItemChildClick, which starts
 * ActSignInDetailActivity with the category id converted to a string.
 */
package com.valrorio.app.module.act.signin.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActCategorySecond;
import com.valrorio.app.module.act.signin.activity.ActSignInDetailActivity;
import com.valrorio.app.module.act.signin.adapter.ActSignInCategoryAdapter;
import com.valrorio.app.module.act.signin.contract.impl.ActSignInCategoryPresenter;

public class ActSignInCategoryFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemChildClickListener {


    public static ActSignInCategoryFragment newInstance() {
        Bundle args = new Bundle();

        ActSignInCategoryFragment fragment = new ActSignInCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getTitleText() {
        return "选择类别";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActSignInCategoryAdapter actSignInCategoryAdapter = new ActSignInCategoryAdapter();
        // Registers this fragment so child-view taps inside rows reach onItemChildClick; without
        // it, tapping a category name would do nothing.
        actSignInCategoryAdapter.setOnItemChildClickListener(this);
        return actSignInCategoryAdapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActSignInCategoryPresenter(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActSignInCategoryAdapter actSignInCategoryAdapter = (ActSignInCategoryAdapter) adapter;
        MultiItemEntity item = actSignInCategoryAdapter.getItem(position);
        // Only second-level category rows react, and only when the tapped view is the name text;
        // other item types and other child views are ignored.
        if (item instanceof ActCategorySecond) {
            if (view.getId() == R.id.tv_act_category_name) {

                ActSignInDetailActivity.startSignUp(getHoldingActivity(),String.valueOf(((ActCategorySecond) item).getId()));
            }
        }
    }

}
