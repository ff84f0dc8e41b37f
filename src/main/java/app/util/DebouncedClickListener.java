/*
 * Forwards a click to onSafeClick only when at least intervalMillis have passed since the last
 * forwarded click.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {

    public int intervalMillis;
    public long lastClickTime;
    public final Function1<View, Unit> onSafeClick;

    public DebouncedClickListener(int intervalMillis, Function1 onSafeClick, int flags) {
        // Bit 0 of flags selects the default interval of one second.
        intervalMillis = (flags & 1) != 0 ? 1000 : intervalMillis;
        this.intervalMillis = intervalMillis;
        this.onSafeClick = onSafeClick;
    }


    /**
     * Uses elapsedRealtime, which wall-clock changes don't affect. With 1000 ms and clicks at
     * 5000, 5400 and 6100, the 5400 click is dropped without resetting the timer, and 6100 passes
     * because 1100 ms have elapsed.
     */
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        // Only forwarded clicks move the timer, so constant tapping still gets one click through
        // per interval.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(v);
    }
}
