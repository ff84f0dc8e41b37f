/*
 * Handles a successful offer acceptance. It clears loading, then reads the order id from the
 * response's payment info. When there is one, it posts a redirect string, a fixed prefix followed
 * by that order id, to paymentUrlEvent. When there is none, nothing more is posted.
 */
package app.galrodor;

import com.talvato.tarabari.remote.model.AcceptOfferResponse;
import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.PaymentInfo;

import app.state.ViewState;
import app.util.LiveDataHelper;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class OfferAcceptConsumer<T> implements Consumer<BaseResponse<AcceptOfferResponse>> {
    public final GalroDorViewModel viewModel;

    public OfferAcceptConsumer(GalroDorViewModel galroDorViewModel) {
        this.viewModel = galroDorViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(BaseResponse<AcceptOfferResponse> baseResponse) {
        String str;
        this.viewModel.state.postValue(new ViewState.Loading(false));
        AcceptOfferResponse data = baseResponse.getData();
        PaymentInfo paymentInfo = data != null ? data.getPaymentInfo() : null;
        // str ends up null if data, its payment info or the order id is null, so this one check
        // covers every missing level.
        if (paymentInfo == null || (str = paymentInfo.getOrderId()) == null) {
            str = null;
        }
        if (str != null) {
            MutableLiveData<String> mutableLiveData = this.viewModel.paymentUrlEvent;
            StringBuilder sb = LiveDataHelper.newBuilder("https://payments.example/api/v2/payment/redirect/");
            // The order id is read again from the same response, so it matches the value just
            // checked. For order id 123, the posted string is the prefix followed by 123.
            AcceptOfferResponse data2 = baseResponse.getData();
            String orderId = null;
            if (data2 != null) {
                PaymentInfo paymentInfo2 = data2.getPaymentInfo();
                if (paymentInfo2 != null) {
                    orderId = paymentInfo2.getOrderId();
                }
            }
            sb.append(orderId);
            mutableLiveData.postValue(sb.toString());
        }
    }
}
