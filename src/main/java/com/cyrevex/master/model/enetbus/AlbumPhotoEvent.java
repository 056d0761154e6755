/*
 * Event object that carries one Photo and a from string, both set in the constructor and
 * replaceable through setters. No method checks or copies them, so null values are kept as given.
 */
package com.cyrevex.master.model.enetbus;

import com.cyrevex.master.moudle.personal.Photo;

/**
 * 上传图片
 */
public class AlbumPhotoEvent {
    private Photo photoUpImageItem;
    private String from;
    public AlbumPhotoEvent(Photo photoUpImageItem, String from) {
        this.photoUpImageItem = photoUpImageItem;
        this.from = from;
    }

    public Photo getPhotoUpImageItem() {
        return photoUpImageItem;
    }

    public void setPhotoUpImageItem(Photo photoUpImageItem) {
        this.photoUpImageItem = photoUpImageItem;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
