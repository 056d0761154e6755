/*
 * Adapts the withdrawal records list to rows showing a minus-signed amount, the creation time and
 * the event note. The list is the same object WithDrawRecordActivity fills, so changes to it show
 * after notifyDataSetChanged. Rows are recycled through a WithdrawViewHolder kept as the view's
 * tag.
 */
package com.cyrevex.master.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.WithdrawBean;

import java.util.List;

public class WithdrawAdapter extends BaseAdapter{

    List<WithdrawBean> records;
    
    LayoutInflater inflater;
    
    Context context;
    
    public WithdrawAdapter(List<WithdrawBean> records, Context context) {
        this.records = records;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return records==null?0:records.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer 0 when the list is null, otherwise the record at that position.
        return records==null?0:records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        WithdrawViewHolder holder;
        if (view==null) {
            // The three TextViews are looked up only when a row is inflated and are kept in the
            // holder for reuse.
            view = inflater.inflate(R.layout.item_withdraw_layout, null);
            holder = new WithdrawViewHolder(this);
            holder.amountView = (TextView) view.findViewById(R.id.tv_amount);
            holder.timeView = (TextView) view.findViewById(R.id.tv_createTime);
            holder.noteView = (TextView) view.findViewById(R.id.tv_eventNote);
            view.setTag(holder);
        }else {
            holder = (WithdrawViewHolder) view.getTag();
        }
        // The amount always gets a leading minus sign, so a record amount of 500 shows as a minus
        // followed by formatMoney(500).
        holder.amountView.setText("-"+AppUtils.formatMoney(records.get(position).getAmount()));
        holder.timeView.setText(AppUtils.formatFullTime(records.get(position).getCreateTime()));
        holder.noteView.setText(records.get(position).getEventNote());
        return view;
    }
}
