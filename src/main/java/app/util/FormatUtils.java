/*
 * Turns server date strings into Persian-calendar dates and device-zone times, and turns numbers
 * into grouped whole amounts. formatDate, formatTime and formatDateTime all go through parse,
 * which normalises the string to "yyyy-MM-dd HH:mm:ss" and returns null for anything unreadable.
 * The formatters then return the input unchanged in that case. formatPrice builds on formatAmount
 * by adding a currency word after a space.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the server's dates ("yyyy-MM-dd HH:mm:ss", UTC when it ends in Z as in
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", or a bare "yyyy-MM-dd") in the Persian calendar in the device's
 * zone, and prices and amounts with grouped digits.
 */
public final class FormatUtils {

    /**
     * Example: 12345.6 becomes "12,346" followed by a space and the currency word.
     */
    public static String formatPrice(double price) {
        return formatAmount(price) + " تومان";
    }

    public static String formatAmount(Double amount) {
        // %,.0f rounds half-up to a whole number and groups thousands with commas; Locale.US keeps
        // ASCII digits whatever the device locale. A null amount prints "0".
        return String.format(Locale.US, "%,.0f", amount != null ? amount : 0.0d);
    }

    /**
     * The Persian date, as 1402/05/09; an unreadable date is shown as it came.
     */
    public static String formatDate(String date) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return date;
        }
        PersianDate persian = new PersianDate(calendar);
        return String.format(Locale.US, "%d/%02d/%02d", persian.year, persian.month, persian.day);
    }

    /**
     * Hour and minute are read in the device's zone, so "2023-07-31T10:15:00.000Z" on a UTC+3:30
     * device gives "13:45".
     */
    public static String formatTime(String date) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return date;
        }
        return String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Parses the same string twice, once for each half.
     */
    public static String formatDateTime(String date) {
        return formatDate(date) + " " + formatTime(date);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static Calendar parse(String date) {
        // Strings shorter than a bare date give null, so the callers show the input unchanged.
        if (date == null || date.length() < 10) {
            return null;
        }
        // "2023-07-31T08:05:00.000Z" becomes "2023-07-31 08:05:00"; "2023-07-31" becomes
        // "2023-07-31 00:00:00". A 10–18 character string keeps only its date.
        String text = date.length() >= 19 ? date.substring(0, 19).replace('T', ' ') : date.substring(0, 10) + " 00:00:00";
        try {
            Calendar calendar = Calendar.getInstance();
            // A new formatter per call, since a SimpleDateFormat is not safe to share across
            // threads. It is lenient by default, so out-of-range fields roll over rather than
            // fail.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Only a trailing Z switches to UTC; any other text after the 19th character is
            // dropped, and the time is read as device-local.
            if (date.endsWith("Z")) {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
