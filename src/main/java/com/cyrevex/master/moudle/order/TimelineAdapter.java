/*
 * RecyclerView adapter for timeline entries, each with a name and a time. A row's view type comes
 * from TimelineView.getPositionType with the position and item count. That type is passed to
 * TimelineViewHolder, which applies it to the row's marker. The first row gets one text colour and
 * a visible icon; the other rows get a second colour.
 */
package com.cyrevex.master.moudle.order;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevex.master.R;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter {

	private List<TimelineItem> items;

	public TimelineAdapter(List<TimelineItem> items) {
		this.items = items;
	}

	@Override
	public int getItemViewType(int position) {
		return TimelineView.getPositionType(position, getItemCount());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createTimelineViewHolder(parent, viewType);
	}
	
	public TimelineViewHolder createTimelineViewHolder(ViewGroup parent,
			int viewType) {
		// View.inflate is called with no root, so the row is not attached to the parent here.
		View view = View.inflate(parent.getContext(), R.layout.item_timeline, null);
		
		// The viewType from getItemViewType is handed on as the marker type.
		return new TimelineViewHolder(view, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindTimelineItem((TimelineViewHolder) holder, position);
	}
	
	public void bindTimelineItem(TimelineViewHolder holder, int position) {
		TimelineItem item = items.get(position);
		// Both branches set the colours so that a recycled row does not keep the first row's
		// colour.
		if(position==0){
			holder.nameView.setTextColor(Color.parseColor("#ff5f2f"));
			holder.timeView.setTextColor(Color.parseColor("#ff5f2f"));
		}
		else{
			holder.nameView.setTextColor(Color.parseColor("#808080"));
			holder.timeView.setTextColor(Color.parseColor("#808080"));
		}
		if(position==0)
		holder.iconView.setVisibility(View.VISIBLE);
		holder.nameView.setText(item.getName());
		holder.timeView.setText(item.getTime());
	}
	
	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return items != null ? items.size() : 0;
	}
	
	
}
