/*
 * Success consumer for plain offer acceptance. It posts true to the result LiveData first, then
 * walks data, payment info and order id with null checks. Only when an order id is present does it
 * post an address to the view model's messageEvent, made of a fixed base followed by that id.
 * Otherwise the result LiveData gets its value and nothing more happens.
 */
package app.home;

import com.talvato.tarabari.remote.model.AcceptOfferResponse;
import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.PaymentInfo;

import androidx.lifecycle.MutableLiveData;
import app.util.LiveDataHelper;

public final class PaymentRedirectSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData redirectLiveData;

    public PaymentRedirectSuccessConsumer(HomeViewModel viewModel, MutableLiveData redirectLiveData) {
        this.viewModel = viewModel;
        this.redirectLiveData = redirectLiveData;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // The result observer is told before the data is looked at, so it fires even without a
        // redirect.
        redirectLiveData.postValue(true);
        AcceptOfferResponse data = (AcceptOfferResponse) baseResponse.getData();
        String orderId = null;
        PaymentInfo paymentInfo;
        // Publishes the payment page URL of the returned order
        if (((data == null || (paymentInfo = data.getPaymentInfo()) == null) ? null : paymentInfo.getOrderId()) != null) {
            MutableLiveData liveData = viewModel.messageEvent;
            StringBuilder url = LiveDataHelper.newBuilder("https://rides.example/api/v2/payment/redirect/");
            AcceptOfferResponse data2 = (AcceptOfferResponse) baseResponse.getData();
            PaymentInfo paymentInfo2;
            // This repeats the chain already checked above, so orderId is non-null by the time it
            // is appended.
            if (data2 != null && (paymentInfo2 = data2.getPaymentInfo()) != null) {
                orderId = paymentInfo2.getOrderId();
            }
            liveData.postValue(url.append(orderId).toString());
        }
    }
}
