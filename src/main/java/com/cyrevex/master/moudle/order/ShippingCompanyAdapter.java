/*
 * Lists shipping company names, one TextView per row, and reuses rows through a
 * ShippingCompanyViewHolder kept in each view's tag.
 */
package com.cyrevex.master.moudle.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.model.order.ShippingCompanyBean;

import java.util.List;

public class ShippingCompanyAdapter extends BaseAdapter {
	
	private List<ShippingCompanyBean> shippingCompanies;
	private LayoutInflater inflater;

	public ShippingCompanyAdapter(List<ShippingCompanyBean> shippingCompanies,Context context){
		this.shippingCompanies = shippingCompanies;
		inflater  = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row.
		return shippingCompanies == null ? 0:shippingCompanies.size();
	}

	@Override
	public Object getItem(int position) {
		return shippingCompanies == null ? 0:shippingCompanies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShippingCompanyViewHolder viewHolder;
		// The first use of a row inflates item_ship_layout and caches its name view; recycled rows
		// take the holder back from the tag.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.item_ship_layout, null);
			viewHolder = new ShippingCompanyViewHolder(this);
			viewHolder.companyName = (TextView) convertView.findViewById(R.id.tv_bankName);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ShippingCompanyViewHolder) convertView.getTag();
		}
		// The list is read on every bind, so a row shows whichever company is at that position
		// now.
		viewHolder.companyName.setText(shippingCompanies.get(position).getCompanyName());
		return convertView;
	}
}
