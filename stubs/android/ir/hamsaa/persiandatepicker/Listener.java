// Stand-in for the hamsaa Persian date picker's ir.hamsaa.persiandatepicker.Listener (not served
// by the registry). onDisimised keeps the library's own spelling.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDisimised();
}
