/*
 * Withdrawal form where the user enters an amount and a payment password. Bank cards are requested
 * in initData through WithdrawBankListCallback into bankCards, the list cardAdapter also wraps.
 * buildWithdrawParams checks the chosen card, the inputs and maxCash, and submitWithdraw sends
 * what it builds.
 */
package com.cyrevex.master.moudle.wallet;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现界面
 *
 */
public class WithDrwalsInActivity extends BaseActivity {

    QTitleLayout titleView;
    
    TextView bankCardIdView;
    
    EditText cashInput;
    
    EditText payPswInput;
    
    Button nextButton;
    
    ImageView selectView;
    
    /**
     * This is the upper limit for the typed amount times 10000. With the -1 default from
     * readExtras, every amount, even 0, fails the limit check.
     */
    private long maxCash;
    
    BankCardAdapter cardAdapter;
    
    /**
     * buildWithdrawParams returns null while no card is selected.
     */
    BankCardBean selectedCard = null;         //选择提现的银行卡

    /**
     * The adapter is built on this same list object, so filling it is what the adapter shows.
     */
    List<BankCardBean> bankCards = new ArrayList<BankCardBean>();
    
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_withdrwalsin_layout);
    }

    @Override
    public void findViews() {
        titleView = findView(R.id.titleView);
        bankCardIdView = findView(R.id.tv_userBankCardId);
        cashInput = findView(R.id.tv_cash);
        payPswInput = findView(R.id.tv_payPassword);
        nextButton = findView(R.id.bt_next);
        selectView = findView(R.id.iv_select);
    }

    @Override
    public void initData() {
        cardAdapter = new BankCardAdapter(bankCards, context);
        loadBankCards();
    }
    
    private void loadBankCards(){
        PlatformApi.getBankCards(new WithdrawBankListCallback(this));
    }
    
    final void submitWithdraw(){
        // buildWithdrawParams runs first and shows its own toast when a check fails; its result,
        // null in that case, is what gets passed to submitWithdrawal.
        PlatformApi.submitWithdrawal(buildWithdrawParams(), new WithdrawResultCallback(this));
    }
    
    final Map buildWithdrawParams(){
        Map params = new HashMap();
        // Checks run in the order card, amount, password, range, so only the first failing one
        // shows a toast, and each failure returns null.
        if (selectedCard==null) {
            AppUtils.showToast(context, "请绑定银行卡");
            return null;
        }
        String money = cashInput.getText().toString();
        String payPsw = payPswInput.getText().toString();
        if (TextUtils.isEmpty(money)) {
            AppUtils.showToast(context, "金额不能为空");
            return null;
        }
        if (TextUtils.isEmpty(payPsw)) {
            AppUtils.showToast(context, "密码不能为空");
            return null;
        }
        // The amount is parsed as a whole number of yuan; text that is not an integer throws
        // NumberFormatException here, not a toast. maxCash is in 1/10000 yuan, like the cash sent.
        if (Integer.valueOf(money)<0||Integer.valueOf(money)*10000L>maxCash) {
            AppUtils.showToast(context, "可提现金额有误");
            return null;
        }
        // The typed amount is multiplied by 10000 before sending, so 5 is sent as 50000.
        params.put("cash", Integer.parseInt(money)*10000L);
        params.put("userBankCardId", selectedCard.getUserBankCardId());
        // The password goes in exactly as typed, with no trimming.
        params.put("payPassword",payPsw);
        return params;
    }

    @Override
    public void bindListeners() {
        titleView.setOnLeftImageViewClickListener(new WithdrawCloseListener(this));
        nextButton.setOnClickListener(new WithdrawClickListener(this));
    }

    @Override
    public void readExtras() {
        maxCash = getIntent().getLongExtra("value", -1);
    }
    
    /**
     * This is built with this activity and the value 1 when the activity object is constructed,
     * before any lifecycle method runs.
     */
    BankSelectListener callback = new BankSelectListener(this,1);
}
