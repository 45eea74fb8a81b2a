/*
 * Presenter for the address list screen: it loads pages of addresses, sets one as the default, and
 * deletes one. Each action shows the loading dialog and sends one request, either through a new
 * AddressModelImpl for listing and deleting or through Request.shop() for the default. Success is
 * forwarded to a matching view callback. Loading the list also calls listLoadComplete when the
 * request completes, and detach clears the view.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.contract.UserAddressContract;
import com.valrorio.app.module.user.model.AddressModel;
import com.valrorio.app.module.user.model.impl.AddressModelImpl;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserAddressPresenter implements UserAddressContract.Presenter {

    private UserAddressContract.View mContractView;

    public UserAddressPresenter(UserAddressContract.View contractView){
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void getAddressList(int start, final boolean loadMore) {

        // showLoading absorbs the exception thrown on a null view, so this is a no-op after
        // detach.
        this.showLoading();

        UserMobileReqMemberAddressListData param = new UserMobileReqMemberAddressListData();
        param.setStart(start);
        // Page size is fixed at 20, and start is passed through exactly as the caller gives it.
        param.setSize(20);

        AddressModel model = new AddressModelImpl();
        // createArray parses the response as a list of address items rather than one object.
        model.getAddressList(param, ListenerFactory.createArray(UserMobileResMemberAddressData.class,
                new RespListenerAbstract<List<UserMobileResMemberAddressData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResMemberAddressData> datas) {
                        Logs.json("address:\n" + ParseUtil.toJsonString(datas));

                        if(mContractView != null) {
                            // loadMore is passed through unchanged so the view can decide whether
                            // to append to or replace its list. The presenter keeps no list of its
                            // own.
                            mContractView.setAddressDatas(datas, loadMore);
                        }
                    }

                    // super.onComplete runs first so the base listener's completion handling is
                    // kept, and listLoadComplete fires after it.
                    @Override
                    public void onComplete(){
                        super.onComplete();
                        if(mContractView != null){
                            mContractView.listLoadComplete();
                        }
                    }
                }));
    }

    @Override
    public void asDefault(Integer addrId) {
        // A null or negative id throws IllegalStateException before any loading dialog is shown.
        // Zero passes.
        if(addrId == null || addrId < 0){
            throw new IllegalStateException("参数错误");
        }else{
            UserMobileReqMemberAddressData param = new UserMobileReqMemberAddressData();
            // The request field takes a long, so the Integer id is widened; for example, 42
            // becomes 42L.
            param.setAddrId(addrId.longValue());

            this.showLoading();

            Request.shop().getUserMobileAddressSetDefault(param, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                @Override
                public void onSuccess(String data) {
                    if(mContractView != null){
                        mContractView.setDefaultSuccess();
                    }
                }
            }));
        }


    }

    @Override
    public void removeAddress(Long addrId) {
        // This follows the same rule as asDefault: a null or negative id throws, and zero is sent.
        if(addrId == null || addrId < 0){
            throw new IllegalStateException("参数错误");
        }else{
            this.showLoading();

            AddressModel model = new AddressModelImpl();
            model.removeAddress(addrId, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                @Override
                public void onSuccess(String data) {
                    if(mContractView != null){
                        mContractView.removeSuccess();
                    }
                }
            }));
        }
    }


    private void error(String msg){
        if(this.mContractView != null){
            this.mContractView.error(msg);
        }
    }

    private void showLoading(){
        try {
            this.mContractView.showLoadingDialog();
        } catch (Exception e) {
        }
    }

    private void dismissLoading(){
        try {
            this.mContractView.dismissLoadingDialog();
        } catch (Exception e) {
        }
    }

}
