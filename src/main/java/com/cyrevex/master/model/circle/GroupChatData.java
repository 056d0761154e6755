/*
 * List reply of group chat messages: a total count and the GroupChatBean items returned.
 */
package com.cyrevex.master.model.circle;

import java.util.List;

public class GroupChatData implements java.io.Serializable {
	private int total;
	private List<GroupChatBean> items;

	public int getTotal() { return total; }
	public List<GroupChatBean> getItems() { return items; }
}
