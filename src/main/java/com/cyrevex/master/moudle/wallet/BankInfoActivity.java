/*
 * Collects the four fields needed to bind a bank card: bank name, account number, account holder
 * and phone number. The Next button goes to its own listener, and collectFormData either returns
 * the filled map or shows a toast for the first empty field and returns null.
 */
package com.cyrevex.master.moudle.wallet;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 录入银行卡信息
 */

public class BankInfoActivity extends BaseActivity{

    QTitleLayout titleLayout;
    EditText bankNameEdit, accountNumberEdit, accountNameEdit, phoneEdit;
    Button nextButton;
    /**
     * Read from the "value" extra and -1 when the extra is absent, the same sentinel that
     * BankVerifyCodeActivity treats as a new card.
     */
    long bankCardId;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_bankinfo_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        bankNameEdit = findView(R.id.tv_bankName);
        accountNumberEdit = findView(R.id.tv_bankAccountNumber);
        accountNameEdit = findView(R.id.tv_bankAccountName);
        phoneEdit = findView(R.id.tv_cellphone);
        nextButton = findView(R.id.bt_next);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new BankInfoBackListener(this));
        nextButton.setOnClickListener(new BankInfoNextClickListener(this));
    }

    @Override
    public void readIntent() {
         bankCardId = getIntent().getLongExtra("value", -1);
    }

    /**
     * Fields are checked in form order, and only the first empty one is reported. For example,
     * with the bank name filled but the card number and holder empty, only the card-number toast
     * appears and null is returned. A null result means the form stays on screen. Input made only
     * of spaces passes, because TextUtils.isEmpty tests only for null or zero length.
     */
    final Map collectFormData(){
        Map params = new HashMap();
        String bankName = bankNameEdit.getText().toString();
        String bankNumber = accountNumberEdit.getText().toString();
        String accountName = accountNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();

        if(TextUtils.isEmpty(bankName)){
            AppUtils.showToast(context, "银行不能为空");
        } else if(TextUtils.isEmpty(bankNumber)){
            AppUtils.showToast(context, "卡号不能为空");
        } else if(TextUtils.isEmpty(accountName)){
            AppUtils.showToast(context, "姓名不能为空");
        } else if(TextUtils.isEmpty(phone)){
            AppUtils.showToast(context, "手机号不能为空");
        } else{
            // "cellphone" is the same key that BankVerifyCodeActivity looks up in the map it
            // receives.
            params.put("bankName", bankName);
            params.put("bankAccountName", accountName);
            params.put("bankAccountNumber", bankNumber);
            params.put("cellphone", phone);
            return params;
        }

        return  null;

    }
}
