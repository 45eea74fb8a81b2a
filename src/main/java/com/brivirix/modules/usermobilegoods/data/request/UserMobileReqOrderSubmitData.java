/*
 * Models an order submission as a tree: a top-level buy type and receiver contact, mobile and
 * address, then a list of stores, each with its own name, logo, coupon flag and list of goods ids
 * with counts. Lists are stored and returned by reference at every level, and nothing here checks
 * that lists are non-empty or that counts are positive.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqOrderSubmitData {
	/**
	 * Buy type here is a boxed Long, while the preview bean uses a primitive int under the same
	 * name.
	 */
	private Long buyType;
	private String recvContacter;
	private Long recvMobile;
	private String recvAddr;
	private List<StoreListBean> storeList;

	public Long getBuyType() {
		return buyType;
	}

	public void setBuyType(Long buyType) {
		this.buyType = buyType;
	}

	public String getRecvContacter() {
		return recvContacter;
	}

	public void setRecvContacter(String recvContacter) {
		this.recvContacter = recvContacter;
	}

	public Long getRecvMobile() {
		return recvMobile;
	}

	public void setRecvMobile(Long recvMobile) {
		this.recvMobile = recvMobile;
	}

	public String getRecvAddr() {
		return recvAddr;
	}

	public void setRecvAddr(String recvAddr) {
		this.recvAddr = recvAddr;
	}

	public List<StoreListBean> getStoreList() {
		return storeList;
	}

	public void setStoreList(List<StoreListBean> storeList) {
		this.storeList = storeList;
	}

	public static class StoreListBean {
		private Long storeId;
		private String storeName;
		private String storeLogo;
		/**
		 * Coupon use is a per-store String flag, so each store in one submission can choose
		 * differently.
		 */
		private String useTradeUnionCoupon;
		private List<GoodsListBean> goodsList;

		public Long getStoreId() {
			return storeId;
		}

		public void setStoreId(Long storeId) {
			this.storeId = storeId;
		}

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

		public String getUseTradeUnionCoupon() {
			return useTradeUnionCoupon;
		}

		public void setUseTradeUnionCoupon(String useTradeUnionCoupon) {
			this.useTradeUnionCoupon = useTradeUnionCoupon;
		}

		public List<GoodsListBean> getGoodsList() {
			return goodsList;
		}

		public void setGoodsList(List<GoodsListBean> goodsList) {
			this.goodsList = goodsList;
		}

		/**
		 * Nested separately from the collection bean's GoodsListBean; the two same-named classes
		 * are distinct types.
		 */
		public static class GoodsListBean {
			private Long goodsId;
			private Long goodsNum;

			public Long getGoodsId() {
				return goodsId;
			}

			public void setGoodsId(Long goodsId) {
				this.goodsId = goodsId;
			}

			public Long getGoodsNum() {
				return goodsNum;
			}

			public void setGoodsNum(Long goodsNum) {
				this.goodsNum = goodsNum;
			}
		}
	}
}
