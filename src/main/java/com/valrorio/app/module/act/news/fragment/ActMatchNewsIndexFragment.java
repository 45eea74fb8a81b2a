/*
 * Shows the match news index as sections, with each header naming a category and each row showing
 * an item. Tapping a row opens the judges or tidbit detail according to the item's type. Tapping a
 * header frame pushes that section's own full list fragment. The data comes from
 * ActMatchNewsIndexPresenter through the base list fragment.
 */
package com.valrorio.app.module.act.news.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.news.activity.ActMatchNewsCommonDetailActivity;
import com.valrorio.app.module.act.news.adapter.ActNewsIndexAdapter;
import com.valrorio.app.module.act.news.contract.impl.ActMatchNewsIndexPresenter;

/**
 * 赛事资讯
 */

public class ActMatchNewsIndexFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActNewsIndexAdapter actNewsIndexAdapter = new ActNewsIndexAdapter();
        // Both listeners are needed. Row taps come through onItemClick, while the header frame
        // registered with addOnClickListener in the adapter reports through onItemChildClick.
        actNewsIndexAdapter.setOnItemClickListener(this);
        actNewsIndexAdapter.setOnItemChildClickListener(this);
        return actNewsIndexAdapter;
    }

    @Override
    protected String getTitleText() {
        return "风采花絮";
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActMatchNewsIndexPresenter(this);
    }

    /**
     * 条目点击
     *
     * @param adapter  数据适配器
     * @param view     条目中某个VIew
     * @param position 条目位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActNewsIndexAdapter adapter1 = (ActNewsIndexAdapter) adapter;
        ActNewsIndexSection indexSection = adapter1.getItem(position);
        // Header rows are skipped here; taps on their frame arrive through onItemChildClick.
        if (!indexSection.isHeader) {
            ActNewsIndexEntity indexEntity = indexSection.t;
            //1跳转评委风采详情，2跳转幕后花絮详情，其余不做处理
            if (indexEntity.getType() == 1) {
                // The numeric id is turned into a string for the intent; for example, type 1 with
                // id 42 opens the judges detail with "42".
                ActMatchNewsCommonDetailActivity.startRaterInfo(getHoldingActivity(), String.valueOf(indexEntity.getId()));
            } else if (indexEntity.getType() == 2) {
                ActMatchNewsCommonDetailActivity.startBackStageInfo(getHoldingActivity(), String.valueOf(indexEntity.getId()));
            }
        }
    }

    /**
     * @param adapter  数据适配器
     * @param view     当前点击的view
     * @param position 当前索引
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActNewsIndexAdapter adapter1 = (ActNewsIndexAdapter) adapter;
        ActNewsIndexSection indexSection = adapter1.getItem(position);
        // The id check limits this to the header frame, and the section itself supplies the
        // fragment to push.
        if (view.getId() == R.id.fl_act_news_section) {
            addFragment(indexSection.getSubListFragment());
        }
    }


    public static ActMatchNewsIndexFragment newInstance() {
        Bundle args = new Bundle();
        ActMatchNewsIndexFragment fragment = new ActMatchNewsIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
