// Stand-in for the snap time picker's com.akexorcist.snaptimepicker.SnapTimePickerDialog (not
// served by the registry): a DialogFragment showing an AlertDialog with two NumberPickers, tagged
// "hour" (0 to 23) and "minute" (0 to 59), starting at the current time. The positive button hands
// the chosen time to the (hour, minute) listener. Built with new SnapTimePickerDialog.Builder()
// .build(), then setListener(...) and show(fragmentManager, SnapTimePickerDialog.TAG). A test picks
// a time as a user does: set the pickers, found with
// getDialog().getWindow().getDecorView().findViewWithTag(...), and click the positive button.
package com.akexorcist.snaptimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SnapTimePickerDialog extends DialogFragment {
    public static final String TAG = "SnapTimePickerDialog";

    private Function2<? super Integer, ? super Integer, Unit> listener;

    public void setListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        final NumberPicker hourPicker = picker("hour", 23, now.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minutePicker = picker("minute", 59, now.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(hourPicker);
        layout.addView(minutePicker);
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.invoke(hourPicker.getValue(), minutePicker.getValue());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(String tag, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setTag(tag);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int number) {
                return number < 10 ? "0" + number : String.valueOf(number);
            }
        });
        return picker;
    }

    public static class Builder {
        public SnapTimePickerDialog build() {
            return new SnapTimePickerDialog();
        }
    }
}
