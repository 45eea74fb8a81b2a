/*
 * Presenter for the saved-stores screen. It forwards caller-built request objects to
 * Request.shop() to list saved stores or remove entries, and passes each outcome to the view.
 * Neither action shows a loading dialog here. detach nulls the view so late responses are skipped.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreCollectionListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreCollectionListData;
import com.valrorio.app.module.user.contract.UserCollectStoreContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserCollectStorePresenter implements UserCollectStoreContract.Presenter {

    private UserCollectStoreContract.View mContractView;

    public UserCollectStorePresenter(UserCollectStoreContract.View mContractView){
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
    public void toRequestStoreCollectList(UserMobileReqStoreCollectionListData reqData) {
        // reqData is sent unchanged, so paging or filtering is the caller's job. The reply is
        // parsed as a list of store entries.
        Request.shop().getUserMobileStoreCollectionList(reqData,
                ListenerFactory.createArray(UserMobileResStoreCollectionListData.class,
                        new RespListenerAbstract<List<UserMobileResStoreCollectionListData>>(mContractView) {
                            @Override
                            public void onSuccess(List<UserMobileResStoreCollectionListData> data) {
                                if(mContractView!=null){
                                    mContractView.setStoreListResults(data);
                                }
                            }
                        }));
    }

    @Override
    public void toRequestRemoveCollection(UserMobileReqRemoveStoreCollectionData reqData) {

        // The reply is parsed as a String and discarded; the view only learns through
        // setRemoveResult that the call succeeded.
        Request.shop().getUserMobileStoreCollectionRemove(reqData,ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                // Nothing reloads the list here, so any refresh after removal is left to the view.
                if(mContractView!=null){
                    mContractView.setRemoveResult();
                }
            }
        }));

    }
}
