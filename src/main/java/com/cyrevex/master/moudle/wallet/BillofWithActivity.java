/*
 * Shows one withdrawal entry. It fetches the entry by the id from the "value" extra, then fills
 * the amount, settlement number, time and bank name. The settlement-number view can be tapped for
 * a copy listener.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.PaymentBook;

/**
 * 提现流水
 */

public class BillofWithActivity extends BaseActivity{

    long paymentBookId;
    QTitleLayout titleLayout;
    TextView amountView,createTimeView,bankView,valueView;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_billwithdrawal);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        amountView = findView(R.id.tv_amount);
        createTimeView = findView(R.id.tv_createTime);
        bankView = findView(R.id.tv_bank);
        valueView = findView(R.id.tv_value);
    }

    @Override
    public void setupViews() {
        loadDetail();
    }

    @Override
    public void setListeners() {
        valueView.setOnClickListener(new CopyWithNoListener(this));
        titleLayout.setOnLeftImageViewClickListener(new BillWithBackListener(this));
    }

    @Override
    public void readIntent() {
        paymentBookId = getIntent().getLongExtra("value",-1);
    }

    /**
     * 去服务端获取账单详情
     */
    private void loadDetail(){
        PlatformApi.getPaymentBook(paymentBookId+"",new BillWithCallback(this));
    }

    /**
     * 填充账单信息
     */
    void fillDetail(PaymentBook paymentBook) {

        // A null result returns at once and leaves the views as laid out.
        if(paymentBook == null) return;

        // Withdrawals are shown as outgoing, so a minus sign is put in front of formatMoney's
        // output.
        amountView.setText("-"+AppUtils.formatMoney(paymentBook.getAmount()));
        // Until a settlement code exists, a fixed in-progress text is shown instead of an empty
        // field; isBlank picks the branch.
        if (AppUtils.isBlank(paymentBook.getSettlementCode()))
            valueView.setText("提现中，暂无单号");
        else
            valueView.setText(paymentBook.getSettlementCode() + "");
        createTimeView.setText("" + AppUtils.formatFullTime(paymentBook.getTime()));
        bankView.setText(paymentBook.getBankName());
    }


}
