/*
 * Presents the video detail screen. Votes and play counts each go through a ModelFactory model and
 * are switched to the main thread. Each is observed by an HttpObserve that receives the view and a
 * shared CompositeDisposable. Results go back to the view only while it is attached, because
 * detach disposes the composite and clears the view.
 */
package com.valrorio.app.module.act.video.contract.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.act.video.contract.ActVideoDetailContract;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

public class ActVideoDetailPresenter implements ActVideoDetailContract.Presenter {

    private ActVideoDetailContract.View mContractView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public ActVideoDetailPresenter(ActVideoDetailContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Disposing first cancels in-flight requests. The view is then nulled, which is why both
        // onNext callbacks check for null before calling it.
        disposable.dispose();
        mContractView = null;
    }


    @Override
    public void toRequestVote(UserMobileReqArtFestivalVoteData request) {
        ModelFactory.getActDetailVoteModel()
                .getuserMobileArtFestivalVoteVote(request)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalVoteData>(mContractView, disposable) {
                    @Override
                    public void onNext(UserMobileResArtFestivalVoteData userMobileResArtFestivalVoteData) {
                        if (null != mContractView)
                            mContractView.setVoteResults(userMobileResArtFestivalVoteData);
                    }
                });
    }

    @Override
    public void countPlay(boolean isArena,String id) {
        // isArena selects which of two count models handles the id, so the same call shape serves
        // both cases.
        ModelFactory.getActVideoCountModel(isArena).countPlay(id).compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<String>(mContractView, disposable,false) {
                    @Override
                    public void onNext(String mS) {
                        Logs.i("视频播放统计成功");
                        if (null != mContractView) mContractView.countSuccess();
                    }
                });
    }
}
