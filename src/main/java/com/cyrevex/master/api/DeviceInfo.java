/*
 * Collects device id, user id, app version and a manufacturer/model label when constructed, for
 * ApiClient to append to every URL.
 */
package com.cyrevex.master.api;

import android.os.Build;

import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;

// Every field is sent as a query parameter through UrlParams.toMap.
public class DeviceInfo {
	/**
	 * Runs as a field initializer, before the constructor body.
	 */
	private String deviceId = AppUtils.getDeviceId(CyrevexAplication.getInstance());
	/**
	 * Stays 0 when no user is loaded.
	 */
	private long userId;
	private String appVersion;
	private String deviceInfo;

	public static DeviceInfo create() {
		return new DeviceInfo();
	}

	private DeviceInfo() {
		if (null != CyrevexAplication.getInstance().getUser()) {
			this.setUserId(CyrevexAplication.getInstance().getUser().getUserId());
		}
		this.appVersion =  AppUtils.getVersionName(CyrevexAplication.getInstance());
		// Spaces become underscores, e.g. model "Pixel 7" with manufacturer "Google" gives
		// "android(Google::Pixel_7)".
		String model = Build.MODEL.replace(" ", "_");
		this.deviceInfo = String.format("android(%s::%s)", Build.MANUFACTURER, model);
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
