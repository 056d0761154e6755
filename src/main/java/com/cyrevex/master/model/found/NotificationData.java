/*
 * List reply of notifications: a total count and the nested Notification items.
 */
package com.cyrevex.master.model.found;

import java.util.List;

public class NotificationData implements java.io.Serializable {
	private int total;
	private List<Notification> items;

	public int getTotal() { return total; }
	public List<Notification> getItems() { return items; }

	/**
	 * One notification: title, content, a url string and creation time, all read-only here.
	 */
	public static class Notification implements java.io.Serializable {
	private String title;
	private String content;
	private String url;
	private long createTime;

	public String getTitle() { return title; }
	public String getContent() { return content; }
	public String getUrl() { return url; }
	public long getCreateTime() { return createTime; }
	}
}
