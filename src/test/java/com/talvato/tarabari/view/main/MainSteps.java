package com.talvato.tarabari.view.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;
import com.talvato.tarabari.view.splash.SplashActivity;
import com.tarabari724.charter.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.talvato.tarabari.AppTestBase.app;
import static com.talvato.tarabari.AppTestBase.click;
import static com.talvato.tarabari.AppTestBase.nextStarted;
import static com.talvato.tarabari.AppTestBase.server;
import static com.talvato.tarabari.AppTestBase.signIn;
import static com.talvato.tarabari.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the trip tests on the main screen: the app's own start and the trip request, as a
 * user makes it (from Azadi Square in Tehran to Isfahan, inter-city van, 1405/01/15 10:30).
 */
public final class MainSteps {
    /**
     * Signed in with this name; the drawer header is checked against it.
     */
    public static final String NAME = "سارا رضایی";

    private MainSteps() {
    }

    /** Signs a new user in and starts the app: the main screen SplashActivity opens. */
    public static MainActivity start(String mobile) throws Exception {
        signIn(mobile, NAME);
        return openMain();
    }

    /** Starts the app, signed in: the main screen SplashActivity opens, with its service list. */
    public static MainActivity openMain() throws Exception {
        // Granted before the start, so the map can use the device location.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The splash picks the next screen; for a signed-in user that is the main screen, read as
        // the next started intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = (MainActivity) open(nextStarted());
        // Ready once the map is set and the service list shows rows.
        waitFor(() -> main.googleMap != null && rows(main.findViewById(R.id.recycler)) > 0);
        return main;
    }

    /** A driver's offer of 250,000 for the trip: the offer screen MyApp opens for it. */
    public static GalroDorActivity offer(int trip) throws Exception {
        // The offer makes the app start the offer screen, read as the next started intent.
        server.makeOffer(trip, 250000);
        return (GalroDorActivity) open(nextStarted());
    }

    /** A trip requested, offered, paid through the offer screen and reported paid by the gateway. */
    public static int paidTrip(MainActivity main) throws Exception {
        int trip = requestTrip(main).getIntExtra("id", 0);
        click(offer(trip).findViewById(R.id.card_peyment));
        // Discards the gateway's VIEW intent, so later nextStarted calls see only later starts.
        nextStarted();
        // get() throws if paying created no order for this trip.
        server.markPaid(server.orders().stream().filter(o -> o.tripId == trip).findFirst().get().orderId);
        return trip;
    }

    /** Builds the screen an intent names, as the app's intent reaches it. */
    public static Activity open(Intent intent) throws Exception {
        // The intent is passed on, so extras such as "id" or "action" reach the screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The rows a list shows, after a layout pass. */
    public static int rows(RecyclerView list) {
        // Laid out at a fixed 1080×1920, so the count is the rows that fit, not the adapter's
        // total.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    public static View row(RecyclerView list, int index) {
        rows(list);
        // The index counts laid-out children, so it must fall within the first screenful.
        return list.getChildAt(index);
    }

    public static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void moveMap(MainActivity main, double lat, double lng) {
        main.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
    }

    /** Moves the map to Azadi Square, taps the pin and fills the origin form. */
    public static void pickOrigin(MainActivity main, String passengers, String description) {
        moveMap(main, 35.6997, 51.3380);
        click(main.findViewById(R.id.img_marker));
        View form = main.findViewById(R.id.noMarkerSheet);
        type(form, R.id.et_passenger_count, passengers);
        // The plaque 12 is checked against the stored source.
        type(form, R.id.et_plaque, "12");
        type(form, R.id.et_unit, "3");
        type(form, R.id.et_description, description);
        click(form.findViewById(R.id.card_submit));
    }

    /** Origin, then the destination: the map moved to Isfahan and the pin tapped. */
    public static void pickPoints(MainActivity main) {
        pickOrigin(main, "3", "جلوی در اصلی");
        moveMap(main, 32.6546, 51.6680);
        click(main.findViewById(R.id.img_marker));
    }

    /** The Persian date picker the card opens: the date set on its pickers and confirmed. */
    public static void pickDate(View card, int year, int month, int day) {
        click(card);
        Dialog date = ShadowDialog.getLatestDialog();
        // The pickers are found by view tag and set directly, without scrolling.
        setPicker(date, "year", year);
        setPicker(date, "month", month);
        setPicker(date, "day", day);
        click(((AlertDialog) date).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The time picker the card opens: the time set on its pickers and confirmed. */
    public static void pickTime(FragmentActivity screen, View card, int hour, int minute) {
        click(card);
        // The time picker is a dialog fragment, found by its tag rather than as the latest dialog.
        Dialog time = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SnapTimePickerDialog")).getDialog();
        setPicker(time, "hour", hour);
        setPicker(time, "minute", minute);
        click(((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The start date and time from the trip details' date and time cards. */
    public static void pickStart(MainActivity main) {
        pickDate(main.findViewById(R.id.cardDate), 1405, 1, 15);
        pickTime(main, main.findViewById(R.id.cardTime), 10, 30);
        // the saved draft's prices reach the car types
        waitFor(() -> main.getViewModel().serviceTypes.getValue().get(1).getChildren().get(1).getPrice() > 0);
    }

    private static void setPicker(Dialog dialog, String tag, int value) {
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag)).setValue(value);
    }

    /** The inter-city service row, its van row (id 22), then the confirm card. */
    public static void chooseService(MainActivity main) {
        // Indexes follow the backend's order of services and car types, as in the price wait in
        // pickStart.
        click(row(main.findViewById(R.id.recycler), 1).findViewById(R.id.root));
        click(row(main.findViewById(R.id.rv_type_car_child), 1));
        click(main.findViewById(R.id.btnConfirmService));
    }

    /** Fills the destination's description and submits: the intent of the screen this opens. */
    public static Intent submit(MainActivity main) {
        // pickPoints only taps the destination pin, so its description is filled here.
        type(main.findViewById(R.id.deatilTripsheet), R.id.etDestDescription, "میدان نقش جهان");
        click(main.findViewById(R.id.card_confirm));
        return nextStarted();
    }

    /** The whole request: the started search screen's intent, whose "id" is the stored trip. */
    public static Intent requestTrip(MainActivity main) {
        pickPoints(main);
        pickStart(main);
        chooseService(main);
        Intent search = submit(main);
        // the driver's side acts once the broker has acknowledged the trip's offer, location and status topics
        String topics = "/trip/" + search.getIntExtra("id", 0) + "/";
        waitFor(() -> ShadowLog.getLogsForTag("mqttPassenger").stream().filter(log -> log.msg.contains(topics)).count() >= 3);
        return search;
    }
}
