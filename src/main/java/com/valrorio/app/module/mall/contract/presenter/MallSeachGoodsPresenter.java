/*
 * Serves the mall goods search view with two shop requests. One fetches the goods list for the
 * criteria in UserMobileReqGoodsListData, the other fetches the goods class list used for
 * filtering. Goods results are converted by ModelChanged.seachMallIndexListChanged before they
 * reach the view, while class data is passed through as received. A failure or error in the goods
 * search ends in setError(0) on the view plus a debug log entry. All callbacks share the view
 * field that detach clears, so each one checks it for null.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.contract.MallSeachGoodsContract;
import com.valrorio.app.module.mall.modelchange.ModelChanged;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class MallSeachGoodsPresenter implements MallSeachGoodsContract.Presenter {

    private MallSeachGoodsContract.View mContractView;

    public MallSeachGoodsPresenter(MallSeachGoodsContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // A response that arrives after this is dropped by the null checks in the callbacks.
        mContractView = null;
    }

    @Override
    public void toRequestSeachGoodsData(UserMobileReqGoodsListData reqdata) {
        Request.shop().getUserMobileGoodsList(reqdata, ListenerFactory.createArray(UserMobileResGoodsListData.class, new RespListenerAbstract<List<UserMobileResGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResGoodsListData> data) {
                if (mContractView != null){
                    // The response list is mapped here, so setSeachGoodsResult receives
                    // ModelChanged's output rather than the response type.
                    mContractView.setSeachGoodsResult(ModelChanged.seachMallIndexListChanged(data));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The if below has no braces, so it guards only setError, and the log line runs
                // even after detach.
                super.onError(throwable);
                if (mContractView != null)
                mContractView.setError(0);
                Logs.d("henghentejia","throwable");
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The code and message are logged before the view check, so they are recorded even
                // with no view attached.
                Logs.d("henghentejia", "code:"+code+",msg"+msg);
                if (mContractView != null)
                mContractView.setError(0);
            }
        }));
    }

    @Override
    public void toRequestGoodsType() {
        // Only success is overridden here, so failure and error go only through the inherited
        // RespListenerAbstract callbacks.
        Request.shop().getUserMobileGoodsClassListForFilter(ListenerFactory.createArray(UserMobileResGoodsClassData.class, new RespListenerAbstract<List<UserMobileResGoodsClassData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResGoodsClassData> data) {
                if (mContractView != null){
                    mContractView.setSeachGoodsTypeResult(data);
                }
            }
        }));
    }
}
