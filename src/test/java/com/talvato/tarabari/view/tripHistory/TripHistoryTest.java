package com.talvato.tarabari.view.tripHistory;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.tripDetail.TripDetailActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import stubs.backend.BackendServer;

import static com.talvato.tarabari.DrawerSteps.json;
import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripHistoryTest extends AppTestBase {
    private String token;

    /** A trip from Tehran to Isfahan requested by the signed-in user; returns its id. */
    private int trip() throws Exception {
        json("POST", "trips/draft", "{\"service_id\":11,\"sources\":[{\"location\":[51.389,35.6892],\"count\":1}],"
                + "\"destinations\":[{\"location\":[51.668,32.6546]}]}", token);
        return json("POST", "trips", "{\"service_id\":11}", token).getAsJsonObject("data").get("id").getAsInt();
    }

    /** A trip whose driver's offer of 300,000 the user accepted: status driver_selected. */
    private int driverSelected() throws Exception {
        int id = trip();
        server.makeOffer(id, 300000);
        call(new OkHttpClient(), "trips/" + id + "/accept", new FormBody.Builder().add("accept", "true").build(), token);
        return id;
    }

    private TripHistoryActivity history() throws Exception {
        if (token == null) {
            token = signIn(newMobile(), "کاربر آزمون");
        }
        return open(TripHistoryActivity.class, R.id.container_tripHistory).get();
    }

    @Test
    public void storedTripsAndTotalsShowAndARowOpensItsDetail() throws Exception {
        token = signIn(newMobile(), "کاربر آزمون");
        int finished = trip();
        server.setTripStatus(finished, "Trip.Started");
        server.setTripStatus(finished, "Trip.Finished");
        int selected = driverSelected();
        TripHistoryActivity activity = history();

        View older = row(activity.binding.recycler, 1);
        View newest = activity.binding.recycler.getChildAt(0);
        assertEquals("تهران", text(newest, R.id.txt_startAddress));
        assertEquals("اصفهان", text(newest, R.id.txt_endAddress));
        assertEquals("300,000 تومان", text(newest, R.id.txt_price));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.card_trip_cancel).getVisibility());
        assertEquals(View.GONE, older.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(View.GONE, older.findViewById(R.id.card_trip_cancel).getVisibility());
        assertEquals(View.GONE, activity.binding.lnNoResult.getVisibility());

        waitFor(() -> text(activity.binding.rootLayout, R.id.tvTotalTrips).equals("1"));
        assertTrue(Double.parseDouble(text(activity.binding.rootLayout, R.id.tvTotalKilometers)) > 300);

        newest.findViewById(R.id.card_trip_detail).performClick();
        Intent detail = nextStarted();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(selected, detail.getIntExtra("id", 0));
    }

    @Test
    public void anEmptyHistoryShowsTheNoResultPanel() throws Exception {
        TripHistoryActivity activity = history();
        waitFor(() -> activity.binding.lnNoResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recycler.getVisibility());
    }

    @Test
    public void payingWithADiscountCodeLeavesAnUnpaidOrderForTheDiscountedCost() throws Exception {
        token = signIn(newMobile(), "کاربر آزمون");
        int id = driverSelected();
        TripHistoryActivity activity = history();
        pay(row(activity.binding.recycler, 0), "WELCOME");

        Intent page = nextStarted();
        List<BackendServer.Order> orders = server.orders();
        BackendServer.Order order = orders.get(orders.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://rides.example/api/v2/payment/redirect/" + order.orderId, page.getDataString());
        assertEquals(id, order.tripId);
        assertEquals(240000, order.amount, 0.001);
        assertEquals("WELCOME", order.discountCode);
        assertFalse(order.paid);
    }

    @Test
    public void aRefusedDiscountCodeShowsTheServersMessageAndOpensNoPage() throws Exception {
        token = signIn(newMobile(), "کاربر آزمون");
        driverSelected();
        int before = server.orders().size();
        TripHistoryActivity activity = history();
        View row = row(activity.binding.recycler, 0);
        pay(row, "NOSUCH");

        waitFor(() -> "کد تخفیف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.card_trip_pay).getVisibility());
        assertEquals(before, server.orders().size());
        settle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void cancellingMarksTheTripUserCanceled() throws Exception {
        token = signIn(newMobile(), "کاربر آزمون");
        int id = driverSelected();
        TripHistoryActivity activity = history();
        View row = row(activity.binding.recycler, 0);
        click(row.findViewById(R.id.card_trip_cancel));

        waitFor(() -> row(activity.binding.recycler, 0).findViewById(R.id.card_trip_pay).getVisibility() == View.GONE);
        assertEquals("user_canceled", server.trip(id).get("status").getAsString());
        assertEquals(View.GONE, row(activity.binding.recycler, 0).findViewById(R.id.card_trip_cancel).getVisibility());
    }

    private static void pay(View row, String code) {
        click(row.findViewById(R.id.card_trip_pay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etDiscount)).setText(code);
        click(sheet.findViewById(R.id.card_confirm_discount));
    }
}
