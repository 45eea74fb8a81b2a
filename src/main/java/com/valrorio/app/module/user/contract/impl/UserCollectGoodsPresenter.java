/*
 * Presenter for the saved-goods screen with three actions: listing saved goods, removing entries,
 * and calling getUserMobileGoodsCollectionEmptyInvalid. Each action makes one Request.shop() call,
 * and its success goes to a matching view callback. The caller builds the request objects for
 * listing and removal, so paging and selection are handled outside this class. detach nulls the
 * view, and later responses are then not delivered.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsCollectionListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsCollectionListData;
import com.valrorio.app.module.user.contract.UserCollectGoodsContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserCollectGoodsPresenter implements UserCollectGoodsContract.Presenter {
    private UserCollectGoodsContract.View mContractView;

    public UserCollectGoodsPresenter(UserCollectGoodsContract.View mContractView){
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }


    @Override
    public void toRequestGoodsCollectionList(UserMobileReqGoodsCollectionListData reqData) {
        // Unlike the other two actions, listing shows no loading dialog. reqData is forwarded as
        // given, and the response is parsed as a list.
        Request.shop().getUserMobileGoodsCollectionList(reqData,
                ListenerFactory.createArray(UserMobileResGoodsCollectionListData.class,
                        new RespListenerAbstract<List<UserMobileResGoodsCollectionListData>>(mContractView) {
                            @Override
                            public void onSuccess(List<UserMobileResGoodsCollectionListData> data) {
                                if(mContractView!=null){
                                    mContractView.setGoodsCollectionListResults(data);
                                }
                            }
                        }));
    }

    @Override
    public void toRequestGoodsRemoveCollect(UserMobileReqRemoveGoodsCollectionData reqData) {
        if(mContractView!=null){
            mContractView.showLoadingDialog();
        }
        // The response body is parsed as a String and is not passed on; the view is only told that
        // the call succeeded.
        Request.shop().getUserMobileGoodsCollectionRemove(reqData,ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if(mContractView!=null){
                    mContractView.setRemoveCollectResult();
                }
            }
        }));
    }

    @Override
    public void toRequestGoodsAbateCollection() {
        if(mContractView!=null){
            mContractView.showLoadingDialog();
        }
        // This request carries no parameters. As with removal, the String result is ignored and
        // only setAbateCollectResult is called.
        Request.shop().getUserMobileGoodsCollectionEmptyInvalid(ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if(mContractView!=null){
                    mContractView.setAbateCollectResult();
                }
            }
        }));
    }
}
