/*
 * Reacts to a date picked in the Persian date picker on the profile screen. It writes the Persian
 * date as year/month/day into the birth-date field and stores the same instant, formatted as a
 * Gregorian year-month-day in Tehran time, as the view model's startDate for the next save.
 * Dismissing the picker does nothing.
 */
package app.ui.profile;

import android.util.Log;
import android.widget.EditText;

import com.talvato.tarabari.view.profile.ProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import kotlin.jvm.internal.Intrinsics;
import app.util.LiveDataHelper;

public final class PersianDatePickerListener implements Listener {
    public final ProfileActivity activity;

    public PersianDatePickerListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onDateSelected(PersianCalendar persianCalendar) {
        Intrinsics.checkNotNullParameter(persianCalendar, "persianCalendar");
        EditText editText = ProfileActivity.getBinding(this.activity).secondText;
        StringBuilder dateBuilder = new StringBuilder();
        int year = persianCalendar.getPersianYear();
        StringBuilder monthBuilder = new StringBuilder();
        // getPersianMonth() is already one-based (1 to 12)
        int month = persianCalendar.getPersianMonth();
        // Single-digit months go through prependChar with '0'; months 10 to 12 are written as
        // plain digits.
        if (month < 10) {
            monthBuilder.append(LiveDataHelper.prependChar('0', month));
        } else {
            monthBuilder.append(String.valueOf(month));
        }
        String monthText = monthBuilder.toString();
        StringBuilder dayBuilder = new StringBuilder();
        int day = persianCalendar.getPersianDay();
        // Days follow the same rule: below 10 through prependChar, 10 and above as plain digits.
        if (day < 10) {
            dayBuilder.append(LiveDataHelper.prependChar('0', day));
        } else {
            dayBuilder.append(String.valueOf(day));
        }
        String dayText = dayBuilder.toString();
        // The year is written unpadded, then month and day, each after a slash.
        dateBuilder.append(year);
        dateBuilder.append('/');
        dateBuilder.append(monthText);
        dateBuilder.append('/');
        dateBuilder.append(dayText);
        editText.setText(dateBuilder.toString());
        ProfileViewModel viewModel = this.activity.getViewModel();
        Date time = persianCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "persianCalendar.time");
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(time, "date");
            try {
                // A Tehran-zoned calendar makes the day boundary follow Tehran time, so the chosen
                // day does not shift on a device set to another zone.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTime(time);
                // 00:00:01 of the chosen day
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);
                // %tF formats the calendar's own fields as year-month-day, so the time of day set
                // above does not appear in the text.
                String startDate = String.format(Locale.UK, "%tF", calendar);
                Intrinsics.checkNotNullExpressionValue(startDate, "sdf.format(calendar.time)");
                viewModel.startDate = startDate;
                return;
            } catch (Exception e) {
                String localizedMessage = e.getLocalizedMessage();
                Log.e("setStartDate: ", localizedMessage == null ? "" : localizedMessage);
                return;
            }
        }
        // Reached only when the activity has no view model.
        throw null;
    }

    @Override
    public void onDisimised() {
    }
}
