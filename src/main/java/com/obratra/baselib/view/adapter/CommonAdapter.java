/*
 * getView takes the ViewHolder from a recycled row's tag, or inflates the row layout and builds
 * one. It hands the holder to convert, then, when an item listener is set, gives the whole row a
 * new click listener. Item ids are simply the positions.
 */
package com.obratra.baselib.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obratra.resources.ViewIds;

import java.util.List;

/**
 * A list adapter over one row layout; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> list;
	protected int layoutId;
	private OnItemClickListener<T> onItemClickListener;

	public CommonAdapter(Context context, List<T> list, int layoutId) {
		this.context = context;
		this.list = list;
		this.layoutId = layoutId;
	}

	public abstract void convert(int position, ViewHolder holder, T item);

	public void setOnItemClickListener(OnItemClickListener<T> listener) {
		this.onItemClickListener = listener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty; getItem has no such guard.
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The recycled branch relies on the ViewHolder constructor having stored itself as the
		// row's tag.
		ViewHolder holder = convertView == null
				? new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
				: (ViewHolder) convertView.getTag();
		final T item = getItem(position);
		convert(position, holder, item);
		if (onItemClickListener != null) {
			holder.getConvertView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Uses the item and position captured at bind time, so a tap reports the row
					// as it was last bound.
					onItemClickListener.onItemClick(item, ViewIds.parentId, position);
				}
			});
		}
		return holder.getConvertView();
	}
}
