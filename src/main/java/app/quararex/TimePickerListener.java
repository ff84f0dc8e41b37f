/*
 * Handles a picked hour and minute. The Kotlin-callable invoke unboxes its two Number arguments
 * and returns Unit. The int version stores the time in the view model and shows it zero-padded, so
 * 7 and 5 display as 07:05.
 */
package app.quararex;

import android.widget.TextView;

import com.talvato.tarabari.view.quararex.QuaraRexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimePickerListener extends Lambda implements Function2 {
    public final QuaraRexActivity activity;

    @Override
    public Object invoke(Object hourValue, Object minuteValue) {
        this.invoke(((Number) hourValue).intValue(), ((Number) minuteValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int hour, int minute) {
        // This changes startTime only after a date has been picked, while the text below updates
        // in every case.
        activity.getViewModel().setStartTime(hour, minute);
        String hourCharacter = String.valueOf(hour);
        if (hour < 10) {
            hourCharacter = '0' + hourCharacter;
        }

        String minuteCharacter = String.valueOf(minute);
        if (minute < 10) {
            minuteCharacter = '0' + minuteCharacter;
        }

        TextView timeView = QuaraRexActivity.getBinding(activity).backDateSheet.tvTime;
        timeView.setText(hourCharacter + ":" + minuteCharacter);
    }

    public TimePickerListener(QuaraRexActivity activity) {
        super(2);
        this.activity = activity;
    }
}
