/*
 * Serializable pair of strings, a name and a time, shown as one timeline row by TimelineAdapter.
 */
package com.cyrevex.master.moudle.order;

import java.io.Serializable;

public class TimelineItem implements Serializable {
	private String name;
	private String time;
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
	

	
}
