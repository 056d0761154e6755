package com.cyrevex.master.model;

/** A coded value as the platform sends it: code, name (as used in filters) and its text. */
public class CodeText implements java.io.Serializable {
	/**
	 * Only code has a setter; name and text come only from parsing.
	 */
	private int code;
	private String name;
	private String text;

	public int getCode() { return code; }
	public void setCode(int code) { this.code = code; }
	public String getName() { return name; }
	public String getText() { return text; }
}
