/*
 * Receives the list of photo folders once loading them has finished.
 */
package com.cyrevex.master.moudle.personal;

import java.util.List;

public interface AlbumListListener {
    void onAlbumsLoaded(List<PhotoFolder> folders);
}
