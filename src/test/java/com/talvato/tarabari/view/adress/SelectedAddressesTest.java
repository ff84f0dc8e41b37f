/*
 * Three tests of the saved-addresses screen opened from the drawer. The first adds an address
 * through MainActivity started for a result, checks the new row and the backend's record, then
 * deletes the address through the row's menu. The second has the backend answer without a list and
 * expects the loading view to go away. The third stores six addresses and checks that rows
 * scrolled out and back each show one marker at their own point.
 */
package com.talvato.tarabari.view.adress;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.trip.history.AddressAdapter;

import static com.talvato.tarabari.DrawerSteps.json;
import static com.talvato.tarabari.DrawerSteps.markers;
import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.scrollAway;
import static com.talvato.tarabari.DrawerSteps.signedIn;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectedAddressesTest extends AppTestBase {
    @Test
    public void anAddressAddedThroughTheMapIsListedAndDeletingItRemovesItAtTheBackend() throws Exception {
        String mobile = newMobile();
        String token = signIn(mobile, "کاربر آزمون");
        SelectedAddressesActivity activity = open(SelectedAddressesActivity.class, R.id.container_selectedAddresses).get();
        // With no addresses yet, contentLayout is visible; it hides once a row exists and shows
        // again after the delete.
        waitFor(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE);

        click(activity.findViewById(R.id.fb_add));
        // Takes the intent started for a result, with its request code, off the started list.
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectedAddressesActivity.REQUEST_ADD_ADDRESS, add.requestCode);
        // Robolectric does not run the for-result round trip itself. MainActivity is built from
        // the intent here, and its result is handed back by hand once it finishes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, add.intent).setup().get();
        // The map arrives asynchronously; the camera can only move once googleMap is set.
        waitFor(() -> main.googleMap != null);
        // This camera target is the point the backend must store, checked below as longitude
        // 51.3753, latitude 35.7448.
        main.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.7448, 51.3753), 15));
        click(main.findViewById(R.id.img_marker));
        type(main, R.id.et_title, "خانه");
        type(main, R.id.et_address, "تهران، خیابان ولیعصر");
        type(main, R.id.et_description, "کنار برج میلاد");
        type(main, R.id.et_plaque, "12");
        type(main, R.id.et_unit, "3");
        click(main.findViewById(R.id.btn_submit_address_detail));
        // Submitting the details must finish MainActivity; only then are its result code and
        // intent final.
        assertTrue(main.isFinishing());
        shadowOf(activity).receiveResult(add.intent, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());

        // The toast marks that the add request returned.
        waitFor(() -> "با موفقیت افزوده شد.".equals(ShadowToast.getTextOfLatestToast()));
        View row = row(activity.binding.itemsList, 0);
        assertEquals("خانه", text(row, R.id.txt_title));
        assertEquals("تهران، خیابان ولیعصر", text(row, R.id.txt_startAddress));
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        // Plaque and unit were typed as the texts "12" and "3" and come back from the backend as
        // the numbers 12 and 3.
        JsonObject stored = json("GET", "user/addresses", null, token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("کنار برج میلاد", stored.get("description").getAsString());
        assertEquals(12, stored.get("plaque").getAsInt());
        assertEquals(3, stored.get("unit").getAsInt());
        // Coordinates are ordered longitude first, then latitude.
        JsonArray point = stored.getAsJsonObject("location").getAsJsonArray("coordinates");
        assertEquals(51.3753, point.get(0).getAsDouble(), 1e-6);
        assertEquals(35.7448, point.get(1).getAsDouble(), 1e-6);

        click(row.findViewById(R.id.imgBtnMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lnDelete));
        waitFor(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE);
        // The backend's own count of the user's addresses confirms the delete went through, not
        // only the list update.
        assertEquals(0, server.user(mobile).get("addresses").getAsInt());
        assertEquals("آدرس با موفقیت حذف شد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void anAnswerWithoutTheListEndsTheLoading() throws Exception {
        // Only the next answer for this path comes without its data field.
        server.nextWithoutData("/api/user/addresses");
        SelectedAddressesActivity activity = signedIn(SelectedAddressesActivity.class, R.id.container_selectedAddresses);
        waitFor(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void rowsScrolledOffAndBackShowTheirAddressesOnTheirMaps() throws Exception {
        String token = signIn(newMobile(), "کاربر آزمون");
        // Addresses get latitudes 35 to 40 at longitude 51.4; for example i = 3 gives (38, 51.4).
        for (int i = 0; i < 6; i++) {
            json("POST", "user/addresses", "{\"title\":\"خانه " + i + "\",\"address\":\"تهران\",\"latitude\":" + (35 + i)
                    + ",\"longitude\":51.4}", token);
        }
        SelectedAddressesActivity activity = open(SelectedAddressesActivity.class, R.id.container_selectedAddresses).get();
        RecyclerView list = activity.binding.itemsList;
        // Waits until position 5 is laid out, that is, until all six rows exist.
        row(list, 5);
        // first while the rows' maps are still loading, then once they are ready
        scrollAway(list);
        settle();
        scrollAway(list);
        // Only the rows attached at this point are checked. Each row's adapter position gives its
        // expected point: position 2 must show exactly one marker at (37, 51.4).
        for (int i = 0; i < list.getChildCount(); i++) {
            AddressAdapter.AddressViewHolder holder = (AddressAdapter.AddressViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertEquals(Collections.singletonList(new LatLng(35 + holder.getAdapterPosition(), 51.4)), markers(holder.map));
        }
    }

    /**
     * The field is looked up inside addAddressSheet, so only the sheet's fields are filled.
     */
    private static void type(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(R.id.addAddressSheet).findViewById(id)).setText(text);
    }
}
