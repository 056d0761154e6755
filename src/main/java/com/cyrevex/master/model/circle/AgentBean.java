/*
 * One page of agents: a total count and that page's CircleFriendBean items, which
 * AgentPageCallback adds to the list.
 */
package com.cyrevex.master.model.circle;

import java.util.List;

public class AgentBean implements java.io.Serializable {
	private int total;
	private List<CircleFriendBean> items;

	public int getTotal() { return total; }
	public List<CircleFriendBean> getItems() { return items; }
}
