package app.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

// Converts between Gregorian and Persian (Jalali) dates.
public class PersianDate implements Serializable {
    /**
     * Set to 365.2425 in the static block at the end of the class.
     */
    public static double averageGregorianYear;

    /**
     * Set to 629964 in the static block; added to the day count before dividing by the tropical
     * year.
     */
    public static double epochOffset;

    public static double averageTropicalYear = 365.24219879;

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
        Date d = source.getTime();
        GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTime(d);
        int gyear = gcal.get(Calendar.YEAR), gmonth = gcal.get(Calendar.MONTH) + 1, gday = gcal.get(Calendar.DAY_OF_MONTH);

        // Approximate day count: whole average Gregorian years, the offset, then the day within
        // the year.
        double gregorianDayOfYear = ((Math.ceil((gyear - 1) * averageGregorianYear)) + epochOffset + toDayOfYear(gyear, gmonth, gday));
        double jalaliDayOfAverageYear = gregorianDayOfYear / 365.24219879;

        // Dividing by the tropical year gives a fractional year count; 2346 is subtracted from its
        // ceiling.
        double start = Math.ceil(jalaliDayOfAverageYear) - 2346;
        this.year = (int) start;

        d = source.getTime();
        gcal = new GregorianCalendar();
        gcal.setTime(d);
        gyear = gcal.get(Calendar.YEAR);
        gmonth = gcal.get(Calendar.MONTH) + 1;
        gday = gcal.get(Calendar.DAY_OF_MONTH);

        gregorianDayOfYear = ((Math.ceil((gyear - 1) * averageGregorianYear)) + epochOffset + toDayOfYear(gyear, gmonth, gday));
        jalaliDayOfAverageYear = gregorianDayOfYear / 365.24219879;
        // The fractional part of the year count, times 365, gives a zero-based day of the year.
        int dayOfYear = (int) Math.floor((jalaliDayOfAverageYear - Math.floor(jalaliDayOfAverageYear)) * 365);
        int jmonth = (int) monthOf(dayOfYear);
        // The month is moved forward by one when the day computed for this date is 1.
        this.month = weekdayOf(d) == 1 ? jmonth + 1 : jmonth;

        this.day = weekdayOf(source.getTime());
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

    // Persian day of the month for the given date.
    public static int weekdayOf(final Date gdate) {
        GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTime(gdate);
        int gyear = gcal.get(Calendar.YEAR), gmonth = gcal.get(Calendar.MONTH) + 1, gday = gcal.get(Calendar.DAY_OF_MONTH);

        double gregorianDayOfYear = ((Math.ceil((gyear - 1) * averageGregorianYear)) + epochOffset + toDayOfYear(gyear, gmonth, gday));
        double jalaliDayOfAverageYear = gregorianDayOfYear / 365.24219879;
        // Adds 1 so the day of the year starts at 1 rather than 0.
        double dayOfYear = Math.floor((jalaliDayOfAverageYear - Math.floor(jalaliDayOfAverageYear)) * 365 + 1);
        double mon = monthOf(dayOfYear);
        // The first six months have 31 days and later months 30; for example day 190 falls in
        // month 7 and gives day 4.
        double jday = mon <= 6 ? dayOfYear - (mon - 1) * 31 : dayOfYear - 186 - (mon - 7) * 30;
        int res = (int) jday;
        return res;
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

    static {
        epochOffset = 629964;
        averageGregorianYear = 365.2425;
    }
}
