/*
 * A photo album holding its name, its photos and a photo count, ordered so that sorting puts the
 * largest folders first.
 */
package com.cyrevex.master.moudle.personal;

import java.io.Serializable;
import java.util.List;

public class PhotoFolder implements Serializable, Comparable {

    public String name;
    public List<Photo> photos;
    public Integer count = 0;


    @Override
    public int compareTo(Object another) {
        // The cast is unchecked; comparing with anything other than a PhotoFolder throws
        // ClassCastException.
        return compareByCount((PhotoFolder) another);
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public int compareByCount(PhotoFolder another) {
        // The argument is compared first, so counts sort in descending order: a folder of 10 comes
        // before one of 3.
        return another.count.compareTo(count);
    }
}
