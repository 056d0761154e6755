/*
 * Wallet settings screen with two rows. The forgot-password row is handled by
 * BankCardEntryListener and the change-password row by PswEntryListener, while the title bar's
 * back icon has its own listener. Everything here is wiring, and the screen reads no intent data.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.RelativeLayout;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;

/**
 * 钱包设置
 */

public class WalletSettingActivity extends BaseActivity{

    QTitleLayout titleLayout;   //标题栏
    RelativeLayout forgetPswLayout,modifyPswLayout; //忘记密码, 修改密码

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_walletset_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        forgetPswLayout = findView(R.id.rl_forgetpaw);
        modifyPswLayout = findView(R.id.rl_modifypaw);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new WalletSettingBackListener(this));
        forgetPswLayout.setOnClickListener(new BankCardEntryListener(this));
        modifyPswLayout.setOnClickListener(new PswEntryListener(this));
    }

    @Override
    public void readIntent() {

    }
}
