/*
 * Serializable record of an image's file path and name, plus a selection flag.
 */
package com.cyrevex.master.moudle.personal;

import java.io.Serializable;

public class Photo implements Serializable {

    private String path;
    private String name;
    /**
     * The selection shown in the grid comes from PhotoGridAdapter.selectedIndex, not from this
     * flag.
     */
    private boolean selected = false;
    public void setPath(String path) {this.path = path;}
    public String getPath() {
        return path;
    }
    public void setName(String name) {
        this.name = name;
    }
}
