package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;

/**
 * Holds one row of the trip history (layout recycler_history). Every argument is kept: the two
 * progress bars stand in for the pay and cancel cards while their requests run.
 */
public final class TripHistoryBinding {
    public final CardView rootLayout;
    public final CardView cardTripCancel;
    public final CardView cardTripDetail;
    public final CardView cardTripPay;
    public final LinearLayout container;
    public final MapView map;
    public final ProgressBar prgLoadingCancel;
    public final ProgressBar prgLoadingPay;
    public final TextView txtDate;
    public final TextView txtEndAddress;
    public final TextView txtPrice;
    public final TextView txtStartAddress;
    public final TextView txtTime;

    /**
     * The arguments follow the layout ids in alphabetical order, after the root card.
     */
    public TripHistoryBinding(CardView rootLayout, CardView cardTripCancel, CardView cardTripDetail,
            CardView cardTripPay, LinearLayout container, MapView map, ProgressBar prgLoadingCancel,
            ProgressBar prgLoadingPay, TextView txtDate, TextView txtEndAddress, TextView txtPrice,
            TextView txtStartAddress, TextView txtTime) {
        this.rootLayout = rootLayout;
        this.cardTripCancel = cardTripCancel;
        this.cardTripDetail = cardTripDetail;
        this.cardTripPay = cardTripPay;
        this.container = container;
        this.map = map;
        this.prgLoadingCancel = prgLoadingCancel;
        this.prgLoadingPay = prgLoadingPay;
        this.txtDate = txtDate;
        this.txtEndAddress = txtEndAddress;
        this.txtPrice = txtPrice;
        this.txtStartAddress = txtStartAddress;
        this.txtTime = txtTime;
    }

}
