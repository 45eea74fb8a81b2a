/*
 * Submits one vote for a team and reports the server's updated vote count to the view. vote builds
 * the request, maps the response to its count, switches to the main thread through transMain and
 * delivers the result through an HttpObserve that shares this presenter's CompositeDisposable.
 * detach disposes that container and drops the view, so a response arriving after detach is not
 * delivered. The owner is expected to call detach when its view goes away.
 */
package com.valrorio.app.module.act.vote.contract.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.act.vote.contract.ActVoteContract;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

public class ActVotePresenter implements ActVoteContract.Presenter{

    private ActVoteContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;
    public ActVotePresenter(ActVoteContract.View view) {
        this.mContractView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void vote(long id) {
        UserMobileReqArtFestivalVoteData param = new UserMobileReqArtFestivalVoteData();
        // The numeric id is sent as a string team id, and every vote from here uses app type "1".
        param.setTeamId(String.valueOf(id));
        param.setAppType("1");
        ModelFactory
                .getActDetailVoteModel()
                .getuserMobileArtFestivalVoteVote(param)
                .map(new Function<UserMobileResArtFestivalVoteData, Integer>() {
                    @Override
                    public Integer apply(UserMobileResArtFestivalVoteData resp) throws Exception {
                        return resp.getVoteCount();
                    }
                })
                .compose(RxSchedulerHelper.<Integer>transMain())
                .subscribe(new HttpObserve<Integer>(mContractView,mCompositeDisposable) {
                    @Override
                    public void onNext(Integer mInteger) {
                        // Covers a result that reaches onNext after detach has cleared the view.
                        if (mContractView != null) {
                            mContractView.voteSuccess(mInteger);
                        }
                    }
                });
    }

    @Override
    public void detach() {
        mCompositeDisposable.dispose();
        mContractView = null;
    }
}
