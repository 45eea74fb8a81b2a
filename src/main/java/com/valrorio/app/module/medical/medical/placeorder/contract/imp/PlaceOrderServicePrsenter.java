/*
 * Loads the introduction text for a medical service and hands it to the bound view as a single
 * string. A call to toRequestServiceIntroduce shows the loading dialog, sends the user token and
 * the request data, and parses the raw reply into its content text. The view then gets that text,
 * or a fixed fallback message on a null parse or an error, on the Android main thread. detach
 * clears the view, and every callback checks for that before touching it.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract.imp;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceTextConfigData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceTextConfigData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderServiceContract;
import com.valrorio.app.module.medical.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PlaceOrderServicePrsenter implements PlaceOrderServiceContract.Presenter {
    /**
     * Set once by the constructor and cleared by detach, so it is null after detach.
     */
    private PlaceOrderServiceContract.View mContractView;

    public PlaceOrderServicePrsenter(PlaceOrderServiceContract.View vew){
        this.mContractView=vew;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Only the view reference is dropped; a request already in flight keeps running and its
        // results are ignored by the null checks below.
        mContractView=null;
    }

    @Override
    public void toRequestServiceIntroduce(UserMobileReqMedicalServiceTextConfigData param) {
        if(mContractView!=null){
            mContractView.showLoadingDialog();
        }
        // The token is read from UserModel when the request is built, so it is the one current at
        // call time.
        Request.medical().getUserMobileMedicalServiceIntroduce(UserModel.getInstance().getToken(),param)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        UserMobileResMedicalServiceTextConfigData info=ParseUtil.parseObject(s,UserMobileResMedicalServiceTextConfigData.class);
                        // A reply that parses to null becomes a fixed fallback text; if
                        // getContent() itself returns null, RxJava 2 rejects the null from map and
                        // onError runs instead.
                        return info==null?"未获取到相关介绍":info.getContent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        Logs.d("dwqdwqdq","s:"+s);
                        if(mContractView!=null){
                            // The dialog is not dismissed here; onComplete, which follows the
                            // single value, does that.
                            mContractView.setSuccessResults(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.d("dwqdwqdwq","s:"+e.getMessage());
                        if(mContractView!=null){
                            // On failure the view still gets a fallback text through the success
                            // callback, and the dialog must be closed here because onComplete
                            // never follows an error.
                            mContractView.setSuccessResults("未获取到相关服务介绍");
                            mContractView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(mContractView!=null){
                            mContractView.dismissLoadingDialog();
                        }
                    }
                });
    }
}
