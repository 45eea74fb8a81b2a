/*
 * Video home page for one arena, a two-column grid filled by ActVideoMainPresenter with section
 * header rows and video rows. Tapping a section's header control opens ActVideoListFragment for
 * that video type in the same arena, while tapping a video row opens the detail activity. The
 * presenter can also hand over a match header entity through setHeaderEntity, which installs a
 * banner whose cover is generated from the match video URL and whose click opens the detail
 * activity for the match video. arenaId must be set before the presenter is created, because
 * getBaseListPresenter passes it in.
 */
package com.valrorio.app.module.act.video.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.act.video.activity.ActVideoDetailActivity;
import com.valrorio.app.module.act.video.adapter.ActVideoMainAdapter;
import com.valrorio.app.module.act.video.contract.ActVideoMainContract;
import com.valrorio.app.module.act.video.contract.impl.ActVideoMainPresenter;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.functions.Consumer;

/**
 * 视频首页
 */
public class ActVideoMainFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemChildClickListener
		, BaseQuickAdapter.OnItemClickListener, ActVideoMainContract.View {

	/**
	 * Default 0 until setArenaId is called; callers set it right after newInstance.
	 */
	private long arenaId;

	public static ActVideoMainFragment newInstance() {
		Bundle args = new Bundle();
		ActVideoMainFragment fragment = new ActVideoMainFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setArenaId(final long mArenaId) {
		this.arenaId = mArenaId;
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new GridLayoutManager(getHoldingActivity(), 2);
	}

	@Override
	protected String getTitleText() {
		return "节目视频";
	}

	@Override
	protected BaseQuickAdapter createRecyclerAdapter() {
		ActVideoMainAdapter adapter = new ActVideoMainAdapter();
		// Child clicks handle the section header control; item clicks handle video rows.
		adapter.setOnItemChildClickListener(this);
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	protected BaseListContract.Presenter getBaseListPresenter() {
		return new ActVideoMainPresenter(this, arenaId);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		ActVideoMainAdapter mainAdapter = (ActVideoMainAdapter) adapter;
		// Only the section view reacts; clicks on other child views are ignored.
		if (view.getId() == R.id.fl_act_video_section) {
			ActVideoMainEntity sectionItem = mainAdapter.getItem(position);
			ActVideoListFragment fragment = ActVideoListFragment.newInstance();
			fragment.setTypeId(sectionItem.getTypeId());
			// Passes this page's arenaId on so the type list stays in the same arena.
			fragment.setArenaId(arenaId);
			// The section header text becomes the list page title.
			fragment.setTypeName(sectionItem.header);
			addFragment(fragment);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		ActVideoMainAdapter videoMainAdapter = (ActVideoMainAdapter) adapter;
		ActVideoMainEntity videoMainEntity = videoMainAdapter.getItem(position);
		// Header rows are skipped; the video entity t is read only for non-header rows.
		if (!videoMainEntity.isHeader) {
			ActVideoListEntity videoItem = videoMainEntity.t;
			ActVideoDetailActivity.start(getHoldingActivity(), videoItem.getName(), videoItem.getDesc()
					, videoItem.getVideoUrl(), String.valueOf(videoItem.getId()), videoItem.getTeamId()
					, videoItem.getTeamName(), videoItem.isCanVote());
		}
	}

	/**
	 * 添加比赛视频Banner
	 */
	public View addMatchHeader() {
		// Removing old headers first means repeated setHeaderEntity calls leave one banner instead
		// of stacking them.
		getAdapter().removeAllHeaderView();
		View headerView = View.inflate(getHoldingActivity(), R.layout.item_act_video_main_header, null);
		getAdapter().addHeaderView(headerView);
		return headerView;
	}

	@Override
	public void setHeaderEntity(final ActVideoMatchHeaderEntity headerEntity) {
		View headerView = addMatchHeader();

		TextView tvName = (TextView) headerView.findViewById(R.id.tv_act_video_match_name);
		tvName.setText(headerEntity.getMatchName());

		// Declared final so the bitmap consumer can set the cover.
		final ImageView imgCover = (ImageView) headerView.findViewById(R.id.img_act_video_cover);
		// An error consumer is supplied so a failed bitmap does not reach RxJava's default error
		// handler, which would otherwise throw.
		CreateBitmap.getInstence(getHoldingActivity())
				.createBitmap(headerEntity.getMatchVideoUrl())
				.compose(RxSchedulerHelper.<Bitmap>transMain())
				.subscribe(new Consumer<Bitmap>() {
					@Override
					public void accept(Bitmap mBitmap) throws Exception {
						imgCover.setImageBitmap(mBitmap);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// The cover stays blank if the bitmap cannot be made.
					}
				});

		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the three-argument start with only the match ID, name and video URL, since
				// a match header has no team or vote data.
				ActVideoDetailActivity.start(getHoldingActivity(),String.valueOf(headerEntity.getId()),
						headerEntity.getMatchName(),headerEntity.getMatchVideoUrl());
			}
		});
	}
}
