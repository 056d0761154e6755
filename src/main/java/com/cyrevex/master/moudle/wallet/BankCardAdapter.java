/*
 * Adapts a list of BankCardBean entries to list rows that each show one card's bank name and the
 * AppUtils.getBankCardLast4 value for that card. getView reuses recycled rows through a
 * BankCardViewHolder stored as the row's tag, so each row's TextView is looked up only once, when
 * the row is first inflated.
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

public class BankCardAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BankCardBean> bankCards;

    public BankCardAdapter(List<BankCardBean> bankCards, Context context) {
        this.bankCards = bankCards;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return bankCards == null ? 0 : bankCards.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer 0 when the list is null, otherwise the card at that position.
        return bankCards == null ? 0 : bankCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardViewHolder holder;
        if (convertView==null) {
            // A new row is built only when there is no recycled view; its holder is saved as the
            // tag so the else branch can recover the same TextView.
            convertView = inflater.inflate(R.layout.item_ship_layout, null);
            holder = new BankCardViewHolder(this);
            holder.bankNameView = (TextView) convertView.findViewById(R.id.tv_bankName);
            convertView.setTag(holder);
        }else {
            holder = (BankCardViewHolder) convertView.getTag();
        }
        // The label is set on every call, recycled or not, so a reused row never keeps the
        // previous card's text; the bank name is followed by a full-width bracketed suffix holding
        // the getBankCardLast4 result.
        holder.bankNameView.setText(bankCards.get(position).getBankName()+"（尾号 "
                +AppUtils.getBankCardLast4(bankCards.get(position))+"）");
        return convertView;
    }

}
