/*
 * Drives the main screen's place search with Robolectric. Each test starts MainActivity for a
 * fresh mobile number, opens the search dialog from the search card and types into it. It then
 * moves the main looper past the typing delay so the query goes to the map search at the test
 * base's stub. The tests check that a new query replaces the rows, that a chosen row moves the map
 * camera and closes the dialog, and that a single character sends nothing. They also check that
 * closing the dialog right after typing leaves no dialog, and that a refused connection shows a
 * toast naming the port.
 */
package com.talvato.tarabari.view.main;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.time.Duration;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The place search the main screen's search card opens (ProvinceDialog), against the map search. */
public class PlaceSearchTest extends AppTestBase {
    /** Opens the search from the search card and types; the search waits 500 ms after the typing. */
    private static View search(MainActivity main, String query) {
        click(main.findViewById(R.id.card_search));
        // requireView throws if the fragment has no view yet, so the card click must already have
        // shown the dialog by this point.
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ProvinceDialog")).requireView();
        type(dialog, query);
        return dialog;
    }

    private static void type(View dialog, String query) {
        ((EditText) dialog.findViewById(R.id.et_search)).setText(query);
        // 600 ms is past the 500 ms wait, so the delayed search runs inside this call. With a
        // shorter idle the query would stay unsent and the next waitFor would time out.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aChosenPlaceMovesTheMapThere() throws Exception {
        MainActivity main = start(newMobile());
        RecyclerView results = search(main, "میدان").findViewById(R.id.rcProviance);
        // waitFor polls because the rows arrive only after the stub answers, and this query
        // matches two places there.
        waitFor(() -> rows(results) == 2);
        assertEquals("میدان آزادی", text(row(results, 0), R.id.txtTitle));
        assertEquals("میدان نقش جهان", text(row(results, 1), R.id.txtTitle));
        // a new search replaces the rows
        type(results.getRootView(), "میدان نقش");
        // Dropping from two rows to one shows the second answer replaced the earlier rows instead
        // of adding to them.
        waitFor(() -> rows(results) == 1);
        click(row(results, 0));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ProvinceDialog") == null);
        CameraPosition camera = main.googleMap.getCameraPosition();
        // LatLng equality compares the exact doubles, so the stub must return these coordinates
        // unchanged. The zoom is compared with a 0.01 tolerance.
        assertEquals(new LatLng(32.6575, 51.6776), camera.target);
        assertEquals(13.5f, camera.zoom, 0.01);
    }

    @Test
    public void oneCharacterSendsNoSearch() throws Exception {
        MainActivity main = start(newMobile());
        // "ق" would find Qom
        View dialog = search(main, "ق");
        // settle lets pending work run first, so zero rows means no search was made, not that its
        // answer is still on the way.
        settle();
        assertEquals(0, rows(dialog.findViewById(R.id.rcProviance)));
        // A gone progress bar shows that no loading was ever started for the single character.
        assertEquals(View.GONE, dialog.findViewById(R.id.lnProgressBar).getVisibility());
    }

    @Test
    public void closingRightAfterTypingSearchesNothing() throws Exception {
        MainActivity main = start(newMobile());
        click(main.findViewById(R.id.card_search));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ProvinceDialog");
        ((EditText) dialog.requireView().findViewById(R.id.et_search)).setText("میدان");
        // Dismissing before the looper idles leaves the delayed search still pending while the
        // dialog goes away. The idle below then runs it, and the dialog must stay gone.
        dialog.dismiss();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ProvinceDialog"));
    }

    @Test
    public void anUnreachableMapServiceShowsTheError() throws Exception {
        int closed;
        // A ServerSocket on port 0 gets a free port from the system. Closing it at the end of the
        // try leaves that port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The property is set before start, so the screen that start builds reads the unreachable
        // address.
        System.setProperty("map.url", "http://127.0.0.1:" + closed + "/");
        try {
            View dialog = search(start(newMobile()), "میدان");
            // The toast must contain the port number, which ties the error shown to this exact
            // address.
            waitFor(() -> toast() != null && toast().contains(String.valueOf(closed)));
            assertEquals(View.GONE, dialog.findViewById(R.id.lnProgressBar).getVisibility());
            assertEquals(0, rows(dialog.findViewById(R.id.rcProviance)));
        } finally {
            // Restoring the stub's address in finally keeps later tests working even if an
            // assertion here fails.
            System.setProperty("map.url", server.mapUrl());
        }
    }
}
