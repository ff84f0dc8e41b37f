package app.util;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class PersianDateTest {

	// Gregorian year, month, day, then the same day in the Persian calendar; 1900 and 2000 test
	// the century leap rule (2000 is leap, 1900 is not).
	static final int[][] DATES = {
			{ 2000, 3, 20, 1379, 1, 1 },
			{ 2000, 3, 1, 1378, 12, 11 },
			{ 1900, 6, 1, 1279, 3, 11 },
			{ 2023, 1, 1, 1401, 10, 11 },
			{ 2024, 3, 20, 1403, 1, 1 },
			{ 2025, 3, 21, 1404, 1, 1 } };

	@Test
	public void convertsKnownDatesBothWays() {
		for (int[] d : DATES) {
			// Calendar months start at 0, hence the -1 here and the +1 on the way back.
			PersianDate persian = new PersianDate(new GregorianCalendar(d[0], d[1] - 1, d[2]));
			assertArrayEquals(new int[] { d[3], d[4], d[5] }, new int[] { persian.year, persian.month, persian.day });

			// The fields are set from the table, so the reverse conversion is checked against the
			// expected date and not the converter's own output.
			persian.year = d[3];
			persian.month = d[4];
			persian.day = d[5];
			Calendar gregorian = persian.toCalendar();
			assertArrayEquals(new int[] { d[0], d[1], d[2] }, new int[] { gregorian.get(Calendar.YEAR),
					gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH) });
		}
	}

}
