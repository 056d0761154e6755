/*
 * Event carrying a string array, kept as passed and returned by getContent.
 */
package com.cyrevex.master.model.enetbus;

public class CurrentEvent implements java.io.Serializable {
	private String[] content;

	public CurrentEvent(String[] content) {
		this.content = content;
	}

	public String[] getContent() { return content; }
}
