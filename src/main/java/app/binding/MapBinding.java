/*
 * Holds final references to a map card: two cards, a send button, a MapView, and the address and
 * eta texts.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;

public final class MapBinding {
    public final CardView rootLayout;
    public final CardView departurePoint;
    public final CardView arrivalPoint;
    public final ImageButton sendButton;
    /**
     * A Google Maps MapView draws nothing until its host forwards lifecycle calls such as onCreate
     * and onResume to it.
     */
    public final MapView mapView;
    public final TextView addressText;
    public final TextView etaText;

    public MapBinding(CardView rootLayout, CardView topCard, CardView bottomCard,
            LinearLayout headerSection, ImageButton sendButton,
            LinearLayout bodySection, MapView mapView, TextView addressText, TextView etaText) {
        this.rootLayout = rootLayout;
        // topCard becomes departurePoint and bottomCard becomes arrivalPoint.
        this.departurePoint = topCard;
        this.arrivalPoint = bottomCard;
        this.sendButton = sendButton;
        this.mapView = mapView;
        this.addressText = addressText;
        this.etaText = etaText;
    }

}
