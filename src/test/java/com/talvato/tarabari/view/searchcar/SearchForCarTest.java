/*
 * Checks the driver search screen that a trip request opens. Each test requests a trip from a
 * fresh main screen and opens SearchForCarActivity from the returned intent. It then changes the
 * trip at the backend stub or taps cancel, and waits for the screen to finish. An offer opens
 * GalroDorActivity carrying the offer as JSON, a timeout status ends the search with a toast, and
 * the cancel card stores user_canceled.
 */
package com.talvato.tarabari.view.searchcar;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Waiting for a driver: the search screen the main screen's request opens. */
public class SearchForCarTest extends AppTestBase {
    @Test
    public void anOfferForTheTripEndsTheSearchAndOpensTheOffer() throws Exception {
        Intent intent = requestTrip(start(newMobile()));
        int trip = intent.getIntExtra("id", 0);
        SearchForCarActivity search = (SearchForCarActivity) open(intent);
        // After settling, the screen must still be open, so it does not end the search on its own
        // before an offer arrives.
        settle();
        assertFalse(search.isFinishing());
        server.makeOffer(trip, 250000);
        // waitFor polls because the screen learns of the offer asynchronously from the backend.
        waitFor(search::isFinishing);
        Intent offer = nextStarted();
        assertEquals(GalroDorActivity.class.getName(), offer.getComponent().getClassName());
        JsonObject json = JsonParser.parseString(offer.getStringExtra("offer")).getAsJsonObject();
        // The offer passed on belongs to this trip, as its trip_id shows.
        assertEquals(trip, json.get("trip_id").getAsInt());
    }

    @Test
    public void aTimeoutEndsTheSearchWithTheMessage() throws Exception {
        Intent intent = requestTrip(start(newMobile()));
        SearchForCarActivity search = (SearchForCarActivity) open(intent);
        settle();
        // The status string is written as the backend stores it, and the screen must treat it as a
        // timeout.
        server.setTripStatus(intent.getIntExtra("id", 0), "Trip.Timedout");
        waitFor(search::isFinishing);
        assertEquals("راننده ای یافت نشد مجددا تلاش فرمایید", toast());
    }

    @Test
    public void theCancelCardCancelsTheTrip() throws Exception {
        Intent intent = requestTrip(start(newMobile()));
        SearchForCarActivity search = (SearchForCarActivity) open(intent);
        click(search.findViewById(R.id.cardCancel));
        waitFor(search::isFinishing);
        // Finishing alone is not enough: the trip must also be cancelled at the backend.
        assertEquals("user_canceled", server.trip(intent.getIntExtra("id", 0)).get("status").getAsString());
    }
}
