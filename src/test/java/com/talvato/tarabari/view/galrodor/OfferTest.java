/*
 * Drives the offer screen that opens once a driver offers a price on a trip the passenger
 * requested from the main screen. A helper builds that state and stores the trip id in a field, so
 * later checks can filter the stub backend's orders down to that trip. One test tries a blank, an
 * unknown and a valid discount code and then pays. The other cancels the trip.
 */
package com.talvato.tarabari.view.galrodor;

import android.app.Dialog;
import android.content.Intent;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import stubs.backend.BackendServer;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The offer screen MyApp opens for a driver's offer on the passenger's trip. */
public class OfferTest extends AppTestBase {
    /**
     * Set by offerScreen() and read by orders(), so offerScreen() must run first in each test; it
     * stays 0 until then.
     */
    private int trip;

    /** A trip requested on the main screen and a driver's offer of 250,000 for it. */
    private GalroDorActivity offerScreen() throws Exception {
        MainActivity main = start(newMobile());
        trip = requestTrip(main).getIntExtra("id", 0);
        GalroDorActivity offer = offer(trip);
        // The undiscounted price is asserted here because the discount checks below compare
        // against it.
        assertEquals("250,000 تومان", text(offer, R.id.tv_price));
        return offer;
    }

    private static void discount(Dialog sheet, String code) {
        type(sheet.findViewById(android.R.id.content), R.id.etDiscount, code);
        click(sheet.findViewById(R.id.card_confirm_discount));
    }

    private List<BackendServer.Order> orders() {
        return server.orders().stream().filter(o -> o.tripId == trip).collect(Collectors.toList());
    }

    @Test
    public void aDiscountCodeLowersThePriceAndPayingLeavesAnUnpaidOrder() throws Exception {
        GalroDorActivity offer = offerScreen();
        click(offer.findViewById(R.id.card_enter_discount));
        Dialog sheet = (Dialog) offer.dialog;
        // A single space is refused like an empty code. The toast is read at once, without
        // waitFor, unlike the codes checked against the backend below.
        discount(sheet, " ");
        assertEquals("لطفا کد تخفیف را وارد کنید", toast());
        discount(sheet, "NOPE");
        waitFor(() -> "کد تخفیف معتبر نیست".equals(toast()));
        // The unknown code leaves the price untouched.
        assertEquals("250,000 تومان", text(offer, R.id.tv_price));
        discount(sheet, "WELCOME");
        // The WELCOME code shows 20 in the discount list, and here it lowers 250,000 to 200,000,
        // which is 250,000 × 0.8. Once the code is accepted, the sheet closes.
        waitFor(() -> "200,000 تومان".equals(text(offer, R.id.tv_price)));
        assertFalse(sheet.isShowing());

        click(offer.findViewById(R.id.card_peyment));
        Intent payment = nextStarted();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        // Paying creates exactly one order for this trip, and the gateway URL ends with that
        // order's id.
        List<BackendServer.Order> orders = orders();
        assertEquals(1, orders.size());
        assertEquals("https://payments.example/api/v2/payment/redirect/" + orders.get(0).orderId, payment.getDataString());
        // The order carries the discounted amount and the code. It stays unpaid because nothing
        // here reports the gateway's payment back to the backend.
        assertEquals(200000, orders.get(0).amount, 0.1);
        assertEquals("WELCOME", orders.get(0).discountCode);
        assertFalse(orders.get(0).paid);
    }

    @Test
    public void cancellingCancelsTheTrip() throws Exception {
        GalroDorActivity offer = offerScreen();
        click(offer.findViewById(R.id.card_cancel_trip));
        waitFor(offer::isFinishing);
        assertEquals("سفر لغو شد", toast());
        assertEquals("user_canceled", server.trip(trip).get("status").getAsString());
        // Cancelling from the offer screen leaves no payment order behind.
        assertTrue(orders().isEmpty());
    }
}
