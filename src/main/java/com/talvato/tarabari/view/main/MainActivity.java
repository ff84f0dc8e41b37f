package com.talvato.tarabari.view.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.snaptimepicker.SnapTimePickerDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.talvato.tarabari.remote.model.GeoJsonObject;
import com.talvato.tarabari.remote.model.Photo;
import com.talvato.tarabari.remote.model.ServiceChildModel;
import com.talvato.tarabari.remote.model.ServiceModel;
import com.talvato.tarabari.remote.model.TripDetailDriver;
import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.remote.model.TripOptionsUiModel;
import com.talvato.tarabari.remote.model.map.Value;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;
import com.tarabari724.charter.R;

import app.binding.CartBinding;
import app.binding.CartListBinding;
import app.binding.ListBinding;
import app.binding.ProductBinding;
import app.listener.PositionListener;
import app.main.ButtonClickListener;
import app.main.DatePickListener;
import app.main.DismissAction;
import app.main.DismissAndOpenAction;
import app.main.DismissDialogListener;
import app.main.HideViewRunnable;
import app.main.LoadingVisibilityObserver;
import app.main.LocationObserver;
import app.main.LocationPermissionListener;
import app.main.LogoutListener;
import app.main.MainActivityAnyCallback;
import app.main.MainFcmTokenListener;
import app.main.MainViewModel;
import app.main.ProfileObserver;
import app.main.ResetFlagRunnable;
import app.main.ServiceSelectListener;
import app.main.TabAnimationListener;
import app.main.TimePickListener;
import app.main.TripDetailObserver;
import app.main.TripListObserver;
import app.main.TripRequestObserver;
import app.province.picker.ProvinceDialog;
import app.rider.client.databinding.ActivityMainBinding;
import app.state.LoadingActivity;
import app.trip.history.CarTypeAdapter;
import app.trip.history.ServiceAdapter;
import app.util.ClickHandlerWrapper;
import app.util.DebouncedClickListener;
import app.util.FormatUtils;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import unnamed.AddAddressClickHandler;
import unnamed.MainActivityClickHandler;
import unnamed.MainClickHandler;
import unnamed.TripDetailClickHandler;

/**
 * The main screen: the map with the origin and destination pins, the trip request sheets (origin
 * form, trip details with the service list, date and time, car types with prices, for others),
 * the current trip card and the drawer. searchState walks the request: 0 picks the origin under
 * the pin, 1 fills the origin form, 2 picks the destination, 3 shows the trip details.
 * Opened with the extra "action" = "addAddress" (request REQUEST_ADD_ADDRESS) it only picks an address: the pin
 * drops a draggable marker, the address sheet is filled and its fields go back to the caller.
 */
public final class MainActivity extends LoadingActivity<MainViewModel> implements PositionListener, OnMapReadyCallback {
    /**
     * The view model is resolved from Koin on the first getValue() call.
     */
    public final Lazy<MainViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (MainViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null));

    public ActivityMainBinding binding;
    public GoogleMap googleMap;
    // The driver's car, moved by LocationObserver.
    public Marker currentMarker;
    public Marker startMarker;
    public Marker markerEnd;
    // The add-address pin.
    public Marker marker;
    public int searchState;
    public boolean stateChanged;
    public Object destinationHolder;
    // How many car types the chosen service offers; the service is confirmed only when it has some.
    public int serviceCount;
    public boolean searchActive;
    // The chosen car type (a child service), sent as the trip's service_id.
    public int selectedServiceId;
    // The chosen service, highlighted in the service list.
    public int serviceId;
    public ServiceAdapter serviceAdapter;
    public CarTypeAdapter carTypeAdapter;
    // The tab labels and backgrounds: 0 for me, 1 for others.
    public List<TextView> textViews = new ArrayList<>();
    public List<View> tabViews = new ArrayList<>();
    public int selectedTab;
    /**
     * onActivityResult compares against this value, so the trip options screen must be started
     * with it.
     */
    public int tripOptionsRequestCode = 100;
    public boolean isTransitioning;
    // The trip chosen on the current trip card, opened by openNextScreen.
    public int selectedTripId;
    public BottomSheetBehavior<View> addAddressSheetBehavior;
    public BottomSheetBehavior<View> noMarkerSheetBehavior;
    public BottomSheetBehavior<View> detailSheetBehavior;
    public BottomSheetBehavior<View> typeServiceSheetBehavior;
    public BottomSheetBehavior<View> forOthersSheetBehavior;
    /**
     * Only views that were actually found are cached. A miss is looked up again on the next call.
     */
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public MainViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerRoot);
        // The layout is set before super.onCreate, as the loading view must already be in place.
        super.onCreate(savedInstanceState);
        MainViewModel viewModel = getViewModel();
        ProductBinding content = binding.content;
        textViews.add(content.nameText);
        textViews.add(content.priceText);
        // Add order is the tab index: 0 is for me and 1 is for others. navigateTo and
        // TabAnimationListener depend on it.
        tabViews.add(content.imageBottomSpacing);
        tabViews.add(content.detailsTopSpacing);

        addAddressSheetBehavior = BottomSheetBehavior.from(binding.addAddressSheet.rootLayout);
        noMarkerSheetBehavior = BottomSheetBehavior.from(binding.noMarkerSheet.rootLayout);
        detailSheetBehavior = BottomSheetBehavior.from(binding.deatilTripsheet.rootView);
        typeServiceSheetBehavior = BottomSheetBehavior.from(binding.checkoutBinding.rootLayout);
        forOthersSheetBehavior = BottomSheetBehavior.from(binding.forOthersSheet.rootLayout);
        // The other sheets are hidden by setSearchState(0) further down. That call needs all five
        // behaviors to be assigned above.
        addAddressSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The map fragment goes into the map container once the fragment manager is attached.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // After a recreation the fragment manager restores the map fragment, so a new one is
        // created only when none is found.
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            // commitNow attaches the fragment at once rather than in a later frame.
            getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        }
        // googleMap stays null until onMapReady, which is why enableMyLocation and handleResult
        // check it first.
        mapFragment.getMapAsync(this);

        serviceAdapter = new ServiceAdapter();
        RecyclerView recycler = binding.deatilTripsheet.recycler;
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(serviceAdapter);
        carTypeAdapter = new CarTypeAdapter();
        carTypeAdapter.listener = new ServiceSelectListener(this);
        binding.checkoutBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        binding.checkoutBinding.orderList.setAdapter(carTypeAdapter);

        viewModel.serviceTypes.observe(this, new TripListObserver<>(this));
        viewModel.serviceTypesLoaded.observe(this, new LoadingVisibilityObserver<>(this));
        viewModel.profile.observe(this, new ProfileObserver<>(this));
        // MainClickHandler disables the confirm card while the trip is saved.
        viewModel.draftSaved.observe(this, saved -> binding.deatilTripsheet.cardConfirm.setEnabled(true));

        // The literal is compared first, so a missing "action" extra means the normal screen.
        if ("addAddress".equals(getIntent().getStringExtra("action"))) {
            // In address mode no trip, current-trip or location observers are registered, and the
            // drawer items get no handlers.
            content.actionCard.setVisibility(View.GONE);
            binding.imgMarker.setImageResource(R.drawable.green_place);
            setSafeOnClickListener(binding.imgMarker, new AddAddressClickHandler(0, this));
            setSafeOnClickListener(binding.addAddressSheet.formCard, new AddAddressClickHandler(1, this));
        } else {
            viewModel.tripRequestResult.observe(this, new TripRequestObserver<>(this));
            viewModel.currentTrip.observe(this, new TripDetailObserver<>(this));
            viewModel.location.observe(this, new LocationObserver<>(this));

            setSafeOnClickListener(content.cardOption, new MainActivityClickHandler(0, this));
            setSafeOnClickListener(binding.noMarkerSheet.inputCard, new MainActivityClickHandler(1, this));
            setSafeOnClickListener(binding.imgMarker, new MainActivityClickHandler(2, this));
            setSafeOnClickListener(binding.checkoutBinding.continueCard, new MainActivityClickHandler(5, this));
            ListBinding menu = binding.navigationItem;
            setSafeOnClickListener(menu.containerTransactions, new MainActivityClickHandler(6, this));
            setSafeOnClickListener(menu.containerTripHistory, new MainActivityClickHandler(7, this));
            setSafeOnClickListener(menu.containerProfile, new MainActivityClickHandler(8, this));
            setSafeOnClickListener(menu.containerLogout, new MainActivityClickHandler(9, this));
            setSafeOnClickListener(menu.containerSelectedAddresses, new MainActivityClickHandler(10, this));
            setSafeOnClickListener(menu.containerFriendIntrodaction, new MainActivityClickHandler(11, this));
            setSafeOnClickListener(menu.containerDiscount, new MainActivityClickHandler(12, this));
            setSafeOnClickListener(menu.containerMassege, new MainActivityClickHandler(13, this));
            setSafeOnClickListener(menu.containerSupport, new MainActivityClickHandler(14, this));

            setSafeOnClickListener(content.priceText, new MainClickHandler(0, this));
            setSafeOnClickListener(content.nameText, new MainClickHandler(1, this));
            setSafeOnClickListener(binding.deatilTripsheet.cardConfirm, new MainClickHandler(2, this));
            setSafeOnClickListener(binding.forOthersSheet.buttonCard, new MainClickHandler(3, this));
            setSafeOnClickListener(content.actionCard, new MainClickHandler(4, this));

            // These two cards are not debounced, unlike those set through setSafeOnClickListener.
            binding.deatilTripsheet.cardSearch.setOnClickListener(new ButtonClickListener(this));
            binding.deatilTripsheet.cardClear.setOnClickListener(view -> showTimePicker());
        }
        // Runs after the click handlers are set, because it replaces the search card's handler.
        setSearchState(0);

        // Posted so that it runs after the first layout pass.
        binding.drawerRoot.post(new HideViewRunnable(this));
        viewModel.loadProfile();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainFcmTokenListener<>(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QuaraRexActivity hands the options back as JSON under "options".
        if (requestCode == tripOptionsRequestCode && resultCode == RESULT_OK && data != null) {
            getViewModel().applyTripOptions(new Gson().fromJson(data.getStringExtra("options"), TripOptionsUiModel.class));
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Location permission is requested only once the map exists, so the permission listener
        // can use googleMap.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new LocationPermissionListener(this))
                .check();
    }

    /**
     * A row of the service list: its car types, with the prices of the saved draft, open in the
     * type sheet, where ServiceSelectListener records the chosen one.
     */
    @Override
    public void onPosition(int position) {
        // position is a service id, not a list index; the loop below matches it against getId().
        serviceId = position;
        serviceAdapter.setData(serviceAdapter.services, this, serviceId);
        ServiceModel service = null;
        for (ServiceModel model : serviceAdapter.services) {
            if (model.getId() == position) {
                // If two services share an id, the last one in the list wins.
                service = model;
            }
        }
        if (service == null) {
            // An unknown id highlights it but opens no sheet, and serviceCount keeps its previous
            // value.
            return;
        }
        List<ServiceChildModel> children = service.getChildren();
        // A service with null children counts as 0 car types. For example, 3 children give
        // serviceCount 3.
        serviceCount = children != null ? children.size() : 0;
        carTypeAdapter.items = children;
        // The earlier car type choice stays highlighted when the same service is opened again.
        carTypeAdapter.selectId(selectedServiceId);
        CartBinding sheet = binding.checkoutBinding;
        sheet.summaryText.setText(service.getName());
        Photo photo = service.getPhoto();
        // A service without a photo loads null, and the bus drawable is shown in its place.
        Glide.with(this).load(photo != null ? photo.getUrl() : null).placeholder(R.drawable.bus).into(sheet.completedIcon);
        typeServiceSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Shows the sheets of the given search state (see the class comment) and points the search
     * card at the origin's or the destination's place search.
     */
    public void setSearchState(int state) {
        searchState = state;
        // Only state 1 shows the origin form and only state 3 shows the details sheet. States 0
        // and 2 show neither.
        noMarkerSheetBehavior.setState(state == 1 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
        detailSheetBehavior.setState(state == 3 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
        typeServiceSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        forOthersSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ProductBinding content = binding.content;
        content.constraintNavigation.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        // Only state 0 resets the title. Other states keep the last text, as set by updateTitle.
        if (state == 0) {
            content.txtSearchState.setText(R.string.where_are_you);
        }
        // States 0 and 1 get handler 3 (the origin search) and states 2 and 3 get handler 4 (the
        // destination search). Each call replaces the card's previous handler.
        setSafeOnClickListener(content.cardSearch, new MainActivityClickHandler(state < 2 ? 3 : 4, this));
    }

    /**
     * Sets the trip details sheet's state (STATE_EXPANDED opens it); the for-others sheet closes.
     */
    public void setBottomSheetState(int state) {
        forOthersSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        detailSheetBehavior.setState(state);
    }

    /**
     * Moves the camera to the device's last known position, if there is one.
     */
    @SuppressLint("MissingPermission")
    public void enableMyLocation() {
        // A listener registered with the activity is removed when the activity stops, so a late
        // result does nothing.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null && googleMap != null) {
                // Uses the same 13.5 zoom as handleResult.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FormatUtils.toLatLng(location), 13.5F));
            }
        });
    }

    /**
     * findViewById, remembering what it found.
     */
    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public static ActivityMainBinding getBinding(MainActivity activity) {
        return activity.binding;
    }

    /**
     * The tab backgrounds: 0 for me, 1 for others.
     */
    public static List<View> getTabViews(MainActivity activity) {
        return activity.tabViews;
    }

    /**
     * The date card of the trip details sheet: the Persian date picker, answered by
     * DatePickListener.
     */
    public static void showDatePicker(MainActivity activity) {
        new PersianDatePickerDialog(activity)
                .setPositiveButtonString(activity.getString(R.string.ok))
                .setNegativeButton(activity.getString(R.string.main_cancel))
                .setListener(new DatePickListener(activity))
                .show();
    }

    // The time card of the trip details sheet: the time picker, answered by TimePickListener.
    public void showTimePicker() {
        SnapTimePickerDialog dialog = new SnapTimePickerDialog.Builder().build();
        dialog.setListener(new TimePickListener(this));
        dialog.show(getSupportFragmentManager(), SnapTimePickerDialog.TAG);
    }

    /**
     * Opens the search screen of the trip chosen on the current trip card.
     */
    public static void openNextScreen(MainActivity activity) {
        Intent intent = new Intent(activity, SearchForCarActivity.class);
        intent.putExtra("id", activity.selectedTripId);
        activity.startActivity(intent);
    }

    /**
     * A place chosen in the place search: the camera moves there, so the pin stands on it for the
     * point being picked (the origin before state 2, the destination after).
     */
    public static void handleResult(MainActivity activity, Object result) {
        // Any result that is not a Value throws ClassCastException here.
        Value place = (Value) result;
        GeoJsonObject geom = place.getGeom();
        List<Double> coordinates = geom != null ? geom.getCoordinates() : null;
        // geom holds [longitude, latitude]
        if (activity.googleMap != null && coordinates != null && coordinates.size() > 1) {
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.get(1), coordinates.get(0)), 13.5F));
        }
    }

    /**
     * The map's own my-location button: clicking it moves the camera to the device.
     */
    public static void centerOnView(MainActivity activity, View view) {
        // performClick runs the view's own click listener, not a handler from this class.
        view.performClick();
    }

    public static void updateTitle(MainActivity activity, String title) {
        activity.binding.content.txtSearchState.setText(title);
    }

    /**
     * The current trip card: hidden without a trip, else the trip's status and its buttons.
     */
    public static void showTripDetail(MainActivity activity, TripDetailModel trip) {
        CartListBinding card = activity.binding.cartBinding;
        if (trip == null) {
            card.rootLayout.setVisibility(View.GONE);
            return;
        }
        // The fully qualified name keeps this class apart from the imported
        // app.main.TripDetailObserver.
        card.tvTripStatus.setText(activity.getString(R.string.main_current_trip, app.tripdetail.TripDetailObserver.statusLabel(trip.getStatus())));
        // The driver details start collapsed every time the card is refreshed.
        card.lnParent.setVisibility(View.GONE);
        card.rootLayout.setVisibility(View.VISIBLE);
        // The handlers are rebuilt on each update so that they act on the latest trip object.
        setSafeOnClickListener(card.fabCall, new TripDetailClickHandler(0, activity, trip));
        setSafeOnClickListener(card.tvTripStatus, new TripDetailClickHandler(1, activity, trip));
        setSafeOnClickListener(card.cardOk, new TripDetailClickHandler(2, activity, trip));
        setSafeOnClickListener(card.cardTripDetail, new TripDetailClickHandler(3, activity, trip));
    }

    /**
     * Opens or closes the current trip card's details: the driver's name and mobile.
     */
    public static void showTripCard(MainActivity activity, TripDetailModel trip) {
        CartListBinding card = activity.binding.cartBinding;
        // A second tap collapses the details without reading the trip again.
        if (card.lnParent.getVisibility() == View.VISIBLE) {
            card.lnParent.setVisibility(View.GONE);
            return;
        }
        TripDetailDriver driver = trip.getDriver();
        // A missing driver, name or number shows an empty text.
        card.tvDriverName.setText(driver != null && driver.getName() != null ? driver.getName() : "");
        card.tvDriverMobile.setText(driver != null && driver.getPhoneNumber() != null ? driver.getPhoneNumber() : "");
        card.lnParent.setVisibility(View.VISIBLE);
    }

    /**
     * Dials the driver; without a driver's number nothing happens.
     */
    public static void callDriver(MainActivity activity, String phone) {
        // An empty string still opens the dialer, with no number filled in.
        if (phone == null) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Asks whether to follow the chosen trip; yes opens its search screen (openNextScreen).
     */
    public static void selectTrip(MainActivity activity, int tripId) {
        // Stored before the dialog opens, because openNextScreen reads this field after the yes
        // tap.
        activity.selectedTripId = tripId;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_main_confirm, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.txtMessage)).setText(R.string.main_follow_trip_message);
        setSafeOnClickListener(view.findViewById(R.id.cardYes), new DismissAndOpenAction(activity, dialog));
        setSafeOnClickListener(view.findViewById(R.id.cardNo), new DismissAction(dialog));
        dialog.show();
    }

    /**
     * The search card before the origin is placed: the place search, answered through
     * MainActivityAnyCallback.
     */
    public static void handleSourceAction(MainActivity activity) {
        // Both searches open the same dialog. handleResult moves the camera, and which point that
        // sets depends on searchState.
        openPlaceSearch(activity);
    }

    /**
     * The search card once the origin is placed: the place search for the destination.
     */
    public static void handleDestinationAction(MainActivity activity) {
        openPlaceSearch(activity);
    }

    public static void openPlaceSearch(MainActivity activity) {
        ProvinceDialog dialog = new ProvinceDialog();
        dialog.setOnClickListenerAny(new MainActivityAnyCallback(activity));
        dialog.show(activity.getSupportFragmentManager(), "ProvinceDialog");
    }

    /**
     * The drawer's logout item: asks first; yes runs LogoutListener.
     */
    public static void confirmLogout(MainActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_main_confirm, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.txtMessage)).setText(R.string.main_logout_message);
        setSafeOnClickListener(view.findViewById(R.id.cardYes), new LogoutListener(activity, dialog));
        setSafeOnClickListener(view.findViewById(R.id.cardNo), new DismissDialogListener(dialog));
        dialog.show();
    }

    /**
     * The for-others sheet's state: STATE_HALF_EXPANDED opens it.
     */
    public static void setForOthersSheetState(MainActivity activity, int state) {
        activity.forOthersSheetBehavior.setState(state);
    }

    /**
     * Switches the for me / for others tabs to the one with the clicked id: its background slides
     * in and TabAnimationListener restyles both; isTransitioning blocks another switch meanwhile.
     */
    public static void navigateTo(MainActivity activity, int viewId, ConstraintLayout constraintNavigation) {
        // Any id other than txt_forOther counts as tab 0.
        int selected = viewId == R.id.txt_forOther ? 1 : 0;
        int previous = activity.selectedTab;
        // Taps during a slide, or on the tab already selected, are ignored.
        if (activity.isTransitioning || selected == previous) {
            return;
        }
        activity.isTransitioning = true;
        activity.selectedTab = selected;
        View tab = getTabViews(activity).get(selected);
        // For a bar 400 px wide, tab 0 slides in from -200 and tab 1 from +200. The int width is
        // divided as a float, so a width of 401 gives 200.5.
        float from = (selected == 0 ? -1 : 1) * constraintNavigation.getWidth() / 2F;
        ObjectAnimator animator = ObjectAnimator.ofFloat(tab, "translationX", from, 0F);
        animator.setDuration(250);
        animator.addListener(new TabAnimationListener(activity, selected, previous));
        animator.start();
        // Must match the animator's 250 ms, or the flag would clear before or after the slide
        // ends.
        constraintNavigation.postDelayed(new ResetFlagRunnable(activity), 250);
    }

    // setSafeOnClickListener: one accepted click a second, handed to the handler.
    public static void setSafeOnClickListener(View view, Function1 handler) {
        view.setOnClickListener(new DebouncedClickListener(0, new ClickHandlerWrapper(handler), 1));
    }
}
