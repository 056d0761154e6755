/*
 * Looks up one timeline row's name, time, icon and marker views, and sets the marker type from the
 * view type the adapter chose. The fields are public so TimelineAdapter can bind them directly.
 */
package com.cyrevex.master.moudle.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevex.master.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder {

	public TextView nameView;
	public TextView timeView;
	public ImageView iconView;
	public TimelineView markerView;

	public TimelineViewHolder(View itemView, int viewType) {
		super(itemView);
		nameView = (TextView) itemView.findViewById(R.id.tx_name);
		timeView = (TextView) itemView.findViewById(R.id.tv_time);
		iconView = (ImageView) itemView.findViewById(R.id.img_bg);
		markerView = (TimelineView) itemView.findViewById(R.id.time_marker);
		// viewType comes from TimelineAdapter.getItemViewType, so rows of the same type share a
		// marker style.
		markerView.setMarkerType(viewType);
	}

}
