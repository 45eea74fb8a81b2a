/*
 * Builds the header text of a refund detail screen as a stream of styled strings and pushes each
 * one to a Callback. HeaderFactory picks the header observable from the refund info, and apply
 * subscribes to it through RxSchedulerHelper.transMain(). Each emitted SpannableStringBuilder goes
 * to callback(), while the header's own timer signal goes to reload(). Call setRefundInfo,
 * setPhone and setCallback before apply, because apply reads those fields at the moment it runs.
 */
package com.valrorio.app.module.service.contract.impl;

import android.text.SpannableStringBuilder;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.service.model.HeaderFactory;
import com.valrorio.app.module.service.model.IntervalHeader;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RefundHeaderMapFunc {
    /**
     * Receives the results; both methods are skipped when no callback has been set.
     */
    interface Callback{
        void reload();
        void callback(SpannableStringBuilder mSpannableStringBuilder);
    }

    private Callback mCallback;
    /**
     * Holds the current subscription so that the next apply can cancel it, which keeps only one
     * header stream live at a time.
     */
    private Disposable mDisposable;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private UserMobileResOrderRefundInfoData refundInfo;
    private String phone;

    public void setRefundInfo(UserMobileResOrderRefundInfoData mRefundInfo){
        this.refundInfo = mRefundInfo;
    }

    public void setCallback(Callback callback){
        this.mCallback = callback;
    }

    public void setPhone(String mPhone){
        this.phone = mPhone;
    }

    public void apply(){
        // Drop the previous subscription before starting a new one
        if(mDisposable != null){
            mCompositeDisposable.remove(mDisposable);
            mDisposable.dispose();
            mDisposable = null;
        }
        HeaderFactory.getHeaderObservable(refundInfo, new IntervalHeader.Callback() {
            @Override
            public void callback() {
                if(mCallback != null){mCallback.reload();}
            }
        }).getHeader(phone, refundInfo)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new Observer<SpannableStringBuilder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.i("onSubscribe");
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(SpannableStringBuilder mSpannableStringBuilder) {
                        if(mCallback != null){ mCallback.callback(mSpannableStringBuilder);}
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the callback gets neither a value nor a
                        // reload.
                        Logs.e(e,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logs.i("onComplete");
                    }
                });
    }

    /**
     * Once the composite is disposed, any subscription added by a later apply is disposed as soon
     * as it is added, so this instance cannot be restarted.
     */
    public void dispose() {
        mCompositeDisposable.dispose();
    }
}
