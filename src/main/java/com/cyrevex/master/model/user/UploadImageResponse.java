package com.cyrevex.master.model.user;

/** Reply of an image upload: the paths of the stored images. */
public class UploadImageResponse implements java.io.Serializable {
	private int code;
	private String[] data;

	public int getCode() { return code; }
	public String[] getData() { return data; }
	/**
	 * data can hold several paths; true only for code 200.
	 */
	public boolean isOk() { return code == 200; }
}
