/*
 * Runs the prize-claim flow for a lucky-draw result and reports the outcome to the contract view.
 * receivePrize builds a chain with startReceivePrize. That chain checks the login state, then
 * submits the prize or checks the ID card audit, then calls the receive endpoint. Each step runs
 * only after the previous one emits, so the first failure ends the chain. The errors
 * ReceiveNeedLoginException and ReceiveNeedAuditException are turned into needLogin and needAudit
 * calls on the view. A ServerErrorException with code 200 also reloads the user's prize through
 * getUserPrize. All subscriptions share mCompositeDisposable, which detach disposes.
 */
package com.valrorio.app.infomation.contract.impl;

import android.app.Activity;

import com.valrorio.app.infomation.contract.ResultWinningContract;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.entity.SubmitPrizeEntity;
import com.valrorio.app.infomation.exception.ReceiveNeedAuditException;
import com.valrorio.app.infomation.exception.ReceiveNeedLoginException;
import com.valrorio.app.infomation.model.ReceivePrizeModel;
import com.valrorio.app.infomation.model.UserPrizeModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ResultWinningPresenterImpl implements ResultWinningContract.Presenter {

    private static final String TAG = "ResultWinningPresenterI";

    private ResultWinningContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    public ResultWinningPresenterImpl(ResultWinningContract.View mContractView) {
        this.mContractView = mContractView;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void receivePrize(final Activity activity, final LuckResultEntity entity) {
        // The chain is only assembled here; the login check and the later steps run when it is
        // subscribed below.
        startReceivePrize(entity)
                .compose(RxSchedulerHelper.<Boolean>transMain())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Server error code 200: reload the user's prize
                        if (e instanceof ServerErrorException &&
                                ((ServerErrorException) e).getErrorCode() == 200) {
                            getUserPrize(entity.getUid());
                        }
                    }
                })
                .subscribe(new HttpObserve<Boolean>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(Boolean mBoolean) {
                        if (mContractView != null)
                            mContractView.receivePrizeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no view attached, the error is dropped entirely; super.onError is
                        // not called either.
                        if (mContractView != null) {
                            mContractView.dismissLoadingDialog();
                            if (e instanceof ReceiveNeedLoginException) {
                                mContractView.needLogin();
                            } else if (e instanceof ReceiveNeedAuditException) {
                                mContractView.needAudit();
                            } else {
                                super.onError(e);
                            }
                        }
                    }
                });
    }

    private Observable<Boolean> startReceivePrize(final LuckResultEntity entity) {
        // Starting from just(true) puts the login check inside flatMap, so it happens at
        // subscription time. An exception thrown by any step becomes an onError instead of
        // escaping receivePrize.
        return Observable
                .just(true)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean mBoolean) throws Exception {
                        return getLoginObservable();
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean mBoolean) throws Exception {
                        return submitPrize(entity);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean mBoolean) throws Exception {
                        return receivePrize(entity);
                    }
                });
    }

    private Observable<Boolean> startReceivePrize() {
        return Observable.just(true);
    }

    @Override
    public void start() {}

    @Override
    public void detach() {
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    private Observable<Boolean> getLoginObservable() {
        Logs.i(TAG, "getLoginObservable");
        // A logged-out user yields an error Observable rather than a thrown exception, so the
        // chain stops before any submit request.
        boolean isLogin = UserModel.getInstance().isLogin();

        Observable<Boolean> observable;
        if (isLogin) {
            Logs.i(TAG, "已登录");
            observable = Observable.just(true);
        } else {
            Logs.i(TAG, "未登录");
            observable = Observable.error(new ReceiveNeedLoginException());
        }

        return observable;
    }

    private Observable<Boolean> submitPrize(LuckResultEntity entity) {
        Observable<Boolean> observable;

        // A new prize is sent to the server first. For an existing prize only the stored audit
        // state is checked: "Done" continues and anything else throws ReceiveNeedAuditException.
        if (entity.isNewPrize()) {
            observable = submitPrizeToService(entity);
        } else {
            if ("Done".equals(entity.getIdCardAudit())) {
                observable = Observable.just(true);
            } else {
                throw new ReceiveNeedAuditException();
            }
        }

        return observable;
    }

    private Observable<Boolean> submitPrizeToService(final LuckResultEntity entity) {
        ReceivePrizeModel model = ModelFactory.getReceivePrizeModel();
        return model.submitPrize(entity.getCompanyName(), entity.getUnionName(),
                entity.getPrizeId(), entity.getUid())
                .map(new Function<SubmitPrizeEntity, Boolean>() {
                    @Override
                    public Boolean apply(SubmitPrizeEntity mSubmitPrizeEntity) throws Exception {
                        // The entity is updated in place before the audit check. Example: a first
                        // attempt whose server reply has an audit state other than "Done" leaves
                        // the entity not new and holding that state. A second attempt then fails
                        // in submitPrize without resubmitting.
                        entity.setNewPrize(false);
                        entity.setIdCardAudit(mSubmitPrizeEntity.getIdCardAudit());
                        if ("Done".equals(mSubmitPrizeEntity.getIdCardAudit())) {
                            return true;
                        } else {
                            throw new ReceiveNeedAuditException();
                        }
                    }
                });
    }

    private Observable<Boolean> receivePrize(final LuckResultEntity entity) {
        ReceivePrizeModel model = ModelFactory.getReceivePrizeModel();
        // The String response is discarded; any emission is mapped to true.
        return model.receivePrize(entity.getUid())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String mS) throws Exception {
                        return true;
                    }
                });
    }

    /**
     * Fetches the latest prize record for uid and passes it to setWinningPrizeBefore. It is called
     * only from the error path of receivePrize.
     */
    private void getUserPrize(String uid) {
        UserPrizeModel model = ModelFactory.getUserPrizeModel();
        model.getUserPrize(uid)
                .compose(RxSchedulerHelper.<LuckResultEntity>transMain())
                .subscribe(new HttpObserve<LuckResultEntity>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(LuckResultEntity mLuckResultEntity) {
                        if (mContractView != null)
                            mContractView.setWinningPrizeBefore(mLuckResultEntity);
                    }
                });
    }
}
