package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the main screen's current trip card (trip_start_sheet): a status line, and a details part
 * with the driver's name and mobile and the call, follow and detail buttons.
 */
public final class CartListBinding {
    /**
     * Every field is final and set only in the constructor. A binding built with two cards swapped
     * keeps them swapped for its whole life, so any fix belongs at the caller.
     */
    public final LinearLayout rootLayout;
    public final TextView tvTripStatus;
    public final LinearLayout lnParent;
    public final TextView tvDriverName;
    public final TextView tvDriverMobile;
    public final CardView fabCall;
    public final CardView cardOk;
    public final CardView cardTripDetail;

    /**
     * The three CardViews share one type, so their order is not checked by the compiler.
     */
    public CartListBinding(LinearLayout rootLayout, TextView tvTripStatus, LinearLayout lnParent,
            TextView tvDriverName, TextView tvDriverMobile, CardView fabCall, CardView cardOk,
            CardView cardTripDetail) {
        this.rootLayout = rootLayout;
        this.tvTripStatus = tvTripStatus;
        this.lnParent = lnParent;
        this.tvDriverName = tvDriverName;
        this.tvDriverMobile = tvDriverMobile;
        this.fabCall = fabCall;
        this.cardOk = cardOk;
        this.cardTripDetail = cardTripDetail;
    }

}
