/*
 * Exercises the trip history screen against the stub backend: its rows and totals, each row's map,
 * the empty panel, and the pay and cancel actions with their effect on the server's orders and
 * trips. A new user is signed in before each test, and its token creates every trip, so each
 * history starts empty. Payment goes through the row's pay card and a discount sheet. The shared
 * pay(code) helper asserts the common outcome, a single new unpaid order with a page opened for
 * it, and returns that order for the discount checks.
 */
package com.talvato.tarabari.view.tripHistory;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.tripDetail.TripDetailActivity;
import com.tarabari724.charter.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.trip.history.TripHistoryAdapter;

import stubs.backend.BackendServer;

import static com.talvato.tarabari.DrawerSteps.driverSelected;
import static com.talvato.tarabari.DrawerSteps.markers;
import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.scrollAway;
import static com.talvato.tarabari.DrawerSteps.text;
import static com.talvato.tarabari.DrawerSteps.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripHistoryTest extends AppTestBase {
    /**
     * Token of the user signed in before each test; every trip a test creates is made with it.
     */
    private String token;

    @Before
    public void signInANewUser() throws Exception {
        token = signIn(newMobile(), "کاربر آزمون");
    }

    /**
     * Opens the history screen in its container and returns the activity; the trips must be
     * created first, since tests read rows from it straight away.
     */
    private static TripHistoryActivity history() {
        return open(TripHistoryActivity.class, R.id.container_tripHistory).get();
    }

    @Test
    public void storedTripsAndTotalsShowAndARowOpensItsDetail() throws Exception {
        // The first trip is taken from started to finished. The second gets a selected driver and,
        // being newest, comes first in the list.
        int finished = trip(token);
        server.setTripStatus(finished, "Trip.Started");
        server.setTripStatus(finished, "Trip.Finished");
        int selected = driverSelected(token);
        TripHistoryActivity activity = history();

        View older = row(activity.binding.recycler, 1);
        View newest = activity.binding.recycler.getChildAt(0);
        assertEquals("تهران", text(newest, R.id.txt_startAddress));
        assertEquals("اصفهان", text(newest, R.id.txt_endAddress));
        assertEquals("300,000 تومان", text(newest, R.id.txt_price));
        // Only the newest trip, the one with a selected driver, offers pay and cancel; the
        // finished one hides both.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.card_trip_cancel).getVisibility());
        assertEquals(View.GONE, older.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(View.GONE, older.findViewById(R.id.card_trip_cancel).getVisibility());
        assertEquals(View.GONE, activity.binding.lnNoResult.getVisibility());

        // The total reads 1 although two trips exist, matching the one finished trip. Totals may
        // arrive after the rows, hence the wait.
        waitFor(() -> text(activity.binding.rootLayout, R.id.tvTotalTrips).equals("1"));
        assertTrue(Double.parseDouble(text(activity.binding.rootLayout, R.id.tvTotalKilometers)) > 300);

        // The detail card opens the detail screen for the row's own trip, whose id travels as the
        // "id" extra.
        newest.findViewById(R.id.card_trip_detail).performClick();
        Intent detail = nextStarted();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(selected, detail.getIntExtra("id", 0));
    }

    @Test
    public void rowsScrolledOffAndBackShowTheirTripsOnTheirMaps() throws Exception {
        // Six trips made the same way, so every row's map must show the same two points.
        for (int i = 0; i < 6; i++) {
            int id = trip(token);
            server.setTripStatus(id, "Trip.Started");
            server.setTripStatus(id, "Trip.Finished");
        }
        RecyclerView list = history().binding.recycler;
        row(list, 5);
        // first while the rows' maps are still loading, then once they are ready
        scrollAway(list);
        settle();
        scrollAway(list);
        // After both scroll passes, each attached holder's map must hold exactly the two markers,
        // in this order, with nothing left from an earlier bind and nothing missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            GoogleMap map = ((TripHistoryAdapter.TripHistoryHolder) list.getChildViewHolder(list.getChildAt(i))).map;
            assertEquals(Arrays.asList(new LatLng(35.6892, 51.389), new LatLng(32.6546, 51.668)), markers(map));
        }
    }

    @Test
    public void anEmptyHistoryShowsTheNoResultPanel() throws Exception {
        TripHistoryActivity activity = history();
        // A fresh user has no trips, so once loading ends the no-result panel replaces the list.
        waitFor(() -> activity.binding.lnNoResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recycler.getVisibility());
    }

    /** Pays the user's trip from its row with the code (empty: none); returns the new order the opened payment page is for. */
    private BackendServer.Order pay(String code) throws Exception {
        int id = driverSelected(token);
        int before = server.orders().size();
        pay(row(history().binding.recycler, 0), code);

        Intent page = nextStarted();
        List<BackendServer.Order> orders = server.orders();
        BackendServer.Order order = orders.get(orders.size() - 1);
        assertEquals(before + 1, orders.size());
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The opened page is the backend's payment redirect for that order's id. The order stays
        // unpaid because the test never completes the payment.
        assertEquals("https://rides.example/api/v2/payment/redirect/" + order.orderId, page.getDataString());
        assertEquals(id, order.tripId);
        assertFalse(order.paid);
        return order;
    }

    @Test
    public void payingWithADiscountCodeLeavesAnUnpaidOrderForTheDiscountedCost() throws Exception {
        // WELCOME takes the offered 300,000 down to 240,000, which is 20 percent off, and the
        // order records the code.
        BackendServer.Order order = pay("WELCOME");
        assertEquals(240000, order.amount, 0.001);
        assertEquals("WELCOME", order.discountCode);
    }

    @Test
    public void payingWithoutACodeLeavesAnUnpaidOrderForTheOfferedCost() throws Exception {
        // An empty code field sends no code at all: the order keeps the full cost and a null
        // discount code.
        BackendServer.Order order = pay("");
        assertEquals(300000, order.amount, 0.001);
        assertNull(order.discountCode);
    }

    @Test
    public void aRefusedDiscountCodeShowsTheServersMessageAndOpensNoPage() throws Exception {
        driverSelected(token);
        int before = server.orders().size();
        TripHistoryActivity activity = history();
        View row = row(activity.binding.recycler, 0);
        pay(row, "NOSUCH");

        // The backend's refusal message comes back as a toast. The pay card stays, no order is
        // added, and after settling nothing was started; peekNextStartedActivity looks without
        // consuming.
        waitFor(() -> "کد تخفیف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(before, server.orders().size());
        settle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void cancellingMarksTheTripUserCanceled() throws Exception {
        int id = driverSelected(token);
        TripHistoryActivity activity = history();
        View row = row(activity.binding.recycler, 0);
        click(row.findViewById(R.id.card_trip_cancel));

        // Row 0 is fetched again on each check because the list may rebind it after the cancel.
        // The wait ends once the pay card hides; the server status and the cancel card are checked
        // after that.
        waitFor(() -> row(activity.binding.recycler, 0).findViewById(R.id.card_trip_pay).getVisibility() == View.GONE);
        assertEquals("user_canceled", server.trip(id).get("status").getAsString());
        assertEquals(View.GONE, row(activity.binding.recycler, 0).findViewById(R.id.card_trip_cancel).getVisibility());
    }

    /**
     * Taps the row's pay card, fills the discount field of the sheet it shows (found as the latest
     * dialog) and confirms. An empty code leaves the field empty.
     */
    private static void pay(View row, String code) {
        click(row.findViewById(R.id.card_trip_pay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etDiscount)).setText(code);
        click(sheet.findViewById(R.id.card_confirm_discount));
    }
}
