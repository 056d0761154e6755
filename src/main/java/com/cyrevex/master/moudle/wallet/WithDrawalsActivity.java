/*
 * Withdrawal screen that shows the withdrawable and non-withdrawable parts of the PocketStatsData
 * from the intent. When the button is pressed, it checks for bound bank cards. initData reads
 * pocketStats, which readExtras takes from the serializable extra named object, so that extra must
 * be present.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.Button;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.PocketStatsData;

/**
 * 提现界面
 *
 */
public class WithDrawalsActivity extends BaseActivity {

    QTitleLayout titleView;
    
    TextView canWithdrawView;
    
    TextView cannotWithdrawView;
    
    Button withdrawButton;

    PocketStatsData pocketStats;
    
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_withdrawals_layout);
    }

    @Override
    public void findViews() {
        titleView = findView(R.id.titleView);
        canWithdrawView = findView(R.id.tv_withdrawals_can);
        cannotWithdrawView = findView(R.id.tv_withdrawals_nocan);
        withdrawButton = findView(R.id.bt_withdrawals);
    }

    @Override
    public void initData() {
        canWithdrawView.setText("¥"+AppUtils.formatMoney(pocketStats.getWithdrawBalance()));
        // The non-withdrawable amount is balance minus withdraw balance; for example, 5000 and
        // 3000 show as formatMoney(2000) after the yen sign.
        cannotWithdrawView.setText( "¥"+AppUtils.formatMoney(pocketStats.getBalance()-pocketStats.getWithdrawBalance()));
    }

    @Override
    public void bindListeners() {
        titleView.setOnLeftImageViewClickListener(new WithDrawalsBackListener(this));
        withdrawButton.setOnClickListener(new WithDrawalsClickListener(this));
    }

    @Override
    public void readExtras() {
        // The extra is cast to PocketStatsData, so a different serializable type under this key
        // throws ClassCastException.
        pocketStats = (PocketStatsData) getIntent().getSerializableExtra("object");
    }
    
    /**
     * The card check runs again on every click, and WithDrawalsCallback decides which screen comes
     * next.
     */
    final void checkBankCards(){
        PlatformApi.getBankCards(new WithDrawalsCallback(this));
    }
}
