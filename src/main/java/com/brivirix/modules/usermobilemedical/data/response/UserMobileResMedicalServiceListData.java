/*
 * Groups services under one product category: the outer object names the category by productType
 * and productTypeName, and serviceList holds its services as ServiceListBean items. Each item
 * repeats productType, and nothing here checks that it matches the outer value. productType is a
 * boxed Long in both places, so it can be null, unlike the primitive ids in the sibling classes.
 */
package com.brivirix.modules.usermobilemedical.data.response;

import java.util.List;

/**
 * 服务分类及其服务
 */
public class UserMobileResMedicalServiceListData {

	private Long productType;
	private String productTypeName;
	private List<ServiceListBean> serviceList;

	public Long getProductType() {
		return productType;
	}

	public void setProductType(Long productType) {
		this.productType = productType;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public List<ServiceListBean> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<ServiceListBean> serviceList) {
		this.serviceList = serviceList;
	}

	public static class ServiceListBean {

		/**
		 * productId is a String while productType is a Long, so the two id-like values are
		 * compared and stored in different types.
		 */
		private String productId;
		private String productName;
		private Long productType;
		private String productContents;
		private String desc;

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public Long getProductType() {
			return productType;
		}

		public void setProductType(Long productType) {
			this.productType = productType;
		}

		public String getProductContents() {
			return productContents;
		}

		public void setProductContents(String productContents) {
			this.productContents = productContents;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}
}
