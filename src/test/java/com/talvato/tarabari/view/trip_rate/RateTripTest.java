package com.talvato.tarabari.view.trip_rate;

import android.content.Intent;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Rating a trip: the main screen opens the rating when the driver finishes the trip. */
public class RateTripTest extends AppTestBase {
    @Test
    public void theFinishedTripOpensTheRatingWhichReachesTheBackend() throws Exception {
        MainActivity main = start(newMobile());
        int trip = requestTrip(main).getIntExtra("id", 0);
        // the driver starts the trip (the main screen reloads it), then finishes it
        server.setTripStatus(trip, "Trip.Started");
        // The screen must show Started before Finished is set, so it sees both changes.
        waitFor(() -> text(main, R.id.tvTripStatus).contains("شروع شده"));
        server.setTripStatus(trip, "Trip.Finished");
        Intent intent = nextStarted();
        assertEquals(DalneRenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(trip, intent.getIntExtra("id", 0));

        DalneRenActivity rate = (DalneRenActivity) open(intent);
        // without stars the backend refuses, and its message is shown
        RatingBar stars = rate.findViewById(R.id.ratingBar);
        // A rating of 0 is sent as is; the refusal message comes from the backend.
        stars.setRating(0);
        click(rate.findViewById(R.id.card));
        waitFor(() -> "امتیاز باید بین ۱ تا ۵ باشد".equals(toast()));
        assertFalse(rate.isFinishing());
        stars.setRating(4);
        type(rate.getWindow().getDecorView(), R.id.etFeedback, "راننده خوش برخورد بود");
        click(rate.findViewById(R.id.card));
        waitFor(rate::isFinishing);
        // The text must match exactly, including the full stop.
        assertEquals("با تشکر از شما.", toast());
        JsonObject stored = server.trip(trip);
        // The rating and feedback are stored on the trip under userRate and userComment.
        assertEquals(4, stored.get("userRate").getAsInt());
        assertEquals("راننده خوش برخورد بود", stored.get("userComment").getAsString());
    }
}
