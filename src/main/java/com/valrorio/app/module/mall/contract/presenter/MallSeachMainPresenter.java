/*
 * Loads the goods class list that the main mall search view shows as search types and hands the
 * list to the view as received. The one request uses the filter class endpoint. Its callback skips
 * the view once detach has cleared it.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.module.mall.contract.MallSeachMainContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class MallSeachMainPresenter implements MallSeachMainContract.Presenter {

    private MallSeachMainContract.View mContractView;

    public MallSeachMainPresenter(MallSeachMainContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView =null;
    }

    @Override
    public void toRequestSeachTypes() {
        // Failure and error are not overridden and fall through to the inherited listener
        // callbacks.
        Request.shop().getUserMobileGoodsClassListForFilter(ListenerFactory.createArray(UserMobileResGoodsClassData.class, new RespListenerAbstract<List<UserMobileResGoodsClassData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResGoodsClassData> data) {
                if (mContractView != null){
                    mContractView.setSeachTypeResult(data);
                }
            }
        }));
    }
}
