/*
 * Arena choice for the video screens, reusing the query match list with its own title. Tapping an
 * arena opens ActVideoMainFragment scoped to that arena's ID.
 */
package com.valrorio.app.module.act.video.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.adapter.BaseMenuAdapter;
import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.query.fragment.ActQueryMatchListFragment;

/**
 * 微视频场次选择
 */
public class ActVideoMatchListFragment extends ActQueryMatchListFragment {

	public static ActVideoMatchListFragment newInstance() {
		Bundle args = new Bundle();
		ActVideoMatchListFragment fragment = new ActVideoMatchListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected String getTitleText() {
		return "选场场次";
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		BaseMenuAdapter menuAdapter = (BaseMenuAdapter) adapter;
		// The cast assumes the menu adapter holds ActArenaListEntity items; any other type would
		// throw ClassCastException.
		ActArenaListEntity menuItem = (ActArenaListEntity) menuAdapter.getItem(position);

		ActVideoMainFragment fragment = ActVideoMainFragment.newInstance();
		// Set before addFragment so the main page's presenter gets this arena's ID.
		fragment.setArenaId(menuItem.getId());
		addFragment(fragment);
	}
}
