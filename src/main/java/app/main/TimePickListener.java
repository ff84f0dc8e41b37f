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

/**
 * Stores the picked hour and minute and, when a date exists, reprices for that start.
 */
public final class TimePickListener extends Lambda implements Function2 {
    public final MainActivity activity;

    public TimePickListener(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        int i2 = ((Number) obj2).intValue();
        MainViewModel viewModel = this.activity.getViewModel();
        viewModel.hour = i;
        viewModel.minute = i2;
        Calendar startCalendar = viewModel.startCalendar;
        // The start time is only sent once a date has been picked
        if (startCalendar != null) {
            startCalendar.set(Calendar.HOUR_OF_DAY, i);
            viewModel.startCalendar.set(Calendar.MINUTE, i2);
            viewModel.startCalendar.set(Calendar.SECOND, 0);
            // The formatter writes UTC, so the literal 'Z' is true whatever the device zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            viewModel.tripRequest.setStartAt(sdf.format(viewModel.startCalendar.getTime()));
            viewModel.saveToDraft(false);
        }
        // Single digits are padded, so 9 and 5 show as "09:05".
        String prependChar = i < 10 ? LiveDataHelper.prependChar('0', i) : String.valueOf(i);
        String prependChar2 = i2 < 10 ? LiveDataHelper.prependChar('0', i2) : String.valueOf(i2);
        TextView tvTime = MainActivity.getBinding(this.activity).deatilTripsheet.tvTime;
        tvTime.setText(prependChar + ':' + prependChar2);
        return Unit.INSTANCE;
    }
}
