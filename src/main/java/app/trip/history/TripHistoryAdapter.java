/*
 * Shows a list of TripResonse entries. Each row has its start and end city, date, time and price,
 * and an embedded Google map marking the first source and first destination. Each holder binds its
 * views in the constructor, starts its MapView and asks for the map asynchronously.
 * onBindViewHolder then fills the text, decides whether the pay and cancel cards appear, and
 * stores origin and destination on the holder for onMapReady to draw. A holder whose map is
 * already ready is redrawn directly during binding, and onViewRecycled empties the map when the
 * row leaves. Detail taps go to TripClickListener, and cancel and pay taps go to
 * TripActionClickListener.
 */
package app.trip.history;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripHistoryBinding;
import app.callback.ViewActionCallback;

import com.talvato.tarabari.remote.model.GeoJsonObject;
import com.talvato.tarabari.remote.model.LocationWithDetailGeo;
import com.talvato.tarabari.remote.model.TripResonse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tarabari724.charter.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import unnamed.TripActionClickListener;
import app.util.FormatUtils;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TripHistoryAdapter extends RecyclerView.Adapter {
    public ViewActionCallback cancelListener;
    public final AppCompatActivity context;
    public ViewActionCallback payListener;
    /**
     * The list given to the constructor is stored as is, not copied. TripClickListener reads from
     * it at click time, so any change to it needs a notify call before the rows match.
     */
    public final ArrayList<TripResonse> trips;

    /**
     * Holds one row's bound views, its GoogleMap once ready, and the two points that
     * onBindViewHolder sets and onMapReady draws.
     */
    public final class TripHistoryHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        public final TripHistoryBinding binding;
        public LatLng destination;
        /**
         * Stays null until the async map callback delivers it. onBindViewHolder and onViewRecycled
         * both test it before touching the map.
         */
        public GoogleMap map;
        public LatLng origin;

        public TripHistoryHolder(View view) {
            super(view);
            // Binds the row's views; a missing one is reported by its resource name
            int missingId = R.id.card_trip_cancel;
            CardView cancelCard = (CardView) view.findViewById(R.id.card_trip_cancel);
            if (cancelCard != null) {
                missingId = R.id.card_trip_detail;
                CardView detailCard = (CardView) view.findViewById(R.id.card_trip_detail);
                if (detailCard != null) {
                    missingId = R.id.card_trip_pay;
                    CardView payCard = (CardView) view.findViewById(R.id.card_trip_pay);
                    if (payCard != null) {
                        missingId = R.id.container;
                        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
                        if (container != null) {
                            missingId = R.id.map;
                            MapView mapView = (MapView) view.findViewById(R.id.map);
                            if (mapView != null) {
                                missingId = R.id.prgLoadingCancel;
                                ProgressBar cancelLoading = (ProgressBar) view.findViewById(R.id.prgLoadingCancel);
                                if (cancelLoading != null) {
                                    missingId = R.id.prgLoadingPay;
                                    ProgressBar payLoading = (ProgressBar) view.findViewById(R.id.prgLoadingPay);
                                    if (payLoading != null) {
                                        missingId = R.id.txt_date;
                                        TextView dateText = (TextView) view.findViewById(R.id.txt_date);
                                        if (dateText != null) {
                                            missingId = R.id.txt_endAddress;
                                            TextView endAddressText = (TextView) view.findViewById(R.id.txt_endAddress);
                                            if (endAddressText != null) {
                                                missingId = R.id.txt_price;
                                                TextView priceText = (TextView) view.findViewById(R.id.txt_price);
                                                if (priceText != null) {
                                                    missingId = R.id.txt_startAddress;
                                                    TextView startAddressText = (TextView) view.findViewById(R.id.txt_startAddress);
                                                    if (startAddressText != null) {
                                                        missingId = R.id.txt_time;
                                                        TextView timeText = (TextView) view.findViewById(R.id.txt_time);
                                                        if (timeText != null) {
                                                            // The root view itself is cast to CardView, so the
                                                            // row layout's root must be a CardView.
                                                            this.binding = new TripHistoryBinding((CardView) view, cancelCard, detailCard, payCard, container, mapView, cancelLoading, payLoading, dateText, endAddressText, priceText, startAddressText, timeText);
                                                            MapView bindingMap = this.binding.map;
                                                            // A MapView only draws if it receives lifecycle
                                                            // calls. onCreate with no saved state and onResume
                                                            // are forwarded here once, when the holder is
                                                            // created.
                                                            bindingMap.onCreate(null);
                                                            bindingMap.onResume();
                                                            // Registers this holder for the map-ready callback,
                                                            // which is what eventually calls onMapReady with the map.
                                                            bindingMap.getMapAsync(this);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The constructor then fails instead of
            // leaving binding unset.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Initializes the maps library with the activity. This runs on every call, both from
            // the async callback and from each rebind.
            MapsInitializer.initialize(TripHistoryAdapter.this.context);
            this.map = googleMap;
            LatLng origin = this.origin;
            LatLng destination = this.destination;
            List points = CollectionsKt.listOf(new LatLng[]{origin, destination});
            // Averages the two points. For origin (35.0, 51.0) and destination (36.0, 52.0) the
            // sums are 71.0 and 103.0 and size is 2, so the center is (35.5, 51.5).
            int size = points.size();
            double latSum = 0.0d;
            double lngSum = 0.0d;
            Iterator it = points.iterator();
            while (it.hasNext()) {
                LatLng point = (LatLng) it.next();
                latSum += point.latitude;
                lngSum += point.longitude;
            }
            // Center the camera between origin and destination
            LatLng center = new LatLng(latSum / ((double) size), lngSum / ((double) size));
            // The zoom level is fixed at 13.5 and does not depend on how far apart the two points
            // are.
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 13.5F));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(origin);
            // An anchor of 0.5, 0.5 centers the icon on the point instead of at its bottom edge.
            markerOptions.anchor(0.5F, 0.5F);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.start_marker));
            this.map.addMarker(markerOptions);
            // The destination gets the same setup, with the end icon.
            MarkerOptions markerOptions2 = new MarkerOptions();
            markerOptions2.position(destination);
            markerOptions2.anchor(0.5F, 0.5F);
            markerOptions2.icon(BitmapDescriptorFactory.fromResource(R.drawable.end_marker));
            this.map.addMarker(markerOptions2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_history, viewGroup, false);
        return new TripHistoryHolder(view);
    }

    /**
     * The activity is kept both for inflating rows and for initializing the maps library in
     * onMapReady.
     */
    public TripHistoryAdapter(AppCompatActivity context, ArrayList<TripResonse> dataSource) {
        this.context = context;
        this.trips = dataSource;
    }

    @Override
    public int getItemCount() {
        // size() is called on trips directly, so trips must not be null.
        return this.trips.size();
    }

    @Override
    public long getItemId(int position) {
        return this.trips.get(position).getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripHistoryHolder tripHistoryHolder = (TripHistoryHolder) holder;
        // The pay and cancel cards appear only when the status equals "driver_selected". Any other
        // status, including null, hides them. The check runs on every bind because holders are
        // reused and must not keep another trip's visibility.
        if ("driver_selected".equals(this.trips.get(position).getStatus())) {
            FrameLayout payCard = tripHistoryHolder.binding.cardTripPay;
            payCard.setVisibility(View.VISIBLE);
            FrameLayout cancelCard = tripHistoryHolder.binding.cardTripCancel;
            cancelCard.setVisibility(View.VISIBLE);
        } else {
            FrameLayout payCard = tripHistoryHolder.binding.cardTripPay;
            payCard.setVisibility(View.GONE);
            FrameLayout cancelCard = tripHistoryHolder.binding.cardTripCancel;
            cancelCard.setVisibility(View.GONE);
        }
        TripResonse tripResonse = this.trips.get(position);
        TextView startAddressText = tripHistoryHolder.binding.txtStartAddress;
        String sourceCity = tripResonse.getSourceCity();
        // str is the shared fallback: a null source city, destination city or start time is shown
        // or formatted as the empty string.
        String str = "";
        if (sourceCity == null) {
            sourceCity = str;
        }
        startAddressText.setText(sourceCity);
        TextView endAddressText = tripHistoryHolder.binding.txtEndAddress;
        String destinationCity = tripResonse.getDestinationCity();
        if (destinationCity == null) {
            destinationCity = str;
        }
        endAddressText.setText(destinationCity);
        TextView dateText = tripHistoryHolder.binding.txtDate;
        String startAt = tripResonse.getStartAt();
        if (startAt == null) {
            startAt = str;
        }
        dateText.setText(FormatUtils.formatDate(startAt));
        TextView timeText = tripHistoryHolder.binding.txtTime;
        // str is still empty here and takes startAt only when that value is non-null, so date and
        // time formatting receive the same input.
        String startAt2 = tripResonse.getStartAt();
        if (startAt2 != null) {
            str = startAt2;
        }
        timeText.setText(FormatUtils.formatTime(str));
        TextView priceText = tripHistoryHolder.binding.txtPrice;
        Double cost = tripResonse.getCost();
        // destinationLng starts at 0.0 and keeps that value unless every nested check further down
        // passes.
        double destinationLng = 0.0d;
        // A null cost is formatted as 0.0.
        priceText.setText(FormatUtils.formatPrice(cost != null ? cost.doubleValue() : 0.0d));

        // GeoJSON coordinates are ordered [longitude, latitude]
        List<LocationWithDetailGeo> sources = tripResonse.getSources();
        LocationWithDetailGeo source;
        GeoJsonObject sourcePoint;
        List<Double> sourceCoordinates;
        Double sourceLat;
        double originLat;
        // Only the first source is used. Any broken link in the chain gives 0.0: no list, an empty
        // list, no point, no coordinates, or fewer than two values. For coordinates [51.4, 35.7],
        // originLat is 35.7 and the next lookup gives originLng 51.4.
        if (sources != null && (source = CollectionsKt.firstOrNull(sources)) != null && (sourcePoint = source.getPoint()) != null
                && (sourceCoordinates = sourcePoint.getCoordinates()) != null && (sourceLat = CollectionsKt.getOrNull(sourceCoordinates, 1)) != null) {
            originLat = sourceLat;
        } else {
            originLat = 0.0d;
        }
        List<LocationWithDetailGeo> sources2 = tripResonse.getSources();
        LocationWithDetailGeo source2;
        GeoJsonObject sourcePoint2;
        List<Double> sourceCoordinates2;
        Double sourceLng;
        double originLng;
        // The same chain is walked again, this time for index 0, the longitude.
        if (sources2 != null && (source2 = CollectionsKt.firstOrNull(sources2)) != null && (sourcePoint2 = source2.getPoint()) != null
                && (sourceCoordinates2 = sourcePoint2.getCoordinates()) != null && (sourceLng = CollectionsKt.getOrNull(sourceCoordinates2, 0)) != null) {
            originLng = sourceLng;
        } else {
            originLng = 0.0d;
        }
        // The origin is stored on the holder because onMapReady reads it later, either from the
        // async callback or from the rebind below.
        tripHistoryHolder.origin = new LatLng(originLat, originLng);
        List<LocationWithDetailGeo> destinations = tripResonse.getDestinations();
        LocationWithDetailGeo destination;
        GeoJsonObject destinationPoint;
        List<Double> destinationCoordinates;
        Double destinationLatValue;
        double destinationLat;
        // The destination latitude follows the same rule, applied to the first destination entry.
        if (destinations != null && (destination = CollectionsKt.firstOrNull(destinations)) != null && (destinationPoint = destination.getPoint()) != null
                && (destinationCoordinates = destinationPoint.getCoordinates()) != null && (destinationLatValue = CollectionsKt.getOrNull(destinationCoordinates, 1)) != null) {
            destinationLat = destinationLatValue;
        } else {
            destinationLat = 0.0d;
        }
        List<LocationWithDetailGeo> destinations2 = tripResonse.getDestinations();
        if (destinations2 != null) {
            LocationWithDetailGeo destination2 = CollectionsKt.firstOrNull(destinations2);
            if (destination2 != null) {
                GeoJsonObject destinationPoint2 = destination2.getPoint();
                if (destinationPoint2 != null) {
                    List<Double> destinationCoordinates2 = destinationPoint2.getCoordinates();
                    if (destinationCoordinates2 != null) {
                        Double destinationLngValue = CollectionsKt.getOrNull(destinationCoordinates2, 0);
                        if (destinationLngValue != null) {
                            destinationLng = destinationLngValue;
                        }
                    }
                }
            }
        }
        // When all fallbacks apply, the point is (0.0, 0.0), and it is still marked on the map.
        tripHistoryHolder.destination = new LatLng(destinationLat, destinationLng);
        // A holder bound before already has its map: it is cleared, shown and marked again.
        if (tripHistoryHolder.map != null) {
            // clear removes the previous trip's markers. The map type is set back because
            // onViewRecycled switched it to MAP_TYPE_NONE.
            tripHistoryHolder.map.clear();
            tripHistoryHolder.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            tripHistoryHolder.onMapReady(tripHistoryHolder.map);
        }
        // Listeners are replaced on every bind so that they carry this row's position. Cancel and
        // pay use the same listener class, told apart only by its first argument.
        tripHistoryHolder.binding.cardTripCancel.setOnClickListener(new TripActionClickListener(0, position, this, tripHistoryHolder));
        tripHistoryHolder.binding.cardTripPay.setOnClickListener(new TripActionClickListener(1, position, this, tripHistoryHolder));
        // The detail card opens the trip's detail screen through TripClickListener.
        tripHistoryHolder.binding.cardTripDetail.setOnClickListener(new TripClickListener(this, position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        TripHistoryHolder tripHistoryHolder = (TripHistoryHolder) holder;
        GoogleMap googleMap = tripHistoryHolder.map;
        // Until the map is ready there is nothing to clear.
        if (googleMap == null) {
            return;
        }
        // Clearing the markers and switching to MAP_TYPE_NONE while the row is off screen stops
        // the map drawing the old trip. onBindViewHolder restores MAP_TYPE_NORMAL before it draws
        // again.
        googleMap.clear();
        tripHistoryHolder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
    }
}
