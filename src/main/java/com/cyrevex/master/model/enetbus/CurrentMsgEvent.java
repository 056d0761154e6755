/*
 * Event pairing a content string with a username. Both are fixed at construction and can only be
 * read afterwards.
 */
package com.cyrevex.master.model.enetbus;

public class CurrentMsgEvent implements java.io.Serializable {
	private String content;
	private String username;

	public CurrentMsgEvent(String content, String username) {
		this.content = content;
		this.username = username;
	}

	public String getContent() { return content; }
	public String getUsername() { return username; }
}
