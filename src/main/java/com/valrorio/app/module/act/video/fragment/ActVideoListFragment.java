/*
 * Two-column grid of videos for one video type within one arena. typeId, arenaId and typeName are
 * plain fields, not Bundle arguments, read when getTitleText and getBaseListPresenter are called,
 * so the caller must set them after newInstance and before the fragment is added, as
 * ActVideoMainFragment does. Tapping a video opens the detail activity with that item's fields,
 * including its vote flag.
 */
package com.valrorio.app.module.act.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.video.activity.ActVideoDetailActivity;
import com.valrorio.app.module.act.video.adapter.ActVideoListAdapter;
import com.valrorio.app.module.act.video.contract.impl.ActVideoListPresenter;

/**
 * 视频列表
 */
public class ActVideoListFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener{

	/**
	 * Default to 0 when unset, which is what the presenter would then receive.
	 */
	private long typeId;
	private long arenaId;
	private String typeName;

	public static ActVideoListFragment newInstance() {
		Bundle args = new Bundle();
		ActVideoListFragment fragment = new ActVideoListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setTypeId(long mTypeId) {
		this.typeId = mTypeId;
	}

	public void setArenaId(long mArenaId) {
		this.arenaId = mArenaId;
	}

	public void setTypeName(String mTypeName) {
		this.typeName = mTypeName;
	}

	@Override
	protected String getTitleText() {
		// Returns null when setTypeName was never called.
		return typeName;
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new GridLayoutManager(getHoldingActivity(),2);
	}

	@Override
	protected BaseQuickAdapter createRecyclerAdapter() {
		ActVideoListAdapter adapter = new ActVideoListAdapter();
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	protected BaseListContract.Presenter getBaseListPresenter() {
		return new ActVideoListPresenter(this, typeId, arenaId);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		ActVideoListAdapter videoAdapter = (ActVideoListAdapter) adapter;
		ActVideoListEntity videoItem = videoAdapter.getItem(position);
		// Forwards the clicked item's fields to the detail activity, with the numeric ID converted
		// to a String.
		ActVideoDetailActivity.start(getHoldingActivity(),videoItem.getName(),videoItem.getDesc()
				,videoItem.getVideoUrl(),String.valueOf(videoItem.getId()),videoItem.getTeamId(),videoItem.getTeamName(),videoItem.isCanVote());
	}
}
