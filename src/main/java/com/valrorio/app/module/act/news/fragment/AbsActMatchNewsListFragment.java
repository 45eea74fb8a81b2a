/*
 * Shared base for the judges and tidbit lists. It builds the section adapter, turns a row click
 * into its ActNewsIndexEntity and hands that entity to processItemClick, where each subclass opens
 * its own detail kind.
 */
package com.valrorio.app.module.act.news.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.news.adapter.ActNewsIndexAdapter;

/**
 * 抽出的，评委风采和幕后花絮的列表
 */

public abstract class AbsActMatchNewsListFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener {
    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActNewsIndexAdapter actNewsIndexAdapter = new ActNewsIndexAdapter();
        actNewsIndexAdapter.setOnItemClickListener(this);
        return actNewsIndexAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActNewsIndexAdapter adapter1 = (ActNewsIndexAdapter) adapter;
        // The entity is taken from the section's t field and passed on unchanged.
        ActNewsIndexSection indexSection = adapter1.getItem(position);
        ActNewsIndexEntity indexEntity = indexSection.t;
        processItemClick(indexEntity);
    }


    @Override
    protected void onFirstIn() {
        super.onFirstIn();
        // The first-in flag is set only after the base handling in super.onFirstIn has run.
        setFirstIn(true);
    }

    /**
     * 根据不同的分类，跳转不同的详情界面
     *
     * @param indexEntity 详情ID的类
     */
    protected abstract void processItemClick(ActNewsIndexEntity indexEntity);
}
