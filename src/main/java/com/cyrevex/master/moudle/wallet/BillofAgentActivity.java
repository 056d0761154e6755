/*
 * Shows one income entry. It fetches the payment book by the id from the "value" extra, and
 * AgentBillCallback hands the result to fillDetail. fillDetail writes the amount, income type
 * name, description, time and entry id into the views. Tapping the description view goes to a copy
 * listener.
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

public class BillofAgentActivity extends BaseActivity{

    QTitleLayout titleLayout;
    TextView amountView,eventView,valueView,createTimeView,bookIdView;
    private long paymentBookId;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_billagent);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        amountView = findView(R.id.tv_amount);
        eventView = findView(R.id.tv_paymentEvent_text);
        valueView = findView(R.id.tv_value);
        createTimeView = findView(R.id.tv_createTime);
        bookIdView = findView(R.id.tv_paymentBookId);
    }

    @Override
    public void setupViews() {
        loadDetail();
    }

    @Override
    public void setListeners() {
        valueView.setOnClickListener(new AgentCopyClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new AgentBackListener(this));
    }

    @Override
    public void readIntent() {
       // -1 when the extra is absent, and that value is still sent to the server as "-1".
       paymentBookId = getIntent().getLongExtra("value",-1);
    }


    /**
     * 加载账单信息
     */
    private void loadDetail(){
        // The long id is sent as a string, so 42 becomes "42".
        PlatformApi.getPaymentBook(paymentBookId+"",new AgentBillCallback(this));
    }

    /**
     * 填充界面
     */
    void fillDetail(PaymentBook paymentBook) {
        // A plus sign is put in front of whatever formatMoney returns.
        amountView.setText("+" + AppUtils.formatMoney(paymentBook.getAmount()));
        // The numeric type is turned into a display name by IncomeTypeNames rather than shown raw.
        eventView.setText(IncomeTypeNames.getTypeName(paymentBook.getType()));
        valueView.setText(paymentBook.getDescription());
        createTimeView.setText("" + AppUtils.formatFullTime(paymentBook.getTime()));
        bookIdView.setText(paymentBook.getPaymentBookId() + "");
    }
}
