/*
 * Presenter for editing member information. It loads either the user's existing survey by phone or
 * a new survey record by uid, and passes each result to the view. Both requests go through
 * HttpObserve with the view wrapped in BaseViewWrapper. They share one CompositeDisposable, which
 * detach disposes before clearing the view. Each callback checks for a null view, so results that
 * arrive after detach are dropped.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.contract.MemberInfoModifyContract;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;
import com.valrorio.app.infomation.model.UserSurveyModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class MemberInfoModifyPresenterImpl implements MemberInfoModifyContract.Presenter {

    private MemberInfoModifyContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;


    public MemberInfoModifyPresenterImpl(final MemberInfoModifyContract.View mContractView) {
        this.mContractView = mContractView;
        this.mContractView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Only onNext is overridden, so a failed survey load goes through HttpObserve's default error
     * handling.
     */
    @Override
    public void loadUserSurvey(String phone) {
        UserSurveyModel model = ModelFactory.getUserSurveyModel();
        Observable<UserSurveyEntity> mUserSurveyEntityObservable = model.getUserSurveyInfo(phone);
        mUserSurveyEntityObservable.compose(RxSchedulerHelper.<UserSurveyEntity>transMain())
                .subscribe(new HttpObserve<UserSurveyEntity>(new BaseViewWrapper(mContractView), mCompositeDisposable) {

                    @Override
                    public void onNext(final UserSurveyEntity mUserSurveyEntity) {
                        if (mContractView != null) {
                            mContractView.setUserSurvey(mUserSurveyEntity);
                        }
                    }
                });
    }

    @Override
    public void loadNewSurvery(String uid) {
        UserSurveyModel model = ModelFactory.getUserSurveyModel();
        Observable<AddUserSurveyDto> mUserSurveyEntityObservable = model.getUserNewSurveryInfo(uid);
        mUserSurveyEntityObservable.compose(RxSchedulerHelper.<AddUserSurveyDto>transMain())
                .subscribe(new HttpObserve<AddUserSurveyDto>(new BaseViewWrapper(mContractView), mCompositeDisposable) {

                    @Override
                    public void onNext(final AddUserSurveyDto mUserSurveyEntity) {
                        if (mContractView != null) {
                            mContractView.setNewSurvery(mUserSurveyEntity);
                        }
                    }

                    // This override does not call super. The only reaction to a failed new-survey
                    // load is dismissing the loading dialog, and no error reaches the default
                    // handling.
                    @Override
                    public void onError(final Throwable e) {
                        if (mContractView != null) {
                            mContractView.dismissLoadingDialog();
                        }
                    }
                });
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // dispose() closes the composite for good, unlike clear(). Any disposable added to it
        // afterwards is disposed immediately.
        mCompositeDisposable.dispose();
        mContractView = null;
    }
}
