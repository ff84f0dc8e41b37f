/*
 * Handles a pick in the Persian date picker. The chosen day is written into the date view as
 * year/month/day with no zero padding and passed to the view model as the return date. The time
 * view is emptied, so a time is picked again for the new day.
 */
package app.quararex;

import android.widget.TextView;

import com.talvato.tarabari.view.quararex.QuaraRexActivity;

public final class DatePickerListener implements ir.hamsaa.persiandatepicker.Listener {
    public final QuaraRexActivity activity;

    @Override
    public void onDateSelected(ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar) {
        TextView timeView = QuaraRexActivity.getBinding(activity).backDateSheet.tvTime;
        timeView.setText("");
        TextView dateView = QuaraRexActivity.getBinding(activity).backDateSheet.tvDate;
        StringBuilder dateText = new StringBuilder();
        dateText.append(persianCalendar.getPersianYear());
        dateText.append('/');
        // getPersianMonth is one-based: the Persian month 1 is shown as 1.
        dateText.append(persianCalendar.getPersianMonth());
        dateText.append('/');
        dateText.append(persianCalendar.getPersianDay());
        dateView.setText(dateText.toString());
        QuaraRexViewModel viewModel = activity.getViewModel();
        viewModel.setReturnTime(persianCalendar.getTime());
    }

    /**
     * Dismissing the picker leaves the previous date, time and view text as they were.
     */
    @Override
    public void onDisimised() {
    }

    public DatePickerListener(QuaraRexActivity activity) {
        this.activity = activity;
    }
}
