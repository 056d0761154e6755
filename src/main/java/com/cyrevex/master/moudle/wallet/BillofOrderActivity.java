/*
 * Shows one order-related bill entry and works like the other bill detail screens. The id from the
 * "value" extra goes to getPaymentBook, and BillOrderCallback passes the result to fillDetail,
 * which writes amount, type name, order id, product name, time and entry id. The order-number and
 * entry-number views each have a copy listener.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.IncomeTypeNames;
import com.cyrevex.master.model.wallet.PaymentBook;

/**
 * 订单流水
 */

public class BillofOrderActivity extends BaseActivity{

    QTitleLayout titleLayout;
    TextView amountView,eventView,orderIdView,productNameView,createTimeView,bookIdView;
    /**
     * -1 when the "value" extra is absent; it is sent as "-1" in that case.
     */
    private long paymentBookId;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_billorder);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        amountView = findView(R.id.tv_amount);
        eventView = findView(R.id.tv_paymentevent_text);
        // On this screen the view with id tv_value holds the sale order id.
        orderIdView = findView(R.id.tv_value);
        productNameView = findView(R.id.tv_name);
        createTimeView = findView(R.id.tv_createTime);
        bookIdView = findView(R.id.tv_paymentBookId);

    }

    @Override
    public void setupViews() {
        loadDetail();
    }

    private void loadDetail(){
        PlatformApi.getPaymentBook(paymentBookId + "", new BillOrderCallback(this));
    }

    /**
     * The callback must pass a non-null entry, because every field is read from it directly.
     */
    void fillDetail(PaymentBook paymentBook) {
        amountView.setText("+" + AppUtils.formatMoney(paymentBook.getAmount()));
        eventView.setText(IncomeTypeNames.getTypeName(paymentBook.getType()));
        // Adding "" turns the numeric ids into strings for setText.
        orderIdView.setText(paymentBook.getSaleOrderId() + "");
        createTimeView.setText("" + AppUtils.formatFullTime(paymentBook.getTime()));
        bookIdView.setText(paymentBook.getPaymentBookId() + "");
        productNameView.setText(paymentBook.getProductName());
    }

    @Override
    public void setListeners() {
        // Order number and entry number have separate copy listeners, so each view copies its own
        // value.
        orderIdView.setOnClickListener(new CopyOrderNoListener(this));
        bookIdView.setOnClickListener(new CopyTradeNoListener(this));
        titleLayout.setOnLeftImageViewClickListener(new BillOrderBackListener(this));

    }

    @Override
    public void readIntent() {
        paymentBookId = getIntent().getLongExtra("value",-1);
    }



}
