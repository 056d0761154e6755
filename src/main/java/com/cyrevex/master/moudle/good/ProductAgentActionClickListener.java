/*
 * Handles the agent button on one product row, bound to that row's product when created.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.agent.Product;

class ProductAgentActionClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final Product product;

    ProductAgentActionClickListener(ProductAdapter adapter, Product product){
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The agent flag is checked on each tap. Without it the user is sent to the invite-code
        // screen; otherwise the adapter starts the agent request for this product.
        if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            ActivityJumper.startActivity(adapter.activity, InviteCodeActivity.class);
        } else {
            adapter.agentProduct(product);
        }
    }
}
