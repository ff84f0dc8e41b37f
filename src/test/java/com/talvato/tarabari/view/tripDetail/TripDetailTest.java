/*
 * Checks the trip detail screen against the trip the stub backend stores. Each test creates a trip
 * for a new mobile number. detail() then reaches the screen the way a user does, through the main
 * screen's current trip card, and waits for the loaded trip code before any assertion. The tests
 * cover a trip with no driver, a trip with fractional stop hours, and paid and started trips whose
 * driver can be called.
 */
package com.talvato.tarabari.view.tripDetail;

import android.content.Intent;
import android.view.View;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import static com.talvato.tarabari.DrawerSteps.trip;
import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A trip's details, opened from the current trip card of the main screen. */
public class TripDetailTest extends AppTestBase {
    /** The next start shows the current trip's card; its detail card opens the detail screen. */
    private static TripDetailActivity detail() throws Exception {
        // The start sheet and detail card show the trip the test just created, so a trip must
        // exist before this is called. The wait on the trip code covers the screen's asynchronous
        // load.
        MainActivity main = openMain();
        waitFor(() -> main.findViewById(R.id.trip_start_sheet).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.card_trip_detail));
        TripDetailActivity detail = (TripDetailActivity) open(nextStarted());
        waitFor(() -> !text(detail, R.id.tvTripCode).isEmpty());
        return detail;
    }

    @Test
    public void showsTheStoredTrip() throws Exception {
        // The trip id comes back as the "id" extra of the intent that requestTrip returns; 0 would
        // mean the extra is missing.
        int trip = requestTrip(start(newMobile())).getIntExtra("id", 0);
        TripDetailActivity detail = detail();
        assertEquals(String.valueOf(trip), text(detail, R.id.tvTripCode));
        assertEquals(NAME, text(detail, R.id.tvPassengerName));
        // The expected cost is formatted from the backend's stored value with grouping and no
        // decimals, so 300000.0 reads 300,000.
        assertEquals(String.format("هزینه سفر: %,.0f تومان", server.trip(trip).get("cost").getAsDouble()), text(detail, R.id.tvCost));
        assertEquals("تهران", text(detail, R.id.tvSource1));
        assertEquals("جلوی در اصلی", text(detail, R.id.txtDescriptionSource));
        assertEquals("اصفهان", text(detail, R.id.tvDestination1));
        assertEquals("میدان نقش جهان", text(detail, R.id.txtDescriptionDestination));
        assertEquals("بین شهری - ون (ظرفیت 8 نفر)", text(detail, R.id.tvService));
        assertTrue(text(detail, R.id.tvTripStartTime).startsWith("1405/01/15"));
        assertEquals("نامشخص", text(detail, R.id.tvTripStatus));
        // no driver yet: no driver rows and no call button
        assertEquals(View.GONE, detail.findViewById(R.id.tvDriverName).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fabCall).getVisibility());
        // Submit time is checked by shape only: a year starting with 14, then the date, hours and
        // minutes. It is stamped when the trip is made, so no exact value can be expected.
        assertTrue(text(detail, R.id.tvTripSubmitTime).matches("14\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        click(detail.findViewById(R.id.back_iv));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTripWithHalfAnHourOfStopsShowsToo() throws Exception {
        // The stop hours are sent as 1.5 in the trip's JSON; seeing the trip code proves the
        // screen still loads a fractional value.
        int trip = trip(signIn(newMobile(), NAME), "{\"stopHour\":1.5}");
        assertEquals(String.valueOf(trip), text(detail(), R.id.tvTripCode));
    }

    @Test
    public void aPaidTripShowsItsDriverToCall() throws Exception {
        paidTrip(start(newMobile()));
        TripDetailActivity detail = detail();
        assertEquals("پرداخت شده", text(detail, R.id.tvTripStatus));
        assertEquals("رضا محمدی", text(detail, R.id.tvDriverName));
        assertEquals("پژو پارس", text(detail, R.id.tvCarName));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fabCall).getVisibility());
        // The call button opens the dialer with the driver's number through ACTION_DIAL, not a
        // direct call.
        click(detail.findViewById(R.id.fabCall));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000901", dial.getDataString());
    }

    @Test
    public void aStartedTripKeepsTheCallButton() throws Exception {
        // setTripStatus takes the id that paidTrip returns and moves the paid trip to started
        // before the screen opens.
        server.setTripStatus(paidTrip(start(newMobile())), "Trip.Started");
        TripDetailActivity detail = detail();
        assertEquals("شروع شده", text(detail, R.id.tvTripStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fabCall).getVisibility());
    }
}
