/*
 * Forwards member address requests to the shop request API and hands the caller's listener
 * straight through, so each response arrives as a raw string. Listing passes the caller's request
 * object unchanged, while removal first wraps the single address id in a new request object.
 */
package com.valrorio.app.module.user.model.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressRemoveData;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.user.model.AddressModel;
import com.valrorio.app.request.api.Request;

public class AddressModelImpl implements AddressModel {

    @Override
    public void getAddressList(UserMobileReqMemberAddressListData data , RespListener<String> listener) {
        Request.shop().getUserMobileAddressList(data
                , listener);
    }

    @Override
    public void removeAddress(Long addrId, RespListener<String> listener) {
        UserMobileReqMemberAddressRemoveData mUserMobileReqMemberAddressRemoveData = new UserMobileReqMemberAddressRemoveData();
        mUserMobileReqMemberAddressRemoveData.setAddrId(addrId);
        // Nothing is handled here; success or failure reaches the caller only through the
        // listener.
        Request.shop().getUserMobileAddressRemove(mUserMobileReqMemberAddressRemoveData , listener);
    }

}
