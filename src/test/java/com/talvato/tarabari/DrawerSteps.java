package com.talvato.tarabari;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.splash.SplashActivity;
import com.tarabari724.charter.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.talvato.tarabari.AppTestBase.app;
import static com.talvato.tarabari.AppTestBase.click;
import static com.talvato.tarabari.AppTestBase.nextStarted;
import static com.talvato.tarabari.AppTestBase.server;
import static com.talvato.tarabari.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the drawer screens' tests: the app's own way from the splash to a drawer item. */
public final class DrawerSteps {
    private DrawerSteps() {
    }

    /** The main screen as the splash opens it for a signed-in user, with location granted. */
    public static MainActivity main() {
        // The splash of a signed-in user must open MainActivity, which the assertion checks.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Permissions are granted before MainActivity is created, so its creation already finds
        // them.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the drawer with card_menu, taps the item and builds the screen it starts. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, int item) {
        MainActivity main = main();
        // Each tap goes through click(), so the drawer item's tap is not dropped as too quick
        // after the menu's.
        click(main.findViewById(R.id.card_menu));
        click(main.findViewById(item));
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the app's own intent, so it gets the extras the app set.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** A new user signed in, then the drawer item's screen. */
    public static <T extends Activity> T signedIn(Class<T> screen, int item) throws Exception {
        AppTestBase.signIn(AppTestBase.newMobile(), "کاربر آزمون");
        return open(screen, item).get();
    }

    /** The list's row at the position, once the list (laid out at a phone's width) shows it. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> {
            // The list is measured at 1080 wide and up to 20000 high on every check; rows are
            // created only in a layout pass after the adapter has data.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Positions start at 0, so position 5 needs six attached rows.
            return list.getChildCount() > position;
        });
        // The n-th attached child is the row at that position only while the list is scrolled to
        // the top, as this layout leaves it.
        return list.getChildAt(position);
    }

    /** Lays the shown list out one row high, then as high again: the other rows scroll off screen and back. */
    public static void scrollAway(RecyclerView list) {
        // list.getHeight() is read before the first pass, so the second pass restores the earlier
        // height; at height 1 only the first row stays attached.
        for (int height : new int[] { 1, list.getHeight() }) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, height);
        }
    }

    /** Where the map's markers stand, oldest first. */
    public static List<LatLng> markers(GoogleMap map) {
        return map.getMarkers().stream().map(Marker::getPosition).collect(Collectors.toList());
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A trip from Tehran to Isfahan requested by the user; returns its id. */
    public static int trip(String token) throws Exception {
        return trip(token, "{}");
    }

    /** The same trip with the given trip options (JSON). */
    public static int trip(String token, String options) throws Exception {
        // Locations are longitude first; for example, [51.389, 35.6892] is longitude 51.389,
        // latitude 35.6892. The draft carries the route, and the trip call below sends only the
        // service and options.
        json("POST", "trips/draft", "{\"service_id\":11,\"sources\":[{\"location\":[51.389,35.6892],\"count\":1}],"
                + "\"destinations\":[{\"location\":[51.668,32.6546]}]}", token);
        return json("POST", "trips", "{\"service_id\":11,\"options\":" + options + "}", token).getAsJsonObject("data").get("id").getAsInt();
    }

    /** A trip whose driver's offer of 300,000 the user accepted (status driver_selected); returns its id. */
    public static int driverSelected(String token) throws Exception {
        int id = trip(token);
        // The backend replacement makes a driver's offer, which the user then accepts through a
        // form call, not JSON.
        server.makeOffer(id, 300000);
        AppTestBase.call(new OkHttpClient(), "trips/" + id + "/accept", new FormBody.Builder().add("accept", "true").build(), token);
        return id;
    }

    /** A backend call as the user with a JSON body (the trip calls take JSON). */
    public static JsonObject json(String method, String path, String body, String token) throws Exception {
        Request request = new Request.Builder().url(server.apiUrl() + path).header("api", "MyApi")
                .header("Authorization", "Bearer " + token)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
