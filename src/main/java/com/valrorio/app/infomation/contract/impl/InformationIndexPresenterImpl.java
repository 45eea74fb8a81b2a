/*
 * Presenter for the information index screen. It reports login state and runs a chained request:
 * first the user's survey is loaded by phone, then the logged-in user's prize result is loaded by
 * uid. The survey from the first step is kept in a field so the error path can build a withdraw
 * request from it. Errors are sorted by type and code into three outcomes: a prompt to fill in the
 * survey, a prompt to withdraw, or the shared observer's default handling.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.Constants;
import com.valrorio.app.infomation.contract.InformationIndexContract;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.entity.UserSurveyEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.exception.ServeyException;
import com.valrorio.app.infomation.model.UserPrizeModel;
import com.valrorio.app.infomation.model.UserSurveyModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

public class InformationIndexPresenterImpl implements InformationIndexContract.Presenter{

    private InformationIndexContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Set only when the survey request emits. It is read by getWithdrawRequestParam from the
     * onError branch for the withdraw code.
     */
    private UserSurveyEntity mUserSurveyEntity;

    public InformationIndexPresenterImpl(InformationIndexContract.View mContractView) {
        this.mContractView = mContractView;
        mCompositeDisposable = new CompositeDisposable();
        this.mContractView.setPresenter(this);
    }

    @Override
    public boolean isLogin() {
        return UserModel.getInstance().isLogin();
    }

    @Override
    public void loadUserSurvey(String phone) {
        getUserSurvey(phone).flatMap(new Function<UserSurveyEntity, ObservableSource<LuckResultEntity>>() {

            @Override
            public ObservableSource<LuckResultEntity> apply(UserSurveyEntity userSurveyEntity) throws Exception {
                // The survey is stored before the switch to the prize request, because the
                // withdraw branch in onError needs its fields.
                mUserSurveyEntity = userSurveyEntity;
                // The uid comes from the current user info, not from the phone argument. flatMap
                // starts one prize request for each survey emitted.
                return getUserPrize(UserHelper.getInstance().getUserInfo().getUid());
            }
        }).compose(RxSchedulerHelper.<LuckResultEntity>transMain()).subscribe(new HttpObserve<LuckResultEntity>(new BaseViewWrapper(mContractView), mCompositeDisposable){

            @Override
            public void onNext(final LuckResultEntity mLuckResultEntity) {
                if (mContractView != null) {
                    mContractView.setUserPrize(mLuckResultEntity);
                }
            }

            // Errors from either request end up here. After detach the view is null and the error
            // is ignored without reaching the default handling. Otherwise the loading dialog is
            // dismissed first, and then one of three branches runs.
            @Override
            public void onError(final Throwable e) {
                if (mContractView != null) {
                    mContractView.dismissLoadingDialog();
                    if (e instanceof ServeyException) {
                        mContractView.needFillSurvey();
                    } else if (e instanceof ServerErrorException) {
                        // Only a ServerErrorException that carries the withdraw code is turned
                        // into a withdraw prompt. Any other server code goes to the default
                        // handling.
                        if (((ServerErrorException) e).getErrorCode() == Constants.ERROR_CODE_NEED_WITHDRAW) {
                            // 根据问卷调查信息获得提现所需要信息
                            mContractView.needDrawPrize(getWithdrawRequestParam());
                        } else {
                            super.onError(e);
                        }
                    } else {
                        super.onError(e);
                    }
                }

            }
        });
    }


    /**
     * Builds a new withdraw request from the five identity fields of the stored survey. The
     * survey's name becomes the real name, and its certificate number becomes the ID card.
     */
    private WithdrawReqEntity getWithdrawRequestParam() {
        WithdrawReqEntity result = new WithdrawReqEntity();
        result.setCompanyName(mUserSurveyEntity.getCompanyName());
        result.setUnionName(mUserSurveyEntity.getUnionName());
        result.setAreaName(mUserSurveyEntity.getAreaName());
        result.setRealName(mUserSurveyEntity.getName());
        result.setIdCard(mUserSurveyEntity.getCertificateNo());
        return result;
    }



    private Observable<UserSurveyEntity> getUserSurvey(String phone) {
        UserSurveyModel model = ModelFactory.getUserSurveyModel();
        return model.getUserSurveyInfo(phone);
    }

    private Observable<LuckResultEntity> getUserPrize(String uid) {
        UserPrizeModel model = ModelFactory.getUserPrizeModel();
        return model.getUserPrize(uid);
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Disposing the composite and dropping the view means a late onNext or onError finds a
        // null view.
        mCompositeDisposable.dispose();
        mContractView = null;
    }
}
