/*
 * Holds the shared state of the GalroDor screen: the API client, the current offer, the applied
 * discount code, and live data for coupon results, payment URLs and trip cancellation. The
 * consumers and observers in this package post to or read these fields.
 */
package app.galrodor;

import com.talvato.tarabari.remote.model.CheckCouponResponse;
import com.talvato.tarabari.remote.model.OfferResponse;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.util.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class GalroDorViewModel extends StateViewModel {
    public TarabariApi tarabariApi;

    /**
     * The constructor does not set this field; DiscountClickHandler requires it to be non-null
     * before calling applyDiscount.
     */
    public OfferResponse offer;

    public final SingleLiveEvent<CheckCouponResponse> couponData;

    public String discountCode;

    public final SingleLiveEvent<String> paymentUrlEvent;

    public final MutableLiveData<Boolean> tripCanceled;

    public GalroDorViewModel(TarabariApi tarabariApi, SessionStore sessionStore) {
        super();
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        Intrinsics.checkNotNullParameter(sessionStore, "prefRepository");
        this.tarabariApi = tarabariApi;
        this.tripCanceled = new MutableLiveData<>();
        this.paymentUrlEvent = new SingleLiveEvent<>();
        this.couponData = new SingleLiveEvent<>();
    }
}
