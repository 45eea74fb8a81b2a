/*
 * Maps each model interface of this package to one concrete class from the impl package, so
 * callers code against the interface and the choice of class lives in one place. Every getter is
 * static and constructs a new instance on each call; nothing is cached or shared between calls, so
 * two callers never hold the same model object. Most getters take no arguments and always pick one
 * class. The players and video-count getters take a boolean that picks between two classes
 * implementing the same interface.
 */
package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.model.impl.ActDetailVoteModelNet;
import com.valrorio.app.module.act.model.impl.ActGradesResultModelImplNet;
import com.valrorio.app.module.act.model.impl.ActIndexModelImplNet;
import com.valrorio.app.module.act.model.impl.ActLicensesModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMatchInfoListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMatchInfoModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMatchNewsIndexModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMenuModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMineIndexModelImplNet;
import com.valrorio.app.module.act.model.impl.ActMineMatchModelImplNet;
import com.valrorio.app.module.act.model.impl.ActNewsBackStageModelNet;
import com.valrorio.app.module.act.model.impl.ActNewsDetailModelNet;
import com.valrorio.app.module.act.model.impl.ActNewsJudgeListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActNewsRaterModelNet;
import com.valrorio.app.module.act.model.impl.ActNewsTidbitListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActQueryIndexModelImplNet;
import com.valrorio.app.module.act.model.impl.ActQueryMatchDetailModelImplNet;
import com.valrorio.app.module.act.model.impl.ActQueryMatchListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActQueryPlayersModelImplNetPlayers;
import com.valrorio.app.module.act.model.impl.ActQueryPlayersModelImplNetWinners;
import com.valrorio.app.module.act.model.impl.ActQueryWinnersRankModelImplNet;
import com.valrorio.app.module.act.model.impl.ActSignInCategoryModelImplNet;
import com.valrorio.app.module.act.model.impl.ActVideoCountModelImplNetAct;
import com.valrorio.app.module.act.model.impl.ActVideoCountModelImplNetArena;
import com.valrorio.app.module.act.model.impl.ActVideoListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActVideoMainModelImplNet;
import com.valrorio.app.module.act.model.impl.ActVoteIndexModelImplNet;
import com.valrorio.app.module.act.model.impl.ActVoteListModelImplNet;
import com.valrorio.app.module.act.model.impl.ActVoteRankListModelImplNet;

public class ModelFactory {

    private static final boolean IS_DEBUG = false;

    /**
     * Returns a fresh index model each call; callers that want one instance across pages must keep
     * the returned object themselves.
     */
    public static ActIndexModel getActIndexModel() {
        return  new ActIndexModelImplNet();
    }

    public static ActMenuModel getActMenuModel() {
        return new ActMenuModelImplNet();
    }

    /**
     * Vote categories are paged by start and size, while getActVoteListModel below filters by a
     * search key instead.
     */
    public static ActVoteIndexModel getActVoteIndexModel(){
        return new ActVoteIndexModelImplNet();
    }

    public static ActVoteListModel getActVoteListModel(){
        return new ActVoteListModelImplNet();
    }

    public static ActVideoListModel getActVideoListModel(){
        return new ActVideoListModelImplNet();
    }
    public static ActVideoMainModel getActVideoMainModel() {
        return new ActVideoMainModelImplNet();
    }

    public static ActQueryIndexModel getActQueryIndexModel(){
        return new ActQueryIndexModelImplNet();
    }

    public static ActQueryMatchListModel getActQueryMatchListModel(){
        return new ActQueryMatchListModelImplNet();
    }

    /**
     * True returns the winners implementation and false the players implementation; both answer
     * the same getActQueryPlayers(arenaId, start, size) call, so the flag alone decides which
     * class serves the request. For example, getActQueryPlayersModel(true) yields an
     * ActQueryPlayersModelImplNetWinners.
     */
    public static ActQueryPlayersModel getActQueryPlayersModel(boolean isWinnerRank){
        return isWinnerRank?
                new ActQueryPlayersModelImplNetWinners() :
                new ActQueryPlayersModelImplNetPlayers();
    }

    /**
     * Serves paged lists of match info; for a single match's stats by id use getActMatchInfoModel
     * instead.
     */
    public static ActMatchInfoListModel getActMatchInfoListModel(){
        return new ActMatchInfoListModelImplNet();
    }

    public static ActMatchNewsIndexModel getActMatchNewsIndexModel(){
        return new ActMatchNewsIndexModelImplNet();
    }

    public static ActNewsJudgeListModel getActNewsJudgeListModel(){
        return new ActNewsJudgeListModelImplNet();
    }

    public static ActNewsTidbitListModel getActNewsTidbitListModel(){
        return new ActNewsTidbitListModelImplNet();
    }

    public static ActMineIndexModel getActMineIndexModel(){
        return new ActMineIndexModelImplNet();
    }

    public static ActMineMatchModel getActMineMatchModel(){
        return new ActMineMatchModelImplNet();
    }

    public static ActSignInCategoryModel getActSignInCategoryModel(){
        return new ActSignInCategoryModelImplNet();
    }

    public static ActGradesResultModel getActGradesResultModel(){
        return new ActGradesResultModelImplNet();
    }

    /**
     * Rank lists keyed by one long id, separate from the searchable vote list returned above.
     */
    public static ActVoteRankListModel getActVoteRankListModel(){
        return new ActVoteRankListModelImplNet();
    }

    public static ActDetailVoteModel getActDetailVoteModel(){
        return new ActDetailVoteModelNet();
    }

    /**
     * Same pattern as the players getter: true selects the arena implementation, false the act
     * implementation. Both count a play for an id, and only this flag tells which one
     * handles the call.
     */
    public static ActVideoCountModel getActVideoCountModel(boolean isArena){
        return isArena? new ActVideoCountModelImplNetArena() : new ActVideoCountModelImplNetAct();
    }

    public static ActQueryMatchDetailModel getActQueryMatchDetailModel(){
        return new ActQueryMatchDetailModelImplNet();
    }

    /**
     * The getter name drops the News part of the interface name; it still returns an
     * ActNewsBackStageModel.
     */
    public static ActNewsBackStageModel getActBackStageModel(){
        return new ActNewsBackStageModelNet();
    }

    /**
     * Likewise named without News, this returns an ActNewsRaterModel backed by
     * ActNewsRaterModelNet.
     */
    public static ActNewsRaterModel getActRaterModel(){
        return new ActNewsRaterModelNet();
    }

    public static ActNewsDetailModel getActNewsDetailModel(){
        return new ActNewsDetailModelNet();
    }

    /**
     * Winner ranks by match id come from their own class, unrelated to the winners choice in
     * getActQueryPlayersModel.
     */
    public static ActQueryWinnersRankModel getActQueryWinnersRankModel(){
        return new ActQueryWinnersRankModelImplNet();
    }

    public static ActMatchInfoModel getActMatchInfoModel(){
        return new ActMatchInfoModelImplNet();
    }

    /**
     * Returns a new licenses model; the int type argument is passed later, to getLicenses, not
     * here.
     */
    public static ActLicensesModel getActLicensesModel(){
        return new ActLicensesModelImplNet();
    }
}
