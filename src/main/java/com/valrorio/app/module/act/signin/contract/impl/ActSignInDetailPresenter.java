/*
 * Serves the sign-up detail screen by running seven network requests and passing each result to
 * the matching view setter. Every request follows one pattern: a model call, then transMain to
 * deliver on the main thread, then an HttpObserve built with the view and one shared composite
 * disposable. detach disposes that composite and then clears the view. Six of the seven callbacks
 * check for a null view before passing a result on. The upload size comes from the upload policy
 * endpoint rather than the sign-up model.
 */
package com.valrorio.app.module.act.signin.contract.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalCommissionListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActInfoData;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.signin.contract.ActSignInDetailContract;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.act.signin.model.SignUpModelFactory;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.api.Request;
import com.valrorio.app.module.netrequest.bean.OssPolicyBean;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ActSignInDetailPresenter implements ActSignInDetailContract.Presenter {
    private ActSignInDetailContract.View mContractView;
    /**
     * Created along with the presenter and shared by every request, so the single dispose in
     * detach covers all of them.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Kept until detach; the callbacks below reach the view through this field.
     */
    public ActSignInDetailPresenter(ActSignInDetailContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }


    @Override
    public void detach() {
        // Disposal comes before the view is cleared, so in-flight responses are cancelled while
        // the view is still referenced.
        disposable.dispose();
        mContractView = null;
    }

    @Override
    public void toRequestMineActInfo(UserMobileReqArtFestivalMineActInfoData reqData) {
        SignUpModelFactory.getSignUpModel().getUserMobileArtFestivalMineActInfo(reqData)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalMineActInfoData>(mContractView, disposable) {
                    @Override
                    public void onNext(UserMobileResArtFestivalMineActInfoData userMobileResArtFestivalMineActInfoData) {
                        // This callback tests the response for null rather than the view; a null
                        // response is skipped and never reaches setMineInfoResults.
                        if (userMobileResArtFestivalMineActInfoData != null) {
                            mContractView.setMineInfoResults(userMobileResArtFestivalMineActInfoData);
                        }
                    }
                });
    }

    @Override
    public void toRequestMineModifyInfo(UserMobileReqArtFestivalMineModifyActData reqData) {
        SignUpModelFactory.getSignUpModel().getUserMobileArtFestivalMineModifyAct(reqData)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalMineActInfoData>(mContractView, disposable) {
                    @Override
                    public void onNext(UserMobileResArtFestivalMineActInfoData userMobileResArtFestivalMineActInfoData) {
                        // Passes the response on as received, null included, to
                        // setModifyInfoResults; only a missing view stops it.
                        if (mContractView != null) {
                            mContractView.setModifyInfoResults(userMobileResArtFestivalMineActInfoData);
                        }
                    }
                });
    }

    @Override
    public void toReuqestMatchSign(UserMobileReqArtFestivalMatchSignData reqData) {
        // Sends the filled-in sign request object unchanged; its response type differs from the
        // two info requests above.
        SignUpModelFactory.getSignUpModel().getUserMobileArtFestivalMatchSign(reqData).compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserMobileResArtFestivalMatchSignData>(mContractView, disposable) {
                    @Override
                    public void onNext(UserMobileResArtFestivalMatchSignData userMobileResArtFestivalMatchSignData) {
                        // Skips the result when the view was cleared by detach before the response
                        // arrived.
                        if (mContractView != null) {
                            mContractView.setMatchSginResults(userMobileResArtFestivalMatchSignData);
                        }
                    }
                });

    }

    @Override
    public void toRequestTypeList() {
        // Takes no request object; the whole type list arrives in a single onNext and goes to the
        // view as one list.
        SignUpModelFactory.getSignUpModel().getUserMobileArtFestivalActTypeList().compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResArtFestivalActTypeListData>>(mContractView, disposable) {
                    @Override
                    public void onNext(List<UserMobileResArtFestivalActTypeListData> userMobileResArtFestivalActTypeListData) {
                        if (mContractView != null) {
                            mContractView.setTypeListResults(userMobileResArtFestivalActTypeListData);
                        }
                    }
                });

    }

    @Override
    public void toRequestMaxSize() {
        // Fetches the CDN web upload policy only to read its size limit; no other part of the
        // policy reaches the view.
        Request.upload().getCdnWebUploadPolicy().compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<OssPolicyBean>(mContractView, disposable) {
                    @Override
                    public void onNext(OssPolicyBean ossPolicyBean) {
                        if (mContractView != null) {
                            // getMaxSize is read from the received bean and passed on as the
                            // view's upload limit.
                            mContractView.setMaxSize(ossPolicyBean.getMaxSize());
                        }
                    }
                });
    }

    @Override
    public void loadLicenses() {
        // Same licence request as the agreement presenter, with the fixed argument 1, but with no
        // error override here, so failures are left to HttpObserve's own handling.
        ModelFactory.getActLicensesModel().getLicenses(1)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<LicensesEntity>(mContractView, disposable) {
                    @Override
                    public void onNext(LicensesEntity mLicensesEntity) {
                        if (mContractView != null) {
                            mContractView.setLicenses(mLicensesEntity);
                        }
                    }
                });
    }

    @Override
    public void getUserMobileArtFestivalMatchCommissionList() {
        // Loads without arguments, and the full commission list is handed to the view in one call.
        SignUpModelFactory.getSignUpModel().getUserMobileArtFestivalMatchCommissionList().compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResArtFestivalCommissionListData>>(mContractView, disposable) {
                    @Override
                    public void onNext(List<UserMobileResArtFestivalCommissionListData> userMobileResArtFestivalCommissionListData) {
                        if (mContractView != null) {
                            mContractView.setUserMobileArtFestivalMatchCommissionList(userMobileResArtFestivalCommissionListData);
                        }
                    }
                });
    }

}
