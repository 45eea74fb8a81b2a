/*
 * Decides whether the vote index screen may open the fragment held by the current
 * ActVoteIndexEntity. The choice goes by the simple class name of that fragment: vote list or vote
 * result list. Both paths first refresh match data over the network, then re-check the published
 * flag in MatchManager. Depending on the flag, the helper either adds the fragment or shows a
 * toast. setActVoteIndexEntity must be called before toJump, and onDestroy ends the helper's use.
 */
package com.valrorio.app.module.act.vote.utils;

import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.entity.ActVoteIndexEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.manager.MatchStatsManager;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.act.vote.fragment.ActVoteIndexFragment;
import com.valrorio.app.module.act.vote.fragment.ActVoteListFragment;
import com.valrorio.app.module.act.vote.fragment.ActVoteResultListFragment;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class VoteJumpHelper {
    private ActVoteIndexFragment mVoteIndexFragment;
    private ActVoteIndexEntity mActVoteIndexEntity;
    private CompositeDisposable mCompositeDisposable;

    public VoteJumpHelper(ActVoteIndexFragment voteIndexFragment) {
        mVoteIndexFragment = voteIndexFragment;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void setActVoteIndexEntity(ActVoteIndexEntity actVoteIndexEntity) {
        mActVoteIndexEntity = actVoteIndexEntity;
    }

    /**
     * Any other target class name does nothing. A null entity throws NullPointerException inside
     * getTargetClassName.
     */
    public void toJump() {
        if (isJumpToVoteList()) {
            toVoteList(true);
        } else if (isJumpToVoteResultList()) {
            toVoteResultList(true);
        }
    }

    /**
     * isUpdate true means "refresh first". The refresh callback calls back in with false, so the
     * published check runs on fresh data and the recursion stops after one round.
     */
    private void toVoteList(boolean isUpdate) {
        if (isUpdate) {
            refreshMatchVoteStats();
        } else {
            // 查看当前是否已经公布
            if (isVoteResultPublished()) {
                mVoteIndexFragment.showToast("抱歉，网络投票奖已公布，无法进行投票");
            } else {
                jumpToNext();
            }
        }
    }

    /**
     * The entity is captured before the async request and written back in onNext. The follow-up
     * jump therefore uses the entity that was current when the request started, even if
     * setActVoteIndexEntity ran meanwhile. The emitted ActIndexEntity is not read; only
     * MatchManager's state is checked afterwards.
     */
    private void refreshMatchVoteStats() {
        final ActVoteIndexEntity entity = mActVoteIndexEntity;
        refreshMatchStats().subscribe(new HttpObserve<ActIndexEntity>(mVoteIndexFragment, mCompositeDisposable) {
            @Override
            public void onNext(ActIndexEntity actIndexEntity) {
                mActVoteIndexEntity = entity;
                toVoteList(false);
            }
        });
    }

    /**
     * Same capture-and-restore as refreshMatchVoteStats, but it continues into the result-list
     * check with isUpdate false, so a still-unpublished result ends in the toast rather than
     * another refresh.
     */
    private void refreshMatchVoteResultStats() {
        final ActVoteIndexEntity entity = mActVoteIndexEntity;
        refreshMatchStats().subscribe(new HttpObserve<ActIndexEntity>(mVoteIndexFragment, mCompositeDisposable) {
            @Override
            public void onNext(ActIndexEntity actIndexEntity) {
                mActVoteIndexEntity = entity;
                toVoteResultList(false);
            }
        });
    }

    private Observable<ActIndexEntity> refreshMatchStats() {
        return new MatchStatsManager()
                .getMatchInfoAndSave(getMatchId())
                .compose(RxSchedulerHelper.<ActIndexEntity>transMain());
    }

    private long getMatchId() {
        return MatchManager.getInstance().getMatchId();
    }

    /**
     * This is the inverse of the vote list rule: a published result jumps at once without any
     * refresh. Only an unpublished result triggers one refresh and a second check.
     */
    private void toVoteResultList(boolean isUpdate) {
        if (isVoteResultPublished()) {
            jumpToNext();
        } else if (isUpdate) {
            refreshMatchVoteResultStats();
        } else {
            mVoteIndexFragment.showToast("抱歉，还未公布网络投票的获奖名单");
        }
    }

    private boolean isMatchNotStart() {
        // 当matchStats在1-4的时候，为未开始赛事
        int matchStats = getMatchStats();
        return matchStats == Constants.MATCH_STATS_WAIT_SIGNIN ||
                matchStats == Constants.MATCH_STATS_SIGNIN ||
                matchStats == Constants.MATCH_STATS_SIGNIN_END ||
                matchStats == Constants.MATCH_STATS_WAIT_START;
    }

    private int getMatchStats() {
        return MatchManager.getInstance().getMatchStats();
    }

    private boolean isMatchEnded() {
        return getMatchStats() == Constants.MATCH_STATS_END;
    }

    private boolean isJumpToVoteList() {
        return ActVoteListFragment.class.getSimpleName().equals(getTargetClassName());
    }

    private boolean isJumpToVoteResultList() {
        return ActVoteResultListFragment.class.getSimpleName().equals(getTargetClassName());
    }

    private boolean isVoteResultPublished() {
        return MatchManager.getInstance().getMatchVoteResult();
    }

    /**
     * This passes the entity's own fragment instance, the same one whose class name chose the
     * path.
     */
    private void jumpToNext() {
        mVoteIndexFragment.addFragment(mActVoteIndexEntity.getBaseFragment());
    }

    private String getTargetClassName() {
        return mActVoteIndexEntity.getBaseFragment().getClass().getSimpleName();
    }

    /**
     * Disposes the CompositeDisposable that every refresh hands to its HttpObserve. The fragment
     * reference is nulled, so toJump must not be called afterwards.
     */
    public void onDestroy() {
        mCompositeDisposable.dispose();
        mVoteIndexFragment = null;
    }
}
