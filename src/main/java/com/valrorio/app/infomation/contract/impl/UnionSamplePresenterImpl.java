/*
 * Loads questionnaire sample statistics through the model from ModelFactory and passes them to the
 * view's setStatisticsData. The request is observed by an HttpObserve sharing
 * mCompositeDisposable, which detach disposes before nulling the view, so a late result is
 * skipped.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.contract.UnionSampleContract;
import com.valrorio.app.infomation.entity.SampleStatisticsEntity;
import com.valrorio.app.infomation.model.QuestionnaireStatisticsModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.disposables.CompositeDisposable;

public class UnionSamplePresenterImpl implements UnionSampleContract.Presenter {

    private UnionSampleContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    public UnionSamplePresenterImpl(UnionSampleContract.View mContractView) {
        this.mContractView = mContractView;
        // The constructor registers itself with the view, so the caller does not need to call
        // setPresenter.
        this.mContractView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getStatisticsData() {
        QuestionnaireStatisticsModel model = ModelFactory.getQuestionnaireStatisticsModel();
        model.getStatistics()
                .compose(RxSchedulerHelper.<SampleStatisticsEntity>transMain())
                .subscribe(new HttpObserve<SampleStatisticsEntity>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(SampleStatisticsEntity mSampleStatisticsEntity) {
                        // detach nulls the view, so a response delivered after detach is ignored
                        // here.
                        if (mContractView != null)
                            mContractView.setStatisticsData(mSampleStatisticsEntity);
                    }
                });
    }

    @Override
    public void start() {}

    @Override
    public void detach() {
        mCompositeDisposable.dispose();
        mContractView = null;
    }
}
