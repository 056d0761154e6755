/*
 * Event carrying a photo's Uri and a from string. Both are set once in the constructor and only
 * read afterwards.
 */
package com.cyrevex.master.model.enetbus;

import android.net.Uri;

public class CameraPhotoEvent implements java.io.Serializable {
	private Uri imageUri;
	private String from;

	public CameraPhotoEvent(Uri imageUri, String from) {
		this.imageUri = imageUri;
		this.from = from;
	}

	public Uri getImageUri() { return imageUri; }
	public String getFrom() { return from; }
}
