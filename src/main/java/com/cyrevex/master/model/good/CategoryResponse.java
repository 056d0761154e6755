package com.cyrevex.master.model.good;

import java.util.List;

/** Reply of the category list (not wrapped in SuperRequest). */
public class CategoryResponse implements java.io.Serializable {
	private int code;
	private List<String> data;

	public int getCode() { return code; }
	public List<String> getData() { return data; }
	/**
	 * True only for code 200; this reply has no message field.
	 */
	public boolean isOks() { return code == 200; }
}
