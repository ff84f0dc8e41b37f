/*
 * Binds saved addresses into rows that show the address text, its title and a small embedded map
 * centred on the address with a marker. Each holder builds its view binding and starts its MapView
 * in the constructor, and the map then arrives asynchronously in onMapReady. Binding therefore
 * stores the point on the holder and redraws only if the map already exists; otherwise onMapReady
 * draws it when it arrives. Three row buttons go to the owner: delete and edit through the
 * AddressActionListener, and send through the item click listener. Recycling clears the map and
 * hides its tiles.
 */
package app.trip.history;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.remote.model.LocationModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.tarabari724.charter.R;

import app.binding.MapBinding;
import app.listener.ItemClickListener;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AddressAdapter
        extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Receives taps on the send button with the row position and address; it is not set here, so
     * it has to be assigned before such a tap.
     */
    public ItemClickListener itemClickListener;
    /**
     * Used to inflate rows and to initialize the maps library in onMapReady.
     */
    public final AppCompatActivity context;
    /**
     * Kept by reference from the constructor, so changes made by the owner appear after the owner
     * notifies the adapter.
     */
    public final ArrayList<AddressModel> addresses;
    /**
     * Target of the edit and delete buttons of every row.
     */
    public AddressActionListener callback;

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // holder.adapter is this same adapter, so this reads the shared list.
        AddressModel address = holder.adapter.addresses.get(position);
        holder.binding.addressText.setText(address.getAddress());
        holder.binding.etaText.setText(String.valueOf(address.getTitle()));

        // Coordinates are stored longitude first, then latitude
        LocationModel source = address.getLocation();
        // Latitude is index 1; a missing location, list or element leaves 0.0. For example,
        // coordinates [51.4, 35.7] give latitude 35.7 and longitude 51.4.
        double latitude = 0.0D;
        List<Double> coordinates;
        Double value;
        if (
                (source != null)
                        && ((coordinates = source.getCoordinates()) != null)
                        && ((value = CollectionsKt.getOrNull(coordinates, 1)) != null)
        ) {
            latitude = value;
        }
        LocationModel location = address.getLocation();
        // Longitude is index 0 with the same fallback, so an address with no location is placed at
        // 0,0.
        double longitude = 0.0D;
        if ((location != null) && ((coordinates = location.getCoordinates()) != null)) {
            Double first;
            if ((first = CollectionsKt.getOrNull(coordinates, 0)) != null) {
                longitude = first;
            }
        }
        // Kept on the holder because onMapReady reads it, possibly after this bind has returned.
        holder.origin = new LatLng(latitude, longitude);
        // A holder bound before already has its map: it is cleared, shown and marked again.
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            holder.onMapReady(holder.map);
        }

        // Each bind installs new listeners that capture this row's address, replacing the ones
        // left from the item this holder showed before.
        holder.binding.departurePoint.setOnClickListener(new DeleteAddressClickListener(address, holder, position));

        holder.binding.arrivalPoint.setOnClickListener(new EditAddressClickListener(address, holder, position));

        holder.binding.sendButton.setOnClickListener(new AddressItemClickListener(address, holder, position));


        // The root gets a listener that ignores taps, so tapping the row itself triggers nothing.
        holder.binding.rootLayout.setOnClickListener(NoOpClickListener.INSTANCE);

    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_selected_address, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * itemClickListener is not a parameter and stays null until assigned.
     */
    public AddressAdapter(AppCompatActivity context, ArrayList<AddressModel> dataSource, AddressActionListener callback) {
        this.context = context;
        this.addresses = dataSource;
        this.callback = callback;
    }

    @Override
    public void onViewRecycled(AddressViewHolder holder) {
        GoogleMap map = holder.map;
        // Until the map is ready there is nothing to clear.
        if (map == null) {
            return;
        }
        // Removes markers and sets map type NONE so a recycled row shows no tiles until the next
        // bind restores NORMAL.
        try {
            map.clear();
            map = holder.map;
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Owns one row's MapView and GoogleMap; map is null until getMapAsync calls back, and origin
     * is rewritten on every bind.
     */
    public final class AddressViewHolder
            extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        // Enclosing adapter, read by the click listeners
        public final AddressAdapter adapter = AddressAdapter.this;
        /**
         * Null until onMapReady; bind and recycling check it before use.
         */
        public GoogleMap map;
        /**
         * Centre point for the camera and marker, set by onBindViewHolder.
         */
        public LatLng origin;
        public final MapBinding binding;

        /**
         * Looks up each required view in order; the first one not found ends the chain, and its
         * resource name goes into the exception.
         */
        public AddressViewHolder(View itemView) {
            super(itemView);
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = R.id.card_select_destination;
            CardView cardSelectDestination = itemView.findViewById(R.id.card_select_destination);
            if (cardSelectDestination != null) {
                missingId = R.id.card_select_source;
                CardView cardSelectSource = itemView.findViewById(R.id.card_select_source);
                if (cardSelectSource != null) {
                    missingId = R.id.container;
                    LinearLayout container = itemView.findViewById(R.id.container);
                    if (container != null) {
                        missingId = R.id.imgBtnMore;
                        ImageButton imgBtnMore = itemView.findViewById(R.id.imgBtnMore);
                        if (imgBtnMore != null) {
                            missingId = R.id.ll;
                            LinearLayout ll = itemView.findViewById(R.id.ll);
                            if (ll != null) {
                                missingId = R.id.map;
                                MapView mapView = itemView.findViewById(R.id.map);
                                if (mapView != null) {
                                    missingId = R.id.txt_startAddress;
                                    TextView txtStartAddress = itemView.findViewById(R.id.txt_startAddress);
                                    if (txtStartAddress != null) {
                                        missingId = R.id.txt_title;
                                        TextView txtTitle = itemView.findViewById(R.id.txt_title);
                                        if (txtTitle != null) {
                                            this.binding = new MapBinding((CardView) itemView, cardSelectDestination,
                                                    cardSelectSource, container, imgBtnMore, ll, mapView,
                                                    txtStartAddress, txtTitle);
                                            MapView localMapView = this.binding.mapView;
                                            // MapView needs its lifecycle calls forwarded;
                                            // onCreate without saved state and onResume are called
                                            // once here, before the map is requested.
                                            localMapView.onCreate(null);
                                            localMapView.onResume();
                                            // This holder is the callback, so onMapReady runs
                                            // later with the map.
                                            localMapView.getMapAsync(this);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if txt_title is absent, missingId was last set to R.id.txt_title and
            // that name is reported.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Initializes the maps library so BitmapDescriptorFactory can be used for the marker
            // icon below.
            MapsInitializer.initialize(AddressAdapter.this.context);
            // onBindViewHolder also calls this method directly with the stored map to redraw a
            // reused row.
            this.map = googleMap;
            LatLng latLng = this.origin;
            // Camera jumps without animation to the bound point at zoom 13.5.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.5F));

            GoogleMap currentMap = this.map;

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("موقعیت");
            // Anchor 0.5,0.5 centres the icon on the point instead of the default bottom-centre.
            markerOptions.anchor(0.5F, 0.5F);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.address));
            currentMap.addMarker(markerOptions);
        }
    }
}
