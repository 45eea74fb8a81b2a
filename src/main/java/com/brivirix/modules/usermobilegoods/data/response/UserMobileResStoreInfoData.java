/*
 * Carries a store's header details for display: its name, logo and a banner image, each a String
 * left null until set.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResStoreInfoData {
	private String name;
	private String logo;
	private String bannerImage;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}
}
