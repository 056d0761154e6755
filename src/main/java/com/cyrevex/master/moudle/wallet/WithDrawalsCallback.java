/*
 * Routes the user after the bank-card list request from the withdrawal screen: to the withdrawal
 * form when cards exist, otherwise to BankCardActivity.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.List;

class WithDrawalsCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {

    final WithDrawalsActivity activity;
    
    WithDrawalsCallback(WithDrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int status,SuperRequest<List<BankCardBean>> result) {
        handleCards(status,result);
    }
    
    public void handleCards(int status,SuperRequest<List<BankCardBean>> listRequest){
        // The reply is checked with isOks; a null or failing reply leaves the user on the
        // withdrawal screen.
        if (listRequest!=null&&listRequest.isOks()) {
            if (AppUtils.isNotEmpty(listRequest.getData())) {
                // With at least one card, the withdraw balance is passed as a long extra to
                // WithDrwalsInActivity, which takes its maxCash from a long extra.
                ActivityJumper.startActivityWithLong(activity.context, activity.pocketStats.getWithdrawBalance(), WithDrwalsInActivity.class);
            }else {
                //还没绑定银行卡，跳到绑定界面
                ActivityJumper.startActivity(activity.context, BankCardActivity.class);
            }
        }
    }
    
}
