/*
 * Presenter that fetches one description string from the information description model and passes
 * it to its view. The constructor registers itself with the view and creates a
 * CompositeDisposable, which is handed to the request's observer. detach disposes that composite
 * and clears the view, so onNext checks for a null view before using it.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.contract.InformationDescriptionContract;
import com.valrorio.app.infomation.model.InformationDescriptionModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class InformationDescriptionPresenterImpl implements InformationDescriptionContract.Presenter{

    private InformationDescriptionContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    public InformationDescriptionPresenterImpl(final InformationDescriptionContract.View mContractView) {
        this.mContractView = mContractView;
        this.mContractView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }


    @Override
    public void loadDescription() {
        InformationDescriptionModel model = ModelFactory.getInformationDescriptionModel();
        Observable<String> mObservable = model.getInformationDescription();
        // The view is wrapped in BaseViewWrapper before it goes to HttpObserve. Only onNext is
        // overridden, so any failure is left to HttpObserve's default handling.
        mObservable.compose(RxSchedulerHelper.<String>transMain()).subscribe(new HttpObserve<String>(new BaseViewWrapper(mContractView), mCompositeDisposable){

            @Override
            public void onNext(final String mS) {
                if (mContractView != null) {
                    mContractView.setDescription(mS);
                }
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        // dispose() closes the composite for good. Anything added to it afterwards is disposed at
        // once, unlike clear().
        mCompositeDisposable.dispose();
        mContractView = null;
    }
}
