/*
 * Runs the main screen end to end against the backend. It covers the startup service list and
 * user, the full trip request and what the backend stores, and the refusals for missing input or
 * an active trip. It also covers the driver's live marker, logout, the address-picking mode,
 * booking for someone else, the current-trip card and centring on the device location. Every test
 * begins with MainSteps.start on a fresh mobile number, so each has its own user and trips. The
 * MainSteps helpers fill the map pins, forms, pickers and service rows in the order the screen
 * expects.
 */
package com.talvato.tarabari.view.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.adress.SelectedAddressesActivity;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;
import com.talvato.tarabari.view.splash.SplashActivity;
import com.talvato.tarabari.view.verification.FirstVerificationActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {
    /** Opens the drawer from the menu card and taps one of its items. */
    private static void drawerItem(MainActivity main, int item) {
        click(main.findViewById(R.id.card_menu));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Each poll calls computeScroll() to step the drawer's settling animation until the
        // end-side drawer reports open. The item is tapped only after that, since a tap on a
        // closed drawer's item would miss.
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.END);
        });
        click(main.findViewById(item));
    }

    @Test
    public void signedInStartShowsTheServiceListAndTheUser() throws Exception {
        String mobile = newMobile();
        MainActivity main = start(mobile);
        // rows() lays the list out at 1080×1920 first, so its children exist to be counted.
        assertEquals(2, rows(main.findViewById(R.id.recycler)));
        assertEquals("دربستی درون شهری", text(row(main.findViewById(R.id.recycler), 0), R.id.txt_type));
        assertEquals(View.GONE, main.findViewById(R.id.progressServiceType).getVisibility());
        // the drawer's header (getProfile), the FCM token sent to the backend, the loading over
        waitFor(() -> NAME.equals(text(main, R.id.tvUserName)) && server.user(mobile).get("fcmToken").isJsonPrimitive());
        // The loading view is checked only after settle(), once the header and token updates have
        // landed.
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void wholeRequestStoresTheTripAndOpensTheSearch() throws Exception {
        inTehran();
        MainActivity main = start(newMobile());
        pickPoints(main);
        // State 3 is reached only after both pins are set; the origin form alone leaves it at 1,
        // as the origin-form test shows.
        assertEquals(3, main.searchState);
        pickStart(main);
        assertEquals("1405/01/15", text(main, R.id.tvMainDate));
        assertEquals("10:30", text(main, R.id.tvTime));
        chooseService(main);
        // The van row's price is read before submitting so it can be compared with the cost the
        // backend stored.
        String price = text(row(main.findViewById(R.id.rv_type_car_child), 1), R.id.tv_price);
        Intent search = submit(main);
        assertEquals(SearchForCarActivity.class.getName(), search.getComponent().getClassName());

        JsonObject trip = server.trip(search.getIntExtra("id", 0));
        assertEquals("pending", trip.get("status").getAsString());
        assertEquals("بین شهری - ون", trip.getAsJsonObject("Service").get("name").getAsString());
        // The stored cost is formatted with grouping and no decimals, then compared with the row's
        // text; for example, 1234567.0 becomes 1,234,567 followed by the currency word.
        assertEquals(String.format("%,.0f تومان", trip.get("cost").getAsDouble()), price);
        // 10:30 in Tehran (UTC+3:30)
        assertEquals("2026-04-04T07:00:00.000Z", trip.get("startAt").getAsString());
        // The 3 passengers and plaque 12 are the values pickOrigin typed into the origin form.
        assertEquals(3, trip.get("TotalPassangers").getAsInt());
        JsonObject source = trip.getAsJsonArray("Sources").get(0).getAsJsonObject();
        assertEquals("جلوی در اصلی", source.get("description").getAsString());
        assertEquals(12, source.get("plaque").getAsInt());
        // The backend stores GeoJSON order, longitude first, which is the reverse of the latitude
        // and longitude the map was moved to.
        assertEquals("[51.338,35.6997]", source.getAsJsonObject("location").get("coordinates").toString());
        JsonObject destination = trip.getAsJsonArray("Destinations").get(0).getAsJsonObject();
        assertEquals("میدان نقش جهان", destination.get("description").getAsString());
        assertEquals("[51.668,32.6546]", destination.getAsJsonObject("location").get("coordinates").toString());
    }

    @Test
    public void submitIsRefusedWithoutAServiceAndWithATripUnderway() throws Exception {
        MainActivity main = start(newMobile());
        pickPoints(main);
        pickStart(main);
        View confirm = main.findViewById(R.id.card_confirm);
        click(confirm);
        // The wait also requires the confirm card to be enabled again, so the next tap after
        // choosing a service is not swallowed.
        waitFor(() -> "لطفا سرویس مورد نظر را انتخاب کنید".equals(toast()) && confirm.isEnabled());
        chooseService(main);
        submit(main);
        // the backend keeps one trip at a time
        click(confirm);
        waitFor(() -> "شما یک سفر فعال دارید".equals(toast()));
        settle();
        // submit() already consumed the search screen's intent, so any intent still queued here
        // could only come from the refused second tap.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void originFormRefusesTooFewPassengersAndABlankDescription() throws Exception {
        MainActivity main = start(newMobile());
        // A blank passenger count is refused like zero, and searchState stays at 1, the origin
        // step.
        pickOrigin(main, "", "جلوی در اصلی");
        assertEquals("حداقل تعداد مسافر 1 است", toast());
        assertEquals(1, main.searchState);
        type(main.findViewById(R.id.noMarkerSheet), R.id.et_passenger_count, "0");
        click(main.findViewById(R.id.card_submit));
        assertEquals("حداقل تعداد مسافر 1 است", toast());
        type(main.findViewById(R.id.noMarkerSheet), R.id.et_passenger_count, "2");
        // A description of one space is refused like an empty one.
        type(main.findViewById(R.id.noMarkerSheet), R.id.et_description, " ");
        click(main.findViewById(R.id.card_submit));
        assertEquals("توضیحات مبدا را وارد کنید", toast());
        assertEquals(1, main.searchState);
        // None of the refused submits adds a source to the request.
        assertTrue(main.getViewModel().tripRequest.getSources().isEmpty());
    }

    @Test
    public void driverLocationMovesTheCarMarker() throws Exception {
        MainActivity main = start(newMobile());
        int trip = requestTrip(main).getIntExtra("id", 0);
        // The last argument of moveDriver is the bearing. The first update creates the car marker,
        // so the test waits for it to exist.
        server.moveDriver(trip, 35.70, 51.34, 90);
        waitFor(() -> main.currentMarker != null);
        assertEquals(new LatLng(35.70, 51.34), main.currentMarker.getPosition());
        server.moveDriver(trip, 35.71, 51.35, 180);
        waitFor(() -> main.currentMarker.getPosition().equals(new LatLng(35.71, 51.35)));
        // The second update moves the same marker and sets its rotation to that update's bearing,
        // 180.
        assertEquals(180f, main.currentMarker.getRotation(), 0.01);
        // The count is checked after two updates, so a new marker added per update would push it
        // past three.
        assertEquals(3, main.googleMap.getMarkers().size());
    }

    @Test
    public void logoutReturnsToThePhoneNumberScreen() throws Exception {
        MainActivity main = start(newMobile());
        drawerItem(main, R.id.container_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the logout dialog opens the phone-number screen and finishes the main screen.
        click(dialog.findViewById(R.id.cardYes));
        assertEquals(FirstVerificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // the session is gone: the next start asks for the phone number again
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(FirstVerificationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addAddressModeReturnsTheAddressToItsCaller() throws Exception {
        MainActivity main = start(newMobile());
        drawerItem(main, R.id.container_selectedAddresses);
        // open() builds the started screen from its intent, the way the app's own navigation would
        // reach it.
        Activity addresses = open(nextStarted());
        assertEquals(SelectedAddressesActivity.class, addresses.getClass());
        click(addresses.findViewById(R.id.fb_add));
        Intent intent = nextStarted();
        assertEquals("addAddress", intent.getStringExtra("action"));
        // With the addAddress action, the reopened main screen turns a pin tap into an address
        // form instead of the trip flow.
        MainActivity picker = (MainActivity) open(intent);
        // The map must be ready before moveMap can move its camera.
        waitFor(() -> picker.googleMap != null);
        moveMap(picker, 35.7448, 51.3753);
        click(picker.findViewById(R.id.img_marker));
        View sheet = picker.findViewById(R.id.addAddressSheet);
        type(sheet, R.id.et_title, "خانه");
        type(sheet, R.id.et_address, "تهران، برج میلاد");
        type(sheet, R.id.et_description, "طبقه دوم");
        type(sheet, R.id.et_plaque, "7");
        click(sheet.findViewById(R.id.btn_submit_address_detail));
        // The unit is still empty on this first submit, so the form is refused and the picker
        // stays open.
        assertEquals("موارد خواسته شده را کامل کنید", toast());
        assertFalse(picker.isFinishing());
        type(sheet, R.id.et_unit, "4");
        click(sheet.findViewById(R.id.btn_submit_address_detail));

        assertTrue(picker.isFinishing());
        // The picker finishes with result code 911 and returns the typed fields and the map centre
        // as extras.
        assertEquals(911, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("خانه", result.getStringExtra("title"));
        assertEquals("تهران، برج میلاد", result.getStringExtra("address"));
        assertEquals("طبقه دوم", result.getStringExtra("description"));
        assertEquals(7, result.getIntExtra("plaque", 0));
        assertEquals(4, result.getIntExtra("unit", 0));
        // The returned point is the camera target set by moveMap, latitude then longitude,
        // compared within 1e-9.
        assertArrayEquals(new double[]{35.7448, 51.3753}, result.getDoubleArrayExtra("point"), 1e-9);
    }

    /** Picks the trip's points, opens the "for others" sheet and types the passenger's name. */
    private static View forOthersSheet(MainActivity main) {
        pickPoints(main);
        click(main.findViewById(R.id.txt_forOther));
        View sheet = main.findViewById(R.id.for_others_sheet);
        type(sheet, R.id.et_name_other, "علی کریمی");
        return sheet;
    }

    @Test
    public void aTripForOthersNeedsTheirNameAndMobile() throws Exception {
        MainActivity main = start(newMobile());
        View sheet = forOthersSheet(main);
        // Only the name is typed so far, so this first confirm is refused.
        click(sheet.findViewById(R.id.card_confirm_others));
        waitFor(() -> "لطفا مشخصات را کامل کنید".equals(toast()));
        type(sheet, R.id.et_mobile_other, "09121112233");
        click(sheet.findViewById(R.id.card_confirm_others));
        pickStart(main);
        chooseService(main);
        // The stored trip's forOthers object carries the name and mobile typed into the sheet.
        JsonObject forOthers = server.trip(submit(main).getIntExtra("id", 0)).getAsJsonObject("forOthers");
        assertEquals("علی کریمی", forOthers.get("fullName").getAsString());
        assertEquals("09121112233", forOthers.get("phoneNumber").getAsString());
    }

    @Test
    public void backToForMeBooksTheTripForTheUser() throws Exception {
        MainActivity main = start(newMobile());
        View sheet = forOthersSheet(main);
        type(sheet, R.id.et_mobile_other, "09121112233");
        click(sheet.findViewById(R.id.card_confirm_others));
        // Switching back to the user after confirming someone else drops those details, so the
        // stored trip holds null for forOthers.
        click(main.findViewById(R.id.txt_forMe));
        pickStart(main);
        chooseService(main);
        assertTrue(server.trip(submit(main).getIntExtra("id", 0)).get("forOthers").isJsonNull());
    }

    @Test
    public void currentTripCardShowsTheDriverAndFollowsTheTrip() throws Exception {
        // paidTrip requests the trip, receives an offer, pays and marks the order paid. The main
        // screen is then started afresh so it loads that current trip.
        int trip = paidTrip(start(newMobile()));
        MainActivity main = openMain();
        waitFor(() -> main.findViewById(R.id.trip_start_sheet).getVisibility() == View.VISIBLE);
        assertEquals("سفر جاری: پرداخت شده", text(main, R.id.tvTripStatus));
        // The driver's name and mobile are read only after tapping the trip status.
        click(main.findViewById(R.id.tvTripStatus));
        assertEquals("رضا محمدی", text(main, R.id.tvDriverName));
        assertEquals("09120000901", text(main, R.id.tvDriverMobile));
        click(main.findViewById(R.id.fabCall));
        // The call button dials the same mobile shown on the card.
        assertEquals("tel:09120000901", nextStarted().getDataString());
        click(main.findViewById(R.id.cardOk));
        // Confirming the dialog opened from OK starts the search screen for this same trip, so the
        // passenger can follow it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cardYes));
        Intent follow = nextStarted();
        assertEquals(SearchForCarActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(trip, follow.getIntExtra("id", 0));
    }

    @Test
    public void myLocationButtonCentresTheMapOnTheDevice() throws Exception {
        Location device = new Location("gps");
        device.setLatitude(35.7448);
        device.setLongitude(51.3753);
        // The device location is set on FusedLocationProviderClient before start. The finally
        // block sets it back to null so later tests don't inherit it.
        FusedLocationProviderClient.setDeviceLocation(device);
        try {
            MainActivity main = start(newMobile());
            LatLng here = new LatLng(35.7448, 51.3753);
            waitFor(() -> here.equals(main.googleMap.getCameraPosition().target));
            // Centring on the device uses zoom 13.5, unlike moveMap's 15.
            assertEquals(13.5f, main.googleMap.getCameraPosition().zoom, 0.01);
            assertEquals(View.VISIBLE, main.findViewById(R.id.btn_my_location).getVisibility());
            // The camera is moved away first, so the button's effect shows as a return to the
            // device point.
            moveMap(main, 32.6546, 51.6680);
            click(main.findViewById(R.id.btn_my_location));
            waitFor(() -> here.equals(main.googleMap.getCameraPosition().target));
        } finally {
            FusedLocationProviderClient.setDeviceLocation(null);
        }
    }
}
