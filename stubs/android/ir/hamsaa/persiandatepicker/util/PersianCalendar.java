// Stand-in for the hamsaa Persian date picker's ir.hamsaa.persiandatepicker.util.PersianCalendar
// (not served by the registry): a GregorianCalendar that also reads and sets its date on the
// Persian (Solar Hijri) calendar. The conversion is the 33-year arithmetic rule, which agrees with
// the official calendar from 1178 to 1633 (1799 to 2254).
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getPersianMonth() {
        return persianDate()[1];
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    /** Moves to the given Persian date (month 1 to 12); the time of day stays. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        long days = persianDays(persianYear, persianMonth, persianDay);
        long gregorianYear = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gregorianYear += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gregorianYear += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gregorianYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int day = (int) days + 1;
        int month = JANUARY;
        while (day > monthLength((int) gregorianYear, month)) {
            day -= monthLength((int) gregorianYear, month);
            month++;
        }
        set((int) gregorianYear, month, day);
    }

    private int monthLength(int year, int month) {
        if (month == FEBRUARY) {
            return isLeapYear(year) ? 29 : 28;
        }
        return month == APRIL || month == JUNE || month == SEPTEMBER || month == NOVEMBER ? 30 : 31;
    }

    /** Days counted the way setPersianDate turns them back into a Gregorian date. */
    private static long persianDays(int year, int month, int day) {
        long shifted = year + 1595L;
        return -355668 + 365 * shifted + (shifted / 33) * 8 + ((shifted % 33) + 3) / 4 + day
                + (month < 7 ? (month - 1) * 31 : (month - 7) * 30 + 186);
    }

    /** {year, month, day} on the Persian calendar for this calendar's Gregorian date. */
    private int[] persianDate() {
        int year = get(YEAR);
        int month = get(MONTH) + 1;
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long leapBase = month > 2 ? year + 1 : year;
        long days = 355666 + 365L * year + (leapBase + 3) / 4 - (leapBase + 99) / 100
                + (leapBase + 399) / 400 + get(DAY_OF_MONTH) + daysBeforeMonth[month - 1];
        long persianYear = -1595 + 33 * (days / 12053);
        days %= 12053;
        persianYear += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            persianYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186) {
            return new int[]{(int) persianYear, 1 + (int) (days / 31), 1 + (int) (days % 31)};
        }
        return new int[]{(int) persianYear, 7 + (int) ((days - 186) / 30), 1 + (int) ((days - 186) % 30)};
    }
}
