/*
 * Collects the options of a trip request in one TripOptionsUiModel and builds its start time. The
 * setters write straight into tripOptions. setReturnTime stores the picked day as an Asia/Tehran
 * calendar. setStartTime then sets that calendar's hour and minute and formats it as a UTC string
 * into startTime, so a date must be set before a time takes effect.
 */
package app.quararex;

import android.util.Log;

import app.state.StateViewModel;

import com.talvato.tarabari.remote.model.TripOptionsUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class QuaraRexViewModel extends StateViewModel {

    public TripOptionsUiModel tripOptions;
    /**
     * Stays empty until setStartTime runs with a date already set; picking a later date does not
     * change it by itself.
     */
    public String startTime = "";
    public Calendar startCalendar;

    public final void setUnknownKm(double km) {
        tripOptions.setUnkownKM(km);
    }

    /**
     * Disposal and stop hours exclude each other. An hour of 0 clears both, whatever isStop is.
     * (2, true) stores stop 2 and clears disposal, and (2, false) stores disposal 2 and clears
     * stop.
     */
    public final void setHourOrStop(double hour, boolean isStop) {
        if (hour == 0.0D) {
            tripOptions.setDisposalHour(null);
        } else {
            if (isStop) {
                tripOptions.setDisposalHour(null);
                tripOptions.setStopHour(hour);

                return;
            }
            tripOptions.setDisposalHour(hour);
        }
        tripOptions.setStopHour(null);
    }



    public final void setDetourCount(int count) {
        tripOptions.setDetourCount(count);
    }

    public final void setDestinations(String... destinations) {

        // The list is replaced, not appended to. Null entries are skipped, so ("a", null, "b")
        // leaves two destinations, and an empty call leaves the list empty.
        tripOptions.getMultiDestination().clear();
        int count = destinations.length;

        for (int index = 0; index < count; ++index) {
            String destination = destinations[index];
            if (destination != null) {
                tripOptions.getMultiDestination().add(destination);
            }
        }

    }

    public final void setSources(String... sources) {

        tripOptions.getMultiSource().clear();
        int count = sources.length;

        for (int index = 0; index < count; ++index) {
            String source = sources[index];
            if (source != null) {
                tripOptions.getMultiSource().add(source);
            }
        }

    }

    public final void setReturnTime(Date date) {

        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));

            calendar.setTime(date);
            // When the catch runs it only logs, so the previous calendar, if any, stays in use.
            this.startCalendar = calendar;
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            Log.e("setReturnTime: ", localizedMessage != null ? localizedMessage : "");
        }

    }

    public final void setStartTime(int hourOfDay, int minute) {
        if (this.startCalendar != null) {
            startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startCalendar.set(Calendar.MINUTE, minute);
            startCalendar.set(Calendar.SECOND, 0);
            // The formatter writes UTC, so the literal 'Z' in the pattern is true whatever the
            // device's zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.startTime = sdf.format(startCalendar.getTime());
        }

    }
    public QuaraRexViewModel() {

        this.tripOptions = new TripOptionsUiModel(null, null, null, null, null, new ArrayList<>(), new ArrayList<>());
    }




}
