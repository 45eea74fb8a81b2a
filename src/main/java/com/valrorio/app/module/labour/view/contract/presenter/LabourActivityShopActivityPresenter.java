/*
 * Requests one page of shop activities and passes the response list to the attached view without
 * converting it. detach() sets the view to null, and the success callback checks for that, so a
 * late reply is ignored.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;
import com.valrorio.app.module.labour.view.contract.LabourActivityShopActivityContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class LabourActivityShopActivityPresenter implements LabourActivityShopActivityContract.Presenter {

    private LabourActivityShopActivityContract.View mContractView;

    public LabourActivityShopActivityPresenter(LabourActivityShopActivityContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestActivityShopActivityList(String page) {
        // The page argument is forwarded as a string unchanged. The list reaches the view exactly
        // as delivered, so a null or empty success result is passed through as is.
        Request.activity().getUserActivityShopActivity(page, ListenerFactory.createArray(GetActivityShopActivityResponse.class, new RespListenerAbstract<List<GetActivityShopActivityResponse>>(mContractView) {
            @Override
            public void onSuccess(List<GetActivityShopActivityResponse> data) {
                if(mContractView != null) {
                    mContractView.setActivityListResult(data);
                }
            }
        }));
    }

}
