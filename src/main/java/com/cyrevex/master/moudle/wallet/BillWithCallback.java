/*
 * Response handler for a PaymentBook request made by BillofWithActivity; it hands the response
 * data to that activity's fillDetail.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.PaymentBook;

class BillWithCallback extends JsonResponseHandler<SuperRequest<PaymentBook>> {

    final BillofWithActivity activity;
    
    BillWithCallback(BillofWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int status,SuperRequest<PaymentBook> result) {
        handleBook(status,result);
    }
    
    /**
     * Only a non-null response whose isOk is true reaches fillDetail; any other reply is dropped
     * silently.
     */
    public void handleBook(int status,SuperRequest<PaymentBook> request){
        if (request!=null&&request.isOk()){
            activity.fillDetail(request.getData());
        }
    }

}
