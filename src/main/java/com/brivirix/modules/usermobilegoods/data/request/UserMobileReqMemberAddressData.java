/*
 * Carries one member address id, null until setAddrId is called.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqMemberAddressData {
	private Long addrId; // 会员地址 Id

	public Long getAddrId() {
		return addrId;
	}

	public void setAddrId(Long addrId) {
		this.addrId = addrId;
	}

}
