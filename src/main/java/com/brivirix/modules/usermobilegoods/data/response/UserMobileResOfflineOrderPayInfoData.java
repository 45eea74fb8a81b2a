/*
 * Carries what a client needs before paying at an offline store: store name and logo, a trade
 * union coupon figure, two minimum thresholds and the list of payment options. Each option is a
 * nested PaymentListBean with a pay type code, a name and an icon. These are the same three fields
 * as UserMobileResOrderPaymentListData, but it is a separate type.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResOfflineOrderPayInfoData {
	private String storeName;
	private String storeLogo;
	private Long tradeUnionCoupons;
	/**
	 * needConsumeMin and unionUserMin are plain nullable values; no comparison against the coupon
	 * figure or any amount happens in this class.
	 */
	private Long needConsumeMin;
	private Long unionUserMin;
	private List<PaymentListBean> paymentList;

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}

	public Long getTradeUnionCoupons() {
		return tradeUnionCoupons;
	}

	public void setTradeUnionCoupons(Long tradeUnionCoupons) {
		this.tradeUnionCoupons = tradeUnionCoupons;
	}

	public Long getNeedConsumeMin() {
		return needConsumeMin;
	}

	public void setNeedConsumeMin(Long needConsumeMin) {
		this.needConsumeMin = needConsumeMin;
	}

	public Long getUnionUserMin() {
		return unionUserMin;
	}

	public void setUnionUserMin(Long unionUserMin) {
		this.unionUserMin = unionUserMin;
	}

	public List<PaymentListBean> getPaymentList() {
		return paymentList;
	}

	public void setPaymentList(List<PaymentListBean> paymentList) {
		this.paymentList = paymentList;
	}

	public static class PaymentListBean {
		private Long payType;
		private String name;
		private String icon;

		public Long getPayType() {
			return payType;
		}

		public void setPayType(Long payType) {
			this.payType = payType;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}
	}
}
