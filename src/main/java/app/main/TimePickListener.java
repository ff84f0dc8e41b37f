/*
 * Handles a time pick. It stores the hour and minute in the view model and shows them as "HH:mm"
 * on the trip sheet. If a date has already been picked, it also sets that date's calendar to the
 * chosen time, writes it to the trip request as a UTC ISO-8601 string, and saves the draft.
 */
package app.main;

import android.widget.TextView;

import com.talvato.tarabari.view.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.util.LiveDataHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimePickListener extends Lambda implements Function2 {
    public final MainActivity activity;

    public TimePickListener(MainActivity mainActivity) {
        // Arity 2 matches Function2, which receives the hour and then the minute.
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The values arrive boxed, so they are read through Number.
        int hour = ((Number) obj).intValue();
        int minute = ((Number) obj2).intValue();
        MainViewModel viewModel = this.activity.getViewModel();
        // Hour and minute are kept even when no date exists yet.
        viewModel.hour = hour;
        viewModel.minute = minute;
        Calendar startCalendar = viewModel.startCalendar;
        // The start time is only sent once a date has been picked
        if (startCalendar != null) {
            // The calendar is in the Asia/Tehran zone. For example, 14:05 with a +03:30 offset is
            // written as 10:35:00 UTC.
            startCalendar.set(Calendar.HOUR_OF_DAY, hour);
            viewModel.startCalendar.set(Calendar.MINUTE, minute);
            viewModel.startCalendar.set(Calendar.SECOND, 0);
            // The formatter writes UTC, so the literal 'Z' is true whatever the device zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            viewModel.tripRequest.setStartAt(sdf.format(viewModel.startCalendar.getTime()));
            // The draft is saved only after the start time is set.
            viewModel.saveToDraft(false);
        }
        // Only values below 10 go through prependChar; 14 and 30 show as "14:30".
        String hourText = hour < 10 ? LiveDataHelper.prependChar('0', hour) : String.valueOf(hour);
        String minuteText = minute < 10 ? LiveDataHelper.prependChar('0', minute) : String.valueOf(minute);
        TextView tvTime = MainActivity.getBinding(this.activity).deatilTripsheet.tvTime;
        tvTime.setText(hourText + ':' + minuteText);
        return Unit.INSTANCE;
    }
}
