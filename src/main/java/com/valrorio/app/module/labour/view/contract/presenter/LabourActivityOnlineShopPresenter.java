/*
 * Fetches a list of online store activities and hands it to the attached view as LabourActivity
 * beans. The view is held from construction until detach() clears it. The success callback checks
 * for null, so a response that arrives after detach is dropped. A null or empty response becomes
 * an empty list rather than null. A non-empty response is copied field by field by makeUpData.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.valrorio.app.module.labour.view.bean.LabourActivity;
import com.valrorio.app.module.labour.view.contract.LabourActivtyOnlineShopContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class LabourActivityOnlineShopPresenter implements LabourActivtyOnlineShopContract.Presenter {

    /**
     * Set once in the constructor and set to null by detach(); it is the only state this presenter
     * keeps.
     */
    private LabourActivtyOnlineShopContract.View mContractView;

    public LabourActivityOnlineShopPresenter(LabourActivtyOnlineShopContract.View contractView) {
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
    public void toRequestActivtyOnlineShop(UserMobileReqOnlineStoreActiveListData reqData) {
        // The listener receives the view reference held when the request starts, and the reply
        // comes back later through onSuccess.
        Request.shop().getUserMobileOnlineStoreActiveList(reqData, ListenerFactory.createArray(UserMobileResOnlineStoreActiveListData.class, new RespListenerAbstract<List<UserMobileResOnlineStoreActiveListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOnlineStoreActiveListData> data) {
                if (mContractView != null) {
                    // A null or empty list still reaches the view, as a fresh empty list, so on
                    // success the view never gets null from this presenter.
                    if (data == null || data.size() == 0) {
                        mContractView.setAcitvtyOnlineShopResults(new ArrayList<LabourActivity>());
                        return;

                    }
                    mContractView.setAcitvtyOnlineShopResults(makeUpData(data));
                }
            }

        }));
    }

    /**
     * Copies each response item, in order, into a new LabourActivity, so the output has the same
     * size as the input. Six fields are carried over; for example, getImage is stored through
     * setImgurl and getBeginTime through setBenginTime.
     */
    private List<LabourActivity> makeUpData(List<UserMobileResOnlineStoreActiveListData> data) {
        List<LabourActivity> beans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LabourActivity bean = new LabourActivity();
            UserMobileResOnlineStoreActiveListData orignData = data.get(i);
            bean.setActiveId(orignData.getActiveId());
            bean.setBenginTime(orignData.getBeginTime());
            bean.setEndTime(orignData.getEndTime());
            bean.setStoreName(orignData.getStoreName());
            bean.setTitle(orignData.getTitle());
            bean.setImgurl(orignData.getImage());
            beans.add(bean);
        }
        return beans;
    }


}
