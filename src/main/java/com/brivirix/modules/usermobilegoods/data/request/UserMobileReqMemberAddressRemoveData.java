/*
 * Holds the id of the member address a remove request targets.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqMemberAddressRemoveData {

	private Long addrId; // 会员地址Id

	public Long getAddrId() {
		return addrId;
	}

	public void setAddrId(Long addrId) {
		this.addrId = addrId;
	}
}
