/*
 * Sends the online store activity request and routes its outcome back to the bound view. The view
 * is held in a field until detach clears it. Both callbacks read that field when they run, not a
 * copy taken at request time, so after detach a late success or failure is dropped.
 */
package com.valrorio.app.module.labour.utils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * Presenter
 */
public class OnlineActivityPresenter implements OnlineActivityContract.Presenter {

    private OnlineActivityContract.View mContractView;

    public OnlineActivityPresenter(OnlineActivityContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Requests made after this still go out, but their results are discarded. The view already
        // passed to a pending listener's base class is not affected by this assignment.
        mContractView = null;
    }

    @Override
    public void toRequestOnlineActivity(UserMobileReqOnlineStoreActiveInfoData reqData) {
        // A new listener is built for each call. onSuccess forwards the data unchanged, even when
        // it is null, and the helper handles that case itself.
        Request.shop().getUserMobileOnlineStoreActieInfo(reqData,
                ListenerFactory.createObject(UserMobileResOnlineStoreActiveInfoData.class,
                        new RespListenerAbstract<UserMobileResOnlineStoreActiveInfoData>(mContractView) {
                            @Override
                            public void onSuccess(UserMobileResOnlineStoreActiveInfoData data) {
                                if (OnlineActivityPresenter.this.mContractView != null) {
                                    OnlineActivityPresenter.this.mContractView.toSetOnlineActivityResult(data);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Base-class failure handling runs first; then the raw message
                                // goes to toSetError, which the helper shows as a toast.
                                super.onFailure(code, msg);
                                if (OnlineActivityPresenter.this.mContractView != null) {
                                    OnlineActivityPresenter.this.mContractView.toSetError(msg);
                                }
                            }
                        }));
    }

}
