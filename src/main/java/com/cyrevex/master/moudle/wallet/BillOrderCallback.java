/*
 * Response handler for a PaymentBook request made by the order bill screen; it passes the response
 * data to the activity's fillDetail when the wrapped response is present and ok.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.PaymentBook;

class BillOrderCallback extends JsonResponseHandler<SuperRequest<PaymentBook>> {

    final BillofOrderActivity activity;
    
    BillOrderCallback(BillofOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int status,SuperRequest<PaymentBook> result) {
        handleBook(status,result);
    }
    
    /**
     * A null or not-ok response is ignored, so fillDetail is not called and nothing is shown.
     */
    public void handleBook(int status,SuperRequest<PaymentBook> request){
        if (request!=null&&request.isOk()){
            activity.fillDetail(request.getData());
        }
    }

}
