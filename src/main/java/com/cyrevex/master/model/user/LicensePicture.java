/*
 * Wraps one picture url string, set in the constructor only.
 */
package com.cyrevex.master.model.user;

public class LicensePicture implements java.io.Serializable {
	private String url;

	public LicensePicture(String url) {
		this.url = url;
	}

	public String getUrl() { return url; }
}
