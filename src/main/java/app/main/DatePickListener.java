/*
 * Handles a pick from the Persian date picker. It writes the chosen date to the trip sheet, clears
 * any previously shown time, and resets the request's start time. It then stores the date in the
 * view model as a Calendar in the Asia/Tehran zone, which a later time pick builds on.
 */
package app.main;

import android.util.Log;
import android.widget.TextView;

import com.talvato.tarabari.view.main.MainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.util.LiveDataHelper;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public final class DatePickListener implements Listener {
    public final MainActivity activity;

    /**
     * Dismissing the picker without a choice changes nothing.
     */
    @Override
    public void onDisimised() {
    }

    public DatePickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDateSelected(PersianCalendar persianCalendar) {
        TextView tvTime = MainActivity.getBinding(this.activity).deatilTripsheet.tvTime;
        // A new date invalidates the time shown for the old one, so the time text is cleared until
        // a time is picked again.
        tvTime.setText("");
        TextView tvMainDate = MainActivity.getBinding(this.activity).deatilTripsheet.tvMainDate;
        int year = persianCalendar.getPersianYear();
        // getPersianMonth is one based; 3 shows as "03".
        int month = persianCalendar.getPersianMonth();
        int day = persianCalendar.getPersianDay();
        // Only values below 10 go through prependChar; 12 and 25 are used as they are, giving
        // "1402/12/25".
        tvMainDate.setText(year + "/" + (month < 10 ? LiveDataHelper.prependChar('0', month) : String.valueOf(month)) + "/"
                + (day < 10 ? LiveDataHelper.prependChar('0', day) : String.valueOf(day)));
        MainViewModel viewModel = this.activity.getViewModel();
        Date time = persianCalendar.getTime();
        try {
            // The request's start time stays null until a time is picked, and the new calendar
            // then replaces any earlier one.
            viewModel.tripSubmitRequest.setStartAt(null);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
            calendar.setTime(time);
            viewModel.startCalendar = calendar;
        } catch (Exception e) {
            // getLocalizedMessage can return null, so an empty string is logged in that case.
            String localizedMessage = e.getLocalizedMessage();
            Log.e("setStartDate: ", localizedMessage != null ? localizedMessage : "");
        }
    }
}
