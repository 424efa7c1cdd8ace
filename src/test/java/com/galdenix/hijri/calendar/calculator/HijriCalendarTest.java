/*
 * Unit tests for HijriCalendar's conversion at month and year turns, for its day-to-day
 * continuity, and for the MJD helpers it relies on.
 */
package com.galdenix.hijri.calendar.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class HijriCalendarTest {

	/**
	 * Joins date, weekday and holy day with spaces, so a plain day's text ends in a space.
	 */
	static String convert(int year, int month, int day) {
		HijriCalendar hc = new HijriCalendar(year, month, day);
		return hc.getHicriTakvim() + " " + hc.getDay() + " " + hc.checkIfHolyDay();
	}

	@Test
	public void monthAndYearEnds() {
		// A 30-day month's last day, then the next month's first, a holy day
		assertEquals("30 RAMADHAN 1435 SUNDAY ", convert(2014, 7, 27));
		assertEquals("1 SHAVVAL 1435 MONDAY Eid al-Fitr", convert(2014, 7, 28));
		// The new moon of 3 Nov 2013 falls after 12:00 UT, so the year turns two days later
		assertEquals("30 ZILHICCE 1434 MONDAY ", convert(2013, 11, 4));
		assertEquals("1 MUHARRAM 1435 TUESDAY Islamic New Year", convert(2013, 11, 5));
		// That of 17 Feb 2026 comes out just after 12:00 UT
		assertEquals("30 SHABAN 1447 WEDNESDAY ", convert(2026, 2, 18));
		assertEquals("1 RAMADHAN 1447 THURSDAY First day of Ramadan", convert(2026, 2, 19));
		// Counting back over many lunations, and a plain day
		assertEquals("24 RAMADHAN 1420 SATURDAY ", convert(2000, 1, 1));
		assertEquals("6 RAJAB 1448 TUESDAY ", convert(2026, 12, 15));
	}

	@Test
	public void everyDayFollowsTheOneBefore() {
		// The new moon of 11 Jan 2024 falls within minutes of 12:00 UT: each day must still find
		// the same month start.
		Calendar date = Calendar.getInstance();
		// set leaves the time of day as it was, but only the date fields are read.
		date.set(2023, Calendar.JANUARY, 1);
		HijriCalendar before = new HijriCalendar(2022, 12, 31);
		// Over three years each day is checked against the one before. It must either continue the
		// same month with the next day, or open the next month after a day 29 or 30. The month
		// wraps from 12 to 1, and the year rises only on that wrap.
		for (int i = 0; i < 3 * 365; i++, date.add(Calendar.DATE, 1)) {
			HijriCalendar hc = new HijriCalendar(date.get(Calendar.YEAR),
					date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE));
			boolean newMonth = hc.getHijriDay() == 1;
			assertEquals(newMonth ? before.getHijriMonth() % 12 + 1 : before.getHijriMonth(),
					hc.getHijriMonth());
			assertEquals(before.getHijriYear() + (newMonth && hc.getHijriMonth() == 1 ? 1 : 0),
					hc.getHijriYear());
			assertTrue(newMonth ? before.getHijriDay() >= 29
					: hc.getHijriDay() == before.getHijriDay() + 1);
			before = hc;
		}
	}

	@Test
	public void modifiedJulianDate() {
		// The same J2000 noon that T counts from.
		assertEquals(51544.5, APC_Time.Mjd(2000, 1, 1, 12, 0, 0), 1e-9);
		assertEquals(56599.75, APC_Time.Mjd(2013, 11, 3, 18, 0, 0), 1e-9);
		// Converts back the other way; it must land on the same noon.
		Calendar cal = APC_Time.CalDat(51544.5);
		assertEquals(2000, cal.get(Calendar.YEAR));
		assertEquals(Calendar.JANUARY, cal.get(Calendar.MONTH));
		assertEquals(1, cal.get(Calendar.DAY_OF_MONTH));
		assertEquals(12, cal.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, cal.get(Calendar.MINUTE));
	}
}
