/*
 * Event carrying an int user id, set once in the constructor.
 */
package com.cyrevex.master.model.enetbus;

public class RefreshUnreadEvent implements java.io.Serializable {
	private int userId;

	public RefreshUnreadEvent(int userId) {
		this.userId = userId;
	}

	public int getUserId() { return userId; }
}
