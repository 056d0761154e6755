/*
 * List reply of chat groups: a total count and the ChatGroup items it carries.
 */
package com.cyrevex.master.model.circle;

import java.util.List;

public class CircleGroupBean implements java.io.Serializable {
	private int total;
	private List<ChatGroup> items;

	public int getTotal() { return total; }
	public List<ChatGroup> getItems() { return items; }
}
