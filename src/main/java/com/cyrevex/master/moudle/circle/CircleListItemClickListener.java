package com.cyrevex.master.moudle.circle;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;

/**
 * Opens the one-to-one chat with the tapped contact, passing the row index back as "position".
 */
class CircleListItemClickListener implements AdapterView.OnItemClickListener {

	final CircleListActivty activity;

	CircleListItemClickListener(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the end of friends, such as a footer row, are ignored.
		if (position < activity.friends.size()) {
			ActivityJumper.startActivityWithObjectAndPosition(activity, activity.friends.get(position), position,
					ChatActivity.class);
		}
	}
}
