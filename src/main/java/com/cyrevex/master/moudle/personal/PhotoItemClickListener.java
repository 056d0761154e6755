/*
 * Stores the tapped grid position as the picker's single selection and redraws the grid, so the
 * mark moves to that cell.
 */
package com.cyrevex.master.moudle.personal;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final SelectPhotoActivity activity;

    PhotoItemClickListener(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.adapter.selectedIndex = position;
        // Redraws every visible cell, which clears the mark from the cell that was selected
        // before.
        activity.adapter.notifyDataSetChanged();
    }
}
