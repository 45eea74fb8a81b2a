/*
 * Loads one of three detail kinds from the network and maps each response onto a
 * CommonDetailEntity for the view. Each request goes through a model from ModelFactory and is
 * composed with RxSchedulerHelper.transMain. It is then observed by an HttpObserve built with the
 * view and the shared CompositeDisposable. Results reach the view only while it is still held;
 * detach disposes the composite and drops the view.
 */
package com.valrorio.app.module.act.news.contract.impl;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalJudgesInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalNewsInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTidbitInfoData;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.news.contract.ActMatchCommonNewsContract;
import com.valrorio.app.module.act.news.entity.CommonDetailEntity;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 通用新闻的类
 */

public class ActMatchCommonNewsPresenter implements ActMatchCommonNewsContract.Presenter {


    private ActMatchCommonNewsContract.View mContractView;
    /**
     * This one instance is shared by all three requests and handed to each HttpObserve.
     */
    private CompositeDisposable disposable;

    public ActMatchCommonNewsPresenter(ActMatchCommonNewsContract.View iView) {
        disposable = new CompositeDisposable();
        mContractView = iView;
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        // Nulling the view makes the null checks in each onNext skip any result delivered after
        // detach.
        disposable.dispose();
        mContractView=null;
    }

    @Override
    public void toRequestRaterInfo(String newsId) {
        // The view passed to HttpObserve is whichever view is held at the moment the call is made.
        ModelFactory
                .getActRaterModel()
                .getUserMobileArtFestivalJudgesInfo(newsId)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalJudgesInfoData>(mContractView, disposable) {
                    @Override
                    public void onNext(UserMobileResArtFestivalJudgesInfoData res) {
                        // For the judges response, desc becomes the body, style the subtitle, name
                        // the title and headUrl the logo.
                        CommonDetailEntity detail=new CommonDetailEntity();
                        detail.setContent(res.getDesc());
                        detail.setSubtitle(res.getStyle());
                        detail.setTitle(res.getName());
                        detail.setLogo(res.getHeadUrl());

                        // The view can be null here if detach ran while the request was still in
                        // flight.
                        if (mContractView!=null){
                            mContractView.setResults(detail);
                        }

                    }
                });



    }

    @Override
    public void toRequestBackStageInfo(String newsId) {
        ModelFactory.getActBackStageModel()
                .getUserMobileArtFestivalTidbitInfo(newsId)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalTidbitInfoData>(mContractView,disposable){
                    @Override
                    public void onNext(UserMobileResArtFestivalTidbitInfoData res) {
                        // For the tidbit response, the creation time is shown as the subtitle,
                        // beside logoUrl, name and content.
                        CommonDetailEntity detail=new CommonDetailEntity();
                        detail.setLogo(res.getLogoUrl());
                        detail.setSubtitle(res.getCreateTime());
                        detail.setTitle(res.getName());
                        detail.setContent(res.getContent());
                        if (mContractView!=null){
                            mContractView.setResults(detail);
                        }
                    }
                });



    }

    @Override
    public void toRequestDetailInfo(String newsId) {
        ModelFactory.getActNewsDetailModel()
                .getUserMobileArtFestivalNewsInfo(newsId)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalNewsInfoData>(mContractView,disposable){
                    @Override
                    public void onNext(UserMobileResArtFestivalNewsInfoData res) {
                        // For the news response, the title, the creation time as subtitle, the
                        // content and the logo map one to one.
                        CommonDetailEntity detail=new CommonDetailEntity();
                        detail.setTitle(res.getTitle());
                        detail.setSubtitle(res.getCreateTime());
                        detail.setContent(res.getContent());
                        detail.setLogo(res.getLogo());
                        if (mContractView!=null){
                            mContractView.setResults(detail);
                        }
                    }
                });




    }



}
