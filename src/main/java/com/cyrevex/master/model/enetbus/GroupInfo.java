/*
 * Wraps one raw, untyped Map; toString prints the map's own toString, or null when unset.
 */
package com.cyrevex.master.model.enetbus;

import java.util.Map;

public class GroupInfo {
    private Map maps;

    @Override
    public String toString() {
        return "GroupInfo{" +
                "maps=" + maps +
                '}';
    }

    public Map getMaps() {
        return maps;
    }

    public void setMaps(Map maps) {
        this.maps = maps;
    }
}
