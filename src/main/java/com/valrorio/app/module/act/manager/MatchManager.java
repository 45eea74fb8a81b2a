/*
 * Keeps the currently selected match in a private SharedPreferences file behind a process-wide
 * singleton. saveMatch writes the id, name, status and vote result in one synchronous commit, and
 * the getters read them back. Every reader goes through getMatchId first, which throws
 * IllegalStateException when no id has been saved. Reads made before any save therefore fail
 * instead of returning defaults. The three sign-in predicates are all derived from the saved
 * status.
 */
package com.valrorio.app.module.act.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.baseframework.BaseApplication;

/**
 * 赛事管理
 * <p>
 * 管理当前选中的赛事ID, 方法保存时进行允许, 在其他任意处, 获取当前选着赛事ID，
 * 若没有，则抛出IllegalStateException
 */
public class MatchManager {

    private static MatchManager mInstance;

    private MatchManager() {

    }

    public static MatchManager getInstance() {
        // Double-checked locking creates the single instance lazily on first use.
        if (mInstance == null) {
            synchronized (MatchManager.class) {
                if (mInstance == null) {
                    mInstance = new MatchManager();
                }
            }
        }
        return mInstance;
    }

    private static final String FILE_NAME_MATCH = "file_match";

    private static final String KEY_MATCH_ID = "matchId";
    private static final String KEY_MATCH_NAME = "matchName";
    private static final String KEY_MATCH_STATS = "matchStats";
    private static final String KEY_MATCH_VOTE_RESULT = "matchVoteResult";

    public void saveMatch(long matchId, String matchName, int matchStats, boolean voteResult) {
        SharedPreferences sp = getSharePreferences();
        sp.edit()
                .putLong(KEY_MATCH_ID, matchId)
                .putString(KEY_MATCH_NAME, matchName)
                .putInt(KEY_MATCH_STATS, matchStats)
                .putBoolean(KEY_MATCH_VOTE_RESULT, voteResult)
                .commit();
    }

    private SharedPreferences getSharePreferences() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME_MATCH, Context.MODE_PRIVATE);
    }

    /**
     * 获取当前存储的赛事ID
     *
     * @throws IllegalStateException 无赛事信息异常
     */
    public long getMatchId() throws IllegalStateException {
        // -1 marks an absent id, so a match saved with id -1 is also reported as missing.
        long matchId = getSharePreferences().getLong(KEY_MATCH_ID, -1);
        if (matchId == -1) {
            throw new IllegalStateException("没有赛事信息!");
        }
        return matchId;
    }

    /**
     * 获取当前赛事名
     *
     * @throws IllegalStateException 无赛事信息异常
     */
    public String getMatchName() throws IllegalStateException {
        getMatchId();
        return getSharePreferences().getString(KEY_MATCH_NAME, "");
    }

    /**
     * 获取当前赛事状态
     *
     * @throws IllegalStateException 无赛事信息异常
     */
    public int getMatchStats() throws IllegalStateException {
        getMatchId();
        // saveMatch writes all four keys together, so once an id exists this returns the status
        // written alongside it.
        return getSharePreferences().getInt(KEY_MATCH_STATS, 0);
    }

    /**
     * 判断报名是否尚未开始
     */
    public boolean isSignInNotStart() {
        return getMatchStats() == Constants.MATCH_STATS_WAIT_SIGNIN;
    }

    /**
     * 判断报名时, 报名是否已经结束
     */
    public boolean isSignInEnded() {
        // Returns true for every status other than MATCH_STATS_SIGNIN, including
        // MATCH_STATS_WAIT_SIGNIN. Callers must test isSignInNotStart first when they need to tell
        // those two cases apart.
        return getMatchStats() != Constants.MATCH_STATS_SIGNIN;
    }

    /**
     * 判断是否为报名时, 报名中状态
     */
    public boolean isSignIn() {
        return getMatchStats() == Constants.MATCH_STATS_SIGNIN;
    }

    /**
     * 获取比赛的投票结果
     *
     * @throws IllegalStateException 无赛事信息异常
     */
    public boolean getMatchVoteResult() throws IllegalStateException {
        getMatchId();
        return getSharePreferences().getBoolean(KEY_MATCH_VOTE_RESULT, false);
    }
}
