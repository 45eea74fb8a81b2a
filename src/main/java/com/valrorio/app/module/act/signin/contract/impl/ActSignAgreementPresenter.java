/*
 * Loads the sign-up agreement licence and hands it to the view. loadLicenses calls getLicenses
 * with the fixed argument 1 and moves delivery to the main thread. Success goes to setLicenses,
 * and failures routed to handleOtherException go to showErrorTip. Each HttpObserve is given the
 * composite, so detach can clear the view and then dispose that composite.
 */
package com.valrorio.app.module.act.signin.contract.impl;

import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.signin.contract.ActSignAgreementContract;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

public class ActSignAgreementPresenter implements ActSignAgreementContract.Presenter {
    private CompositeDisposable mCompositeDisposable;
    private ActSignAgreementContract.View mContractView;

    public ActSignAgreementPresenter(ActSignAgreementContract.View mView) {
        this.mContractView = mView;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // With the view cleared, late callbacks do nothing because of the null checks below;
        // disposing then ends the composite that was passed to each observer.
        this.mContractView = null;
        mCompositeDisposable.dispose();
    }

    @Override
    public void loadLicenses() {
        ModelFactory.getActLicensesModel().getLicenses(1)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<LicensesEntity>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(LicensesEntity mLicensesEntity) {
                        // This guard is needed because a response can arrive after detach has set
                        // the view to null.
                        if (mContractView != null) {
                            mContractView.setLicenses(mLicensesEntity);
                        }
                    }

                    @Override
                    protected void handleOtherException(Throwable e) {
                        if (mContractView != null) {
                            // Only failures that the observer routes to handleOtherException reach
                            // this tip.
                            mContractView.showErrorTip();
                        }
                    }
                });
    }
}
