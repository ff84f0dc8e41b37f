/*
 * Success consumer for acceptance with a discount code. It posts true to the result LiveData, then
 * looks for an order id in the response's payment info. When one is present, it posts a redirect
 * address to the view model's messageEvent, built from a fixed base with the order id appended.
 * Missing data, payment info or order id leaves only the true posted.
 */
package app.home;

import com.talvato.tarabari.remote.model.AcceptOfferResponse;
import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.PaymentInfo;

import androidx.lifecycle.MutableLiveData;
import app.util.LiveDataHelper;

public final class PaymentAcceptConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData redirectLiveData;

    public PaymentAcceptConsumer(HomeViewModel viewModel, MutableLiveData redirectLiveData) {
        this.viewModel = viewModel;
        this.redirectLiveData = redirectLiveData;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Posted before the data checks, so the result observer fires even when no redirect
        // follows.
        redirectLiveData.postValue(true);
        AcceptOfferResponse data = (AcceptOfferResponse) baseResponse.getData();
        PaymentInfo paymentInfo;
        String orderId = null;
        // The null-safe chain is the whole guard: for example, data present but paymentInfo null
        // makes the chain null and skips the redirect.
        if (((data == null || (paymentInfo = data.getPaymentInfo()) == null) ? null : paymentInfo.getOrderId()) != null) {
            MutableLiveData liveData = viewModel.messageEvent;
            StringBuilder url = LiveDataHelper.newBuilder("https://rides.example/api/v2/payment/redirect/");
            // Data is read again; the guard already passed, so orderId is set and the appended
            // value is the id, not the text null.
            AcceptOfferResponse data2 = (AcceptOfferResponse) baseResponse.getData();
            PaymentInfo paymentInfo3;
            if (data2 != null && (paymentInfo3 = data2.getPaymentInfo()) != null) {
                orderId = paymentInfo3.getOrderId();
            }
            liveData.postValue(url.append(orderId).toString());
        }
    }
}
