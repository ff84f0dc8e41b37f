/*
 * Signs in, opens the main screen and waits for its MQTT client to connect. It then sets a source,
 * a destination and service 11 and confirms the trip. The search screen that opens carries the new
 * trip id. The backend replacement then publishes an offer for that trip until the app opens the
 * offer screen, whose "offer" extra must hold the same trip id and cost.
 */
package com.talvato.tarabari;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import app.main.MainViewModel;

import static com.talvato.tarabari.SignInSteps.repeatUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAppTest extends AppTestBase {
    @Test
    public void anOfferPublishedOverMqttOpensTheOfferScreen() throws Exception {
        signIn(newMobile(), "پرستو امینی");
        MainActivity main = DrawerSteps.main();
        MainViewModel viewModel = main.getViewModel();
        // Offers arrive over the broker, so the client must be connected before the trip exists.
        waitFor(() -> viewModel.mqttManager.client.getState().isConnected());
        viewModel.setSource(0, 0, 0, "میدان آزادی", new LatLng(35.6997, 51.3380));
        viewModel.setDestination(new LatLng(32.6546, 51.6680));
        viewModel.tripSubmitRequest.setService_id(11);
        click(main.findViewById(R.id.card_confirm));
        Intent search = nextStarted();
        assertEquals(SearchForCarActivity.class.getName(), search.getComponent().getClassName());
        // The trip id comes only from the extra; 0 means it was missing, and no offer would then
        // match.
        int tripId = search.getIntExtra("id", 0);

        // Published again each second, because the app's subscription to the trip may start after
        // the first publish.
        repeatUntil(() -> server.makeOffer(tripId, 280000), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent offer = nextStarted();
        assertEquals(GalroDorActivity.class.getName(), offer.getComponent().getClassName());
        OfferResponse sent = new Gson().fromJson(offer.getStringExtra("offer"), OfferResponse.class);
        assertEquals(tripId, sent.getTrip_id());
        // Delta 0 asks for exactly 280000 as a double.
        assertEquals(280000, sent.getCost(), 0);
    }
}
