/*
 * Reply holding a single count, num, with a getter and no setter.
 */
package com.cyrevex.master.model.circle;

public class UnReadChatBean implements java.io.Serializable {
	private int num;

	public int getNum() { return num; }
}
