/*
 * Lists the user's bank cards and asks PlatformApi for them again every time the screen resumes,
 * so the list shows cards that were added or deleted on other screens. The "type" intent extra
 * decides whether the title bar gets an add-card button. Item clicks, the back icon and the add
 * icon each go to a separate listener object built around this activity.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡
 */

public class BankCardActivity extends BaseActivity{

    ListView bankListView;      //银行卡列表
    QTitleLayout titleLayout;   //Title
    /**
     * Read from the "type" extra and 0 when the extra is absent; WalletActivity opens this screen
     * with 0.
     */
    int accountType;
    LinearLayout tipLayout;
    List<BankCardBean> bankCards = new ArrayList<>();       //银行卡列表
    BankCardListAdapter adapter;



    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_bankcard_layout);
    }

    @Override
    public void findViews() {
        bankListView = findView(R.id.lv_bankcard);
        titleLayout = findView(R.id.titleView);
        tipLayout = findView(R.id.ll_tip);

    }

    @Override
    public void setupViews() {
        adapter = new BankCardListAdapter(bankCards,context);
        bankListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load sits in onResume rather than in setupViews, so coming back from the add or
        // delete flow starts a fresh request.
        loadBankCards();
    }

    /**
     * Reads accountType, so readIntent must already have run. Any nonzero type leaves the title
     * bar without the add image and its listener.
     */
    @Override
    public void setListeners() {
        //type 为 0 时显示添加按钮
        if(accountType == 0){
            titleLayout.setRightImage(R.drawable.icon_addbank);
            titleLayout.setOnRightImageViewClickListener(new AddBankCardListener(this));
        }

        titleLayout.setOnLeftImageViewClickListener(new BankCardBackListener(this));
        bankListView.setOnItemClickListener(new BankCardItemClickListener(this));
    }

    @Override
    public void readIntent() {
        accountType = getIntent().getIntExtra("type",0);
    }

    private void loadBankCards() {
        PlatformApi.getBankCards(new BankCardListCallback (this));
    }

}
