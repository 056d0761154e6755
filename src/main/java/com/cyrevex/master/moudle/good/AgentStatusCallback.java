/*
 * Handles the server reply to a request to agent one product from the list. On an ok response it
 * marks that product as agented and redraws the adapter's rows.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.login.BaseResponse;

class AgentStatusCallback extends JsonResponseHandler<BaseResponse> {

    final ProductAdapter adapter;
    final Product product;

    AgentStatusCallback(ProductAdapter adapter, Product product){
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void handleResult(int code, BaseResponse result) {
        handleAgentResult(code, result);
    }

    public void handleAgentResult(int code, BaseResponse result) {
        // A null or non-ok reply leaves the product and the list unchanged.
        if (result != null && result.isOk()) {
            product.setAgented(true);
            adapter.notifyDataSetChanged();
        }
    }
}
