/*
 * Binds a list of bank cards to rows that alternate between two layouts, each showing the bank
 * name and the card's last four digits. Even positions use the red layout and odd ones the blue,
 * and the view-type methods report this split so that a recycled view is only handed back for a
 * row of the same layout. A view holder stored as each row's tag caches its two text views, so
 * they are not looked up again on every bind.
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
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.List;

public class BankCardListAdapter extends BaseAdapter {

	private List<BankCardBean> bankCards;
	private Context context;
	private LayoutInflater inflater;

	public BankCardListAdapter(List<BankCardBean> bankCards, Context context) {
		this.bankCards = bankCards;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return bankCards == null ? 0 : bankCards.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list yields the Integer 0 here rather than a card.
		return bankCards == null ? 0 : bankCards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		int itemType = ItemViewType.RED.value;
		if (position % 2 == 0) {
			itemType = ItemViewType.RED.value;
		} else {
			itemType = ItemViewType.BLUE.value;
		}
		return itemType;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two ItemViewType values, because every type returned must lie between 0
		// and this count minus one.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		if (ItemViewType.RED.value == getItemViewType(position)) {
			// A recycled view is only passed in for the same view type, so its tag is a holder
			// created for this same layout.
			if (convertView == null) {
				view = inflater.inflate(R.layout.item_bank_layout_red, null);
				BankCardListViewHolder holder = new BankCardListViewHolder(this);
				holder.nameView = (TextView) view.findViewById(R.id.tv_bankName);
				holder.numberView = (TextView) view.findViewById(R.id.bank_num);
				view.setTag(holder);
			} else {
				view = convertView;
			}

			BankCardListViewHolder holder = (BankCardListViewHolder) view.getTag();
			holder.nameView.setText(bankCards.get(position).getBankName());
			holder.numberView.setText(AppUtils.getBankCardLast4(bankCards.get(position)));
		} else {
			if (convertView == null) {
				view = inflater.inflate(R.layout.item_bank_layout_blue, null);
				BankCardListViewHolder holder = new BankCardListViewHolder(this);
				holder.nameView = (TextView) view.findViewById(R.id.tv_bankName);
				holder.numberView = (TextView) view.findViewById(R.id.bank_num);
				view.setTag(holder);
			} else {
				view = convertView;
			}

			BankCardListViewHolder holder = (BankCardListViewHolder) view.getTag();
			holder.nameView.setText(bankCards.get(position).getBankName());
			holder.numberView.setText(AppUtils.getBankCardLast4(bankCards.get(position)));
		}

		return view;
	}

}
