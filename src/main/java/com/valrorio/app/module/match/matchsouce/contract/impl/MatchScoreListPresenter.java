/*
 * Runs the paged score query for the signed-in user and turns each returned record into a
 * ScoreBean for the list view. toRequestMatchScoreList shows the loading dialog and sends the
 * query with the user's token. It parses the JSON array into beans on an IO thread and delivers
 * them on the main thread. detach clears the view reference and every callback checks it, so
 * results that arrive later are dropped.
 */
package com.valrorio.app.module.match.matchsouce.contract.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchScoreListData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreListContract;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MatchScoreListPresenter
 * @Description: 我的成绩列表
 **/

public class MatchScoreListPresenter implements MatchScoreListContract.Presenter {

    /**
     * Set in the constructor and cleared by detach; null means the callbacks have nowhere to
     * report.
     */
    private MatchScoreListContract.View mContactView;

    public MatchScoreListPresenter(MatchScoreListContract.View view){
        this.mContactView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContactView = null;
    }

    @Override
    public void toRequestMatchScoreList(UserMobileReqScoreQueryData req) {

        if(mContactView != null){
            mContactView.showLoadingDialog();
        }

        Request.skill().getUserMobileScoreQuery(UserModel.getInstance().getToken(),req)
                .map(new Function<String, List<ScoreBean>>() {
                    @Override
                    public List<ScoreBean> apply(String json) throws Exception {
                        // The response body is parsed as a JSON array of score records.
                        List<UserMobileResMatchScoreListData> response = ParseUtil.parseArray(json,UserMobileResMatchScoreListData.class);
                        return modelchanged(response);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Unlike the detail presenter, onNext leaves the dialog open; onComplete or
                    // onError closes it.
                    @Override
                    public void onNext(List<ScoreBean> scoreBeans) {
                        if(mContactView != null){
                            mContactView.setMatchScoreInfoList(scoreBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, parse errors inside map included, is reported as an empty
                        // list, which the list view treats as no results; the dialog is closed
                        // after that.
                        if(mContactView != null){
                            List<ScoreBean> scoreBeans = new ArrayList<>();
                            mContactView.setMatchScoreInfoList(scoreBeans);
                            mContactView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(mContactView != null){
                            mContactView.dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 数据整理
     */
    private List<ScoreBean> modelchanged(List<UserMobileResMatchScoreListData> response){
        // A null response gives an empty list; otherwise one bean per record, in the same order,
        // with the record's scoreId stored as the bean's id.
        List<ScoreBean> mData = new ArrayList<>();
        if(response != null){
            for (int i = 0;i<response.size();i++){
                UserMobileResMatchScoreListData info = response.get(i);
                ScoreBean scoreBean = new ScoreBean();
                scoreBean.setTitle(info.getTitle());
                scoreBean.setYear(info.getYear());
                scoreBean.setId(info.getScoreId());
                scoreBean.setMatchForm(info.getMatchForm());
                mData.add(scoreBean);
            }
        }

        return mData;
    }
}
