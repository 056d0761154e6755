/*
 * Binds payment records to bill rows that show a type name, a formatted time, a description and a
 * signed amount, reusing recycled rows through a tagged view holder. Withdrawals appear as
 * outgoing, with a minus sign and a withdrawal icon; every other type appears as incoming.
 */
package com.cyrevex.master.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.IncomeTypeNames;
import com.cyrevex.master.model.wallet.PaymentBook;

import java.util.List;

public class BillAdapter extends BaseAdapter {

	List<PaymentBook> payments;
	Context context;
	LayoutInflater inflater;

	public BillAdapter(List<PaymentBook> payments, Context context) {
		this.payments = payments;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return payments == null ? 0 : payments.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the Integer 0 when the list is null, not a record.
		return payments == null ? 0 : payments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			 view = inflater.inflate(R.layout.item_bill_layout, null);
			BillViewHolder holder = new BillViewHolder(this);
			holder.typeView = (TextView) view.findViewById(R.id.tv_extType);
			holder.amountView = (TextView) view.findViewById(R.id.tv_amount);
			holder.noteView = (TextView) view.findViewById(R.id.tv_eventNote);
			holder.timeView = (TextView) view.findViewById(R.id.tv_createTime);
			holder.iconView = (ImageView) view.findViewById(R.id.im_type);
			view.setTag(holder);
		}else{
			view = convertView;
		}
		// The holder comes from the tag for both new and recycled rows, so every field below is
		// set on each bind and nothing carries over from a previous row.
		BillViewHolder holder = (BillViewHolder) view.getTag();

		holder.typeView.setText(IncomeTypeNames.getTypeName(payments.get(position).getType()));
		holder.timeView.setText(AppUtils.formatFullTime(payments.get(position).getTime()));
		holder.noteView.setText(payments.get(position).getDescription());

		// Only the exact type CASH_WITHDRAWAL hides the note and gets a minus sign; a formatted
		// amount X shows as -X here and as +X otherwise.
		if (payments.get(position).getType().equals("CASH_WITHDRAWAL")) {
			holder.noteView.setVisibility(View.GONE);
			holder.amountView.setText("-" + AppUtils.formatMoney(payments.get(position).getAmount()));
			holder.iconView.setImageResource(R.drawable.icon_crash_wd);
		}else{
			// Visibility and icon are reset here because a recycled row may have come from a
			// withdrawal.
			holder.noteView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(R.drawable.icon_team_my);
			holder.amountView.setText("+" + AppUtils.formatMoney(payments.get(position).getAmount()));
		}
		return view;
	}

}
