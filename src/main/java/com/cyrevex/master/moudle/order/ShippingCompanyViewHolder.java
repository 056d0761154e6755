/*
 * Caches the company name TextView of one row for ShippingCompanyAdapter.
 */
package com.cyrevex.master.moudle.order;

import android.widget.TextView;

class ShippingCompanyViewHolder {
	final ShippingCompanyAdapter adapter;
    TextView companyName;
    
    ShippingCompanyViewHolder(ShippingCompanyAdapter adapter) {
    	super();
    	this.adapter = adapter;
    }
}
