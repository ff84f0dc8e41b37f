/*
 * Walks the trip options screen that the main screen's option card opens once points are picked.
 * The first test sets detours, stop hours, a second source and a return time through the screen's
 * cards and sheets, then confirms. It hands the options activity's result back to MainActivity and
 * submits the request, then reads the trip the backend stub stored. The second test checks that a
 * chosen return can be dropped, leaving returnAt absent or null in the "options" result.
 */
package com.talvato.tarabari.view.quararex;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.talvato.tarabari.view.main.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trip options, opened from the main screen's option card for a result. */
public class TripOptionsTest extends AppTestBase {
    @Test
    public void chosenOptionsComeBackToTheRequest() throws Exception {
        // inTehran is needed for the UTC instant asserted at the end.
        inTehran();
        MainActivity main = start(newMobile());
        pickPoints(main);
        click(main.findViewById(R.id.card_option));
        // The started intent is kept so receiveResult can later match the result to this exact
        // request.
        Intent intent = nextStarted();
        QuaraRexActivity options = (QuaraRexActivity) open(intent);
        click(options.findViewById(R.id.btn_plus_detour));
        click(options.findViewById(R.id.btn_plus_detour));
        assertEquals("2", text(options, R.id.tvDetourCount));
        // two hours of stops
        click(options.findViewById(R.id.card_disposal));
        click(options.findViewById(R.id.cardStop));
        click(options.findViewById(R.id.btn_plus_day));
        // The two clicks on btn_plus_day are what later show up as stopHour 2 on the stored trip.
        click(options.findViewById(R.id.btn_plus_day));
        click(options.findViewById(R.id.cardConfirmEkhtiar));
        // a second source
        View sources = options.findViewById(R.id.multiSourceSheet);
        click(options.findViewById(R.id.cardMultiSource));
        // fb_add adds the second source field, etSource2, that is typed into next.
        click(sources.findViewById(R.id.fb_add));
        type(sources, R.id.etSource2, "ایستگاه مترو آزادی");
        click(sources.findViewById(R.id.cardConfirmMultiSource));
        // the return, 1405/01/20 18:00
        View back = options.findViewById(R.id.backDateSheet);
        click(options.findViewById(R.id.cardComeBack));
        pickDate(back.findViewById(R.id.cardDate), 1405, 1, 20);
        pickTime(options, back.findViewById(R.id.cardTime), 18, 0);
        // Month and day show unpadded here, while the time below keeps two-digit hours and
        // minutes.
        assertEquals("1405/1/20", text(back, R.id.tvDate));
        assertEquals("18:00", text(back, R.id.tvtime));
        click(back.findViewById(R.id.cardConfirmBack));
        click(options.findViewById(R.id.cardOk));
        // cardOk must finish the screen, so its result intent is already set when it is passed
        // back below.
        assertTrue(options.isFinishing());
        shadowOf(main).receiveResult(intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());

        pickStart(main);
        chooseService(main);
        // submit returns the next started intent, and its "id" extra is the stored trip's id.
        JsonObject trip = server.trip(submit(main).getIntExtra("id", 0));
        assertEquals(2, trip.get("outTownDetourCount").getAsInt());
        assertEquals(2, trip.getAsJsonObject("options").get("stopHour").getAsInt());
        // 18:00 in Tehran (UTC+3:30)
        assertEquals("2026-04-09T14:30:00.000Z", trip.get("returnAt").getAsString());
        // Sources keep their order: first the description pickPoints gave, then the typed second
        // source.
        JsonArray points = trip.getAsJsonArray("Sources");
        assertEquals(2, points.size());
        assertEquals("جلوی در اصلی", points.get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("ایستگاه مترو آزادی", points.get(1).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void aPickedReturnCanBeDropped() throws Exception {
        MainActivity main = start(newMobile());
        pickPoints(main);
        click(main.findViewById(R.id.card_option));
        QuaraRexActivity options = (QuaraRexActivity) open(nextStarted());
        View back = options.findViewById(R.id.backDateSheet);
        click(options.findViewById(R.id.cardComeBack));
        pickDate(back.findViewById(R.id.cardDate), 1405, 1, 20);
        pickTime(options, back.findViewById(R.id.cardTime), 18, 0);
        click(back.findViewById(R.id.cardConfirmBack));
        // with a return chosen the card asks first; no drops it
        click(options.findViewById(R.id.cardComeBack));
        // cardNo is on the confirmation dialog that the second cardComeBack click shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cardNo));
        // Dropping the return clears the shown date.
        assertEquals("", text(back, R.id.tvDate));
        click(options.findViewById(R.id.cardOk));
        // The result carries the options as a JSON string under "options".
        JsonObject result = JsonParser.parseString(shadowOf(options).getResultIntent().getStringExtra("options")).getAsJsonObject();
        // Both an absent key and an explicit JSON null count as no return.
        assertTrue(result.get("returnAt") == null || result.get("returnAt").isJsonNull());
    }
}
