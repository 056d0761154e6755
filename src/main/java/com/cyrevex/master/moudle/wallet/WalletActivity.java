/*
 * Wallet home screen. Every resume asks for the wallet statistics again, and showStats writes
 * balance, frozen cash and trust payment into the three amount views and keeps the data. Rows open
 * the bill list, the withdrawal records and the bank card list; the card list opens with type 0,
 * which shows its add button. The total-income row opens WithDrawalsActivity with the kept
 * statistics, but only once they have arrived. The title bar's back and settings icons each have
 * their own listener.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.PocketStatsData;

/**
 * 钱包
 */

public class WalletActivity extends BaseActivity implements View.OnClickListener{

    QTitleLayout titleLayout;
    TextView incomeAllView,withdrawalsView,arriveView;  //总收益，已提现，未到账
    RelativeLayout incomeAllLayout,paymentLayout,withdrawalLayout,bankCardLayout;   //总收益,账单,提现记录,储蓄卡
    /**
     * Null until the first non-null statistics arrive; later null results leave the last data in
     * place.
     */
    PocketStatsData stats;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_wallet_layout);
        setStatusBarColor(R.color.tiltle_colo);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.title);
        incomeAllView = findView(R.id.income_all);
        withdrawalsView = findView(R.id.tv_withdrawals);
        arriveView = findView(R.id.tv_arrive);
        incomeAllLayout = findView(R.id.income_all_rel);
        paymentLayout = findView(R.id.rl_payment);
        withdrawalLayout = findView(R.id.rl_withdrawal);
        bankCardLayout = findView(R.id.rl_bankcard);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the amounts when coming back from withdrawal or card
        // screens.
        loadStats();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new WalletBackListener(this));
        titleLayout.setOnRightImageViewClickListener(new WalletSettingClickListener(this));
        incomeAllLayout.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);
        withdrawalLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);

    }

    @Override
    public void readIntent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.income_all_rel://总收益
                // Taps are ignored until statistics have loaded, so WithDrawalsActivity is only
                // opened with data.
                if(stats != null)
                    ActivityJumper.startActivityForObject(context,WithDrawalsActivity.class,stats);
                break;

            case R.id.rl_payment://账单
                ActivityJumper.startActivity(context,BillActivity.class);
                break;

            case R.id.rl_withdrawal://提现记录
                ActivityJumper.startActivity(context,WithDrawRecordActivity.class);
                break;

            case R.id.rl_bankcard://储蓄卡
                // Type 0 makes BankCardActivity show its add-card button.
                ActivityJumper.startActivityWithType(context, 0, BankCardActivity.class);
                break;
        }
    }

    /**
     * 加载用户钱包统计
     */
    private void loadStats(){
        PlatformApi.getPocketStats(new WalletStatsCallback(this));
    }

    /**
     * 显示钱包统计
     */
    void showStats(PocketStatsData pocketStatsData){
        // A null result changes nothing, so the views keep whatever they showed before.
        if(pocketStatsData!=null){
            stats = pocketStatsData;
            // Balance goes to the total-income view, frozen cash to the withdrawn view, and trust
            // payment to the not-yet-arrived view.
            incomeAllView.setText(AppUtils.formatMoney(pocketStatsData.getBalance()));
            withdrawalsView.setText(AppUtils.formatMoney(pocketStatsData.getFrozenCash()));
            arriveView.setText(AppUtils.formatMoney(pocketStatsData.getTrustPayment()));
        }
    }
}
