// Stand-in for the hamsaa Persian date picker's ir.hamsaa.persiandatepicker.PersianDatePickerDialog
// (not served by the registry): show() opens an AlertDialog with three NumberPickers, tagged
// "year", "month" (1 to 12, shown by name) and "day" (1 to 31), starting at today. The positive
// button hands the chosen date to Listener.onDateSelected, a day past the month's end taken as its
// last day; the negative button or cancelling calls Listener.onDisimised. A test picks a date as a
// user does: set the pickers, found with dialog.getWindow().getDecorView().findViewWithTag(...),
// and click the positive button.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.Calendar;

public class PersianDatePickerDialog {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final Context context;
    private String positiveButtonString = "تایید";
    private String negativeButtonString = "انصراف";
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String positiveButtonString) {
        this.positiveButtonString = positiveButtonString;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String negativeButtonString) {
        this.negativeButtonString = negativeButtonString;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianCalendar today = new PersianCalendar();
        final NumberPicker yearPicker = picker("year", today.getPersianYear() - 100,
                today.getPersianYear() + 10, today.getPersianYear());
        final NumberPicker monthPicker = picker("month", 1, 12, today.getPersianMonth());
        monthPicker.setDisplayedValues(MONTH_NAMES);
        // Days run to 31 in every month; a day past the month's end is taken as its last day.
        final NumberPicker dayPicker = picker("day", 1, 31, today.getPersianDay());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(dayPicker);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int year = yearPicker.getValue();
                        int month = monthPicker.getValue();
                        PersianCalendar chosen = new PersianCalendar();
                        chosen.set(Calendar.HOUR_OF_DAY, 12);
                        chosen.set(Calendar.MINUTE, 0);
                        chosen.set(Calendar.SECOND, 0);
                        chosen.set(Calendar.MILLISECOND, 0);
                        chosen.setPersianDate(year, month, Math.min(dayPicker.getValue(), monthLength(year, month)));
                        if (listener != null) {
                            listener.onDateSelected(chosen);
                        }
                    }
                })
                .setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDisimised();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onDisimised();
                        }
                    }
                })
                .show();
    }

    private NumberPicker picker(String tag, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** 31 days in the first six months, 30 in the next five, 29 or 30 in Esfand. */
    private static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        PersianCalendar lastDay = new PersianCalendar();
        lastDay.setPersianDate(year, 12, 30);
        return lastDay.getPersianMonth() == 12 ? 30 : 29;
    }
}
