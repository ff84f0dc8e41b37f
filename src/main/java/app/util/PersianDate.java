package app.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

// Converts between Gregorian and Persian (Jalali) dates.
public class PersianDate implements Serializable {
    public Calendar calendar = Calendar.getInstance();
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    // Gregorian month lengths
    public static int monthLengths[] = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    // Persian month lengths
    public static int leapMonthLengths[] = { 31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29 };

    /**
     * Fields are filled from the source calendar; hour, minute and second are copied unchanged.
     */
    public PersianDate(final Calendar source) {
        GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTime(source.getTime());
        int gyear = gcal.get(Calendar.YEAR) - 1600, gmonth = gcal.get(Calendar.MONTH) + 1, gday = gcal.get(Calendar.DAY_OF_MONTH);

        // The inverse of toCalendar: days since 1600/01/01, less the 79 that toCalendar adds, are
        // the days since the Persian 979/01/01.
        long pdn = 365L * gyear + (gyear + 3) / 4 - (gyear + 99) / 100 + (gyear + 399) / 400
                + (long) toDayOfYear(gyear + 1600, gmonth, gday) + 1 - 79;
        // 12053 days make a 33-year cycle of eight leap years; each four-year block in it begins
        // with its leap year.
        int pYear = 979 + 33 * (int) (pdn / 12053);
        pdn = pdn % 12053;
        pYear += 4 * (int) (pdn / 1461);
        pdn = pdn % 1461;
        if (pdn >= 366) {
            pYear += (int) ((pdn - 1) / 365);
            pdn = (pdn - 1) % 365;
        }
        this.year = pYear;
        // Day of the Persian year, starting at 1.
        double dayOfYear = pdn + 1;
        this.month = (int) monthOf(dayOfYear);
        // The first six months have 31 days and later months 30.
        this.day = (int) (month <= 6 ? dayOfYear - (month - 1) * 31 : dayOfYear - 186 - (month - 7) * 30);
        this.hour = source.get(Calendar.HOUR_OF_DAY);
        this.minute = source.get(Calendar.MINUTE);
        this.second = source.get(Calendar.SECOND);
    }

    /**
     * Returns the sum of the lengths of months before the given month, plus mday minus 2.
     */
    public static double toDayOfYear(final double year, final double month, final double mday) {
        int monthArray[] = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
        // Years divisible by 4 count as leap unless divisible by 100 but not by 400.
        boolean isLeap = ((year % 4 == 0) && (year % 100 != 0 || year % 400 == 0));
        if (isLeap) {
            monthArray[2] = 29;
        }
        int tmp = 0;
        // Index 0 is a zero filler, so month 1 adds nothing and month 3 adds 31 + 28.
        for (int i = 0; i < month; i++) {
            tmp = tmp + monthArray[i];
        }
        double yearDay = tmp;
        yearDay += mday - 2;
        return yearDay;
    }

    public static double monthOf(final double yearDay) {
        // Day 31 gives month 1 and day 32 gives month 2; from day 186 on, months count as 30 days
        // after month 6.
        double r = yearDay < 186 ? Math.ceil(yearDay / 31) : 6 + Math.ceil((yearDay - 186) / 30);
        return r;
    }

    // Converts the stored Persian date and time back to a Gregorian calendar.
    public Calendar toCalendar() {
        long gDay = 0;
        int pYear = year, pMonth = month, pDay = day;
        pYear -= 979;
        pMonth--;
        pDay--;
        // Counts days since the shifted base using a 33-year cycle of eight leap years.
        long pdn = 365 * (pYear) + 8 * ((pYear) / 33) +  (((int) ((pYear) % 33) + 3) / 4) + pDay; //PersianDayNumber
        for (int i = 0; i < pMonth; i++) {
            pdn += ((leapMonthLengths[i]));
        }
        // Adds 79 before splitting the total into Gregorian 400-year, 100-year and 4-year cycles.
        pdn += 79;

        // 146097 is the number of days in 400 Gregorian years.
        int x = (((int) (pdn / 146097))); //Number of 400 Gregorian years
        int century = 400 * (x) + 1600;
        pdn = pdn % 146097;  //Day in current 400-year cycle
        int leap = 1;
        // Past the first century of a 400-year cycle, centuries hold 36524 days and begin with a
        // non-leap year.
        if (pdn >= 36525) {
            pdn -= 1;
            century += 100 * (((int) (pdn / 36524)));
            pdn = pdn % 36524;
            leap = 0;
            if (pdn >= 365) {
                pdn += 1;
                leap = 1;
            }
        }
        int century4 = 4 * (((int) (pdn / 1461))) + century;
        pdn = ((pdn) % 1461);
        int year = century4;
        // Within a 1461-day four-year block only the first year has 366 days.
        if (pdn >= 366) {
            year += ((int) ((pdn - 1) / 365));
            pdn = ((pdn - 1) % 365);
            leap = 0;
        }

        int gMonth = 0;
        // Subtracts month lengths, adding one day to February in a leap year, until the remainder
        // fits the month.
        for (; pdn >= (long) (monthLengths[gMonth] + ((gMonth == 1) && (leap != 0) ? 1 : 0)); gMonth++) {
            pdn -= ((monthLengths[gMonth] + ((gMonth == 1) && (leap != 0) ? 1 : 0)));
        }
        gDay = ((pdn) + 1);
        calendar = new GregorianCalendar(year, gMonth + 1 - 1, (int) gDay);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        return calendar;
    }
}
