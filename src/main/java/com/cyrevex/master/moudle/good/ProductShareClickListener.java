/*
 * Handles the share button on one product row, holding the row's product and the adapter whose
 * activity hosts the screens it opens.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

class ProductShareClickListener implements View.OnClickListener{

    final ProductAdapter adapter;
    final Product product;

    ProductShareClickListener(ProductAdapter adapter, Product product){
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // Users without agent rights are redirected to the invite-code screen instead of sharing.
        // Others get the share dialog for this product, shown on the adapter's activity.
        if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            ActivityJumper.startActivity(adapter.activity, InviteCodeActivity.class);
        } else {
            AppUtils.showShareDialog(adapter.activity, product);
        }
    }
}
