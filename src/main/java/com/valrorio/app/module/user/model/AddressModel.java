package com.valrorio.app.module.user.model;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressListData;
import com.valrorio.app.module.netrequest.RespListener;

/**
 * 地址列表的数据层
 */

public interface AddressModel {

    /**
     * 获取地址列表
     */
    void getAddressList(UserMobileReqMemberAddressListData request, RespListener<String> mRespListener);

    /**
     * 删除地址
     */
    void removeAddress(Long id, RespListener<String> mRespListener);
}
