/*
 * Data for one ad page. AdBanner reads the public imgUrl field directly, and toString prints it
 * together with the jump URL and route.
 */
package com.cyrevex.master.moudle.banner;

public class BannerItem {

	public String imgUrl;
	/**
	 * 跳转的Url
	 */
	private String targetUrl;
	/**
	 * 跳转的路由
	 */
	private String targetRoute;

	@Override public String toString() {
		return "BannerItem{" +
				"imgUrl='" + imgUrl + '\'' +
				", targetUrl='" + targetUrl + '\'' +
				", targetRoute='" + targetRoute + '\'' +
				'}';
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
