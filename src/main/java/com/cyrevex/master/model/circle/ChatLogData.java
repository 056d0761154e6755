/*
 * List reply of chat messages: a total count and the ChatBean items returned.
 */
package com.cyrevex.master.model.circle;

import java.util.List;

public class ChatLogData implements java.io.Serializable {
	private int total;
	private List<ChatBean> items;

	public int getTotal() { return total; }
	public List<ChatBean> getItems() { return items; }
}
