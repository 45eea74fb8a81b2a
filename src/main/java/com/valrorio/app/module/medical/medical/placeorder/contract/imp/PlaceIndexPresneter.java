/*
 * Drives two lookups for a screen: a model check sent with an IsModelRequest, and an audit-info
 * fetch. Both methods show the view's loading dialog and call a backend with the token from
 * UserModel. Each call runs on the io scheduler and delivers on the Android main thread. The
 * result goes to a view callback, and the dialog closes on completion or error. The only shared
 * state is mContractView. detach() nulls it, and every callback checks for null, so responses that
 * arrive after detach reach no view.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import com.brivirix.modules.usermobilemedical.data.request.IsModelRequest;
import com.brivirix.modules.usermobilemedical.data.response.IsModelFResponse;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceIndexContract;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.medical.request.RequestLabour;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PlaceIndexPresneter implements PlaceIndexContract.Presenter{
    /**
     * Set by the constructor and cleared by detach(). It may be null in any callback, which is why
     * every use is guarded.
     */
    private PlaceIndexContract.View mContractView;

    public PlaceIndexPresneter(PlaceIndexContract.View view) {
        this.mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // onSubscribe ignores its Disposable, so no request subscription is kept. Clearing the
        // view is what keeps in-flight results away from a detached screen.
        mContractView = null;
    }

    @Override
    public void toRequestCheckModel(IsModelRequest data) {
        // The dialog is shown before subscribing. It is dismissed by whichever terminal event ends
        // the stream, onError or onComplete.
        if (mContractView !=null){
            mContractView.showLoadingDialog();
        }

        Request.modelWorker().getUserModelWorkerIsModel(UserModel.getInstance().getToken(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsModelFResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IsModelFResponse isModelFResponse) {
                        // Delivers the response without closing the dialog, which stays up until
                        // onComplete or onError arrives.
                        if (mContractView !=null){
                            mContractView.setSuccessResult(isModelFResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissal comes before the failure callback, so the view reports the
                        // failure with the dialog already gone.
                        dismissLoading();
                        if (mContractView !=null){
                            mContractView.setFailResult();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void toGetAudit() {
        if (mContractView !=null){
            mContractView.showLoadingDialog();
        }
        Request.labour();
        RequestLabour.getUserUserAuditInfo(UserModel.getInstance().getToken())
                .map(new Function<String, GetUserIdCardInfoResponse>() {
                    @Override
                    public GetUserIdCardInfoResponse apply(String s) throws Exception {
                        // The parse sits upstream of observeOn, so this chain does not move it to
                        // the main thread. If parseObject yields null, RxJava 2's map rejects it
                        // with a NullPointerException. That ends in onError and setGetAuditError
                        // rather than a null response.
                        GetUserIdCardInfoResponse response = null;
                        response = ParseUtil.parseObject(s, GetUserIdCardInfoResponse.class);

                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUserIdCardInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetUserIdCardInfoResponse getUserIdCardInfoResponse) {
                        if (mContractView !=null){
                            mContractView.setGetAuditSuccsee(getUserIdCardInfoResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (mContractView !=null){
                            mContractView.setGetAuditError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });

    }

    private void dismissLoading(){
        if (mContractView!=null){
            mContractView.dismissLoadingDialog();
        }
    }
}
