package app.quararex;

import android.widget.TextView;

import com.talvato.tarabari.view.quararex.QuaraRexActivity;

import java.util.Date;

public final class DatePickerListener implements z.a.a.a {
    public final QuaraRexActivity activity;

    @Override
    public void a(z.a.a.i.a persianCalendar) {
        // Picking a new date clears the chosen time. The time has to be picked again, because
        // setStartTime writes into the calendar this date replaces.
        TextView timeView = QuaraRexActivity.getBinding(activity).backDateSheet.tvtime;
        timeView.setText("");
        TextView dateView = QuaraRexActivity.getBinding(activity).backDateSheet.tvDate;
        StringBuilder dateText = new StringBuilder();
        dateText.append(persianCalendar.f);
        dateText.append('/');
        // The month field is zero-based, so the Persian month 1 is stored as 0 and shown as 1.
        dateText.append(persianCalendar.g + 1);
        dateText.append('/');
        dateText.append(persianCalendar.h);
        dateView.setText(dateText.toString());
        QuaraRexViewModel viewModel = activity.getViewModel();
        Date date = persianCalendar.getTime();
        viewModel.setReturnTime(date);
    }

    @Override
    public void b() {
    }

    public DatePickerListener(QuaraRexActivity activity) {
        this.activity = activity;
    }
}
