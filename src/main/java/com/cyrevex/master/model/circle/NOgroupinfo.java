/*
 * Wraps one boolean show flag with a getter and a setter.
 */
package com.cyrevex.master.model.circle;

public class NOgroupinfo implements java.io.Serializable {
	private boolean show;

	public boolean isShow() { return show; }
	public void setShow(boolean show) { this.show = show; }
}
