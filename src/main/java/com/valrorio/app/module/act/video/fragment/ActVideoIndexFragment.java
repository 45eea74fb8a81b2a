/*
 * Category entry for the video screens, reusing the query index list with its own title and
 * routing picks to video pages. A picked category opens the arena list, unless the match list
 * holds exactly one arena, which skips straight to that arena's video home page.
 */
package com.valrorio.app.module.act.video.fragment;

import android.os.Bundle;

import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.act.query.fragment.ActQueryIndexFragment;

import java.util.List;

/**
 * 微视频入口
 */
public class ActVideoIndexFragment extends ActQueryIndexFragment {

	public static ActVideoIndexFragment newInstance() {
		Bundle args = new Bundle();
		ActVideoIndexFragment fragment = new ActVideoIndexFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected String getTitleText() {
		return "选择比赛类别";
	}

	@Override
	protected void handleItem(BaseMenuEntity item) {
		ActVideoMatchListFragment fragment = ActVideoMatchListFragment.newInstance();
		// The item ID is cast to int, so an ID beyond the int range is truncated.
		fragment.setLevel((int) item.getId());
		addFragment(fragment);
	}

	@Override
	public void setMatchList(List<ActArenaListEntity> arenaList, BaseMenuEntity item) {
		// 只有一个场次时直接进入视频首页
		if (arenaList.size() == 1) {
			ActArenaListEntity arenaListItem = arenaList.get(0);
			ActVideoMainFragment fragment = ActVideoMainFragment.newInstance();
			fragment.setArenaId(arenaListItem.getId());
			addFragment(fragment);
		} else {
			// Zero or several arenas fall back to the arena list for the category.
			handleItem(item);
		}
	}
}
