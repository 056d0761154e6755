/*
 * Binds one day-sale record to a list row. It sets the product name, the order amount, the unit
 * price times quantity and the create time, each formatted through AppUtils before it goes into
 * the row's text views.
 */
package com.cyrevex.master.moudle.index;

import android.content.Context;
import android.widget.TextView;

import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.DaysaleBean;

import java.util.List;

public class DaySaleAdapter extends CommonAdapter<DaysaleBean> {

    public DaySaleAdapter(Context context, List<DaysaleBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, DaysaleBean item) {
        holder.getViewAs(R.id.product_name, TextView.class).setText(item.getProductName());
        // Appending "" turns the formatted amount into a String for setText.
        holder.getViewAs(R.id.mount_sale, TextView.class).setText(AppUtils.formatMoney(item.getSaleOrderAmount()) + "");
        // Price and quantity are joined by an "x", so a formatted price P with quantity 3 reads as
        // Px3.
        holder.getViewAs(R.id.product_spec, TextView.class).setText(AppUtils.formatMoney(item.getSalePrice()) + "x" + item.getQuantity());
        // The sale time is the item's create time, date and time of day.
        holder.getViewAs(R.id.product_saletime, TextView.class).setText(AppUtils.formatFullTime(item.getCreateTime()));
    }
}
