/*
 * Asks for the payment password to delete a card passed as the "object" extra. It uses a grid
 * password input in a dialog-style layout with a transparent status bar. Input changes go to
 * PayPswInputListener, and the icon goes to a cancel listener. verifyPassword sends the card id
 * and password to deleteBankCard behind a loading dialog, and DeleteCardCallback receives the
 * result.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.obratra.baselib.view.BaseActivity;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.wallet.BankCardBean;

/**
 * 支付密码
 */

public class PayPswActivity extends BaseActivity{

    ImageView iconView;
    TextView bankNameView;
    GridPasswordView passwordView;
    private BankCardBean bankCard;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.dialog_pay_layout);
        setStatusBarColor(android.R.color.transparent);
    }

    @Override
    public void findViews() {
        iconView = (ImageView) findViewById(R.id.im_bk);
        bankNameView = (TextView) findViewById(R.id.text_bank);
        passwordView = (GridPasswordView) findViewById(R.id.pswView);
    }

    @Override
    public void setupViews() {
        // Needs bankCard from readIntent and shows its last four digits in the prompt.
        bankNameView.setText("删除尾号" + AppUtils.getBankCardLast4(bankCard) + "的银行卡");

    }

    @Override
    public void setListeners() {
        passwordView.setOnPasswordChangedListener(new PayPswInputListener(this));
        iconView.setOnClickListener(new PayPswCancelListener(this));
    }

    @Override
    public void readIntent() {
        bankCard = (BankCardBean) getIntent().getSerializableExtra("object");
    }

    void verifyPassword(String password){
        LoadingDialogUtil.show(context);
        // The password is sent as typed, with the card's user bank card id; the loading dialog is
        // shown before the request starts.
        PlatformApi.deleteBankCard(bankCard.getUserBankCardId(), password, new DeleteCardCallback(this));
    }

}
