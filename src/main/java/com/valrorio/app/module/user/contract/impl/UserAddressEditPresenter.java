/*
 * Presenter for editing or deleting one delivery address. editAddress validates the form locally
 * and, only if every check passes, shows loading and sends the edit through Request.shop().
 * removeAddress sends a delete through a new AddressModelImpl. Each reports success to the view
 * through editSuccess or removeSuccess, and detach clears the view so later responses are skipped.
 */
package com.valrorio.app.module.user.contract.impl;

import android.text.TextUtils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressEditData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.module.user.contract.UserAddressEditContract;
import com.valrorio.app.module.user.model.AddressModel;
import com.valrorio.app.module.user.model.impl.AddressModelImpl;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class UserAddressEditPresenter implements UserAddressEditContract.Presenter {

    private UserAddressEditContract.View mContractView;

    public UserAddressEditPresenter(UserAddressEditContract.View contractView){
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
    public void editAddress(UserMobileReqMemberAddressEditData param) {
        // A null form throws IllegalStateException instead of being reported through the view.
        if(param == null){
            throw new IllegalStateException("资料未填写完整");
        }

        String msg = this.checkAddressInfo(param);
        // An empty message means every check passed. Otherwise the message goes to the view's
        // error and no request or loading dialog follows.
        if(!TextUtils.isEmpty(msg)){
            this.error(msg);
        }else{
            this.showLoading();

            Request.shop().getUserMobileAddressEdit(param, ListenerFactory.createObject(
                    UserMobileResMemberAddressData.class, new RespListenerAbstract<UserMobileResMemberAddressData>(mContractView) {
                @Override
                public void onSuccess(UserMobileResMemberAddressData data) {
                    if(UserAddressEditPresenter.this.mContractView != null){
                        UserAddressEditPresenter.this.mContractView.editSuccess();
                    }
                }
            }));

        }
    }


    @Override
    public void removeAddress(Long addrId) {
        // A null or negative id throws IllegalStateException. Zero is accepted and sent.
        if(addrId == null || addrId < 0){
            throw new IllegalStateException("参数错误");
        }else{
            this.showLoading();

            // A new model instance is created for each delete, and nothing is kept between calls.
            AddressModel model = new AddressModelImpl();
            model.removeAddress(addrId, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                @Override
                public void onSuccess(String data) {
                    if(UserAddressEditPresenter.this.mContractView != null){
                        UserAddressEditPresenter.this.mContractView.removeSuccess();
                    }
                }
            }));
        }
    }



    /**
     * With a null view the call throws and the empty catch absorbs it, so this does nothing after
     * detach.
     */
    private void showLoading(){
        try {
            this.mContractView.showLoadingDialog();
        } catch (Exception e) {
        }
    }

    private void dimissLoading(){
        try {
            this.mContractView.dismissLoadingDialog();
        } catch (Exception e) {
        }
    }

    private void error(String msg){
        if(this.mContractView != null){
            this.mContractView.error(msg);
        }
    }

    /**
     * Checks run in order, and only the first failing check's message is returned. An empty string
     * means the form is valid. For example, a filled contact with mobile "1380013800" (10
     * characters) fails the length check, and the address is never examined. The mobile check
     * counts characters only, not digits.
     */
    private String checkAddressInfo(UserMobileReqMemberAddressEditData param){
        String tipText = "";

        if(TextUtils.isEmpty(param.getContacter())){
            tipText = "联系人未输入！";
        }else if(param.getMobile() == null){
            tipText = "手机号未输入！";
        }else if(param.getMobile().length() != 11){
            tipText = "手机号输入错误！";
        }else if(param.getProId() == null || param.getCityId() == null){
            tipText = "所在地区未选择！";
        }else if(TextUtils.isEmpty(param.getAddr())){
            tipText = "详细地址未输入！";
        }

        return tipText;
    }
}
