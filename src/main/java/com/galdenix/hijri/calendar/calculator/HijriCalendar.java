/*
 * Turns a Gregorian date into a Hijri day, month and year by finding the new moon that opened the
 * month. The constructor estimates the last new moon from the phase, refines it with findNewMoon,
 * and takes the month's first day from monthStart. It then counts whole lunations from the 1435
 * anchor. Every result is fixed in the constructor, and the getters only read it.
 */
package com.galdenix.hijri.calendar.calculator;

/**
 * Converts a Gregorian date (days are UT calendar dates) to the Hijri calendar. A Hijri month
 * starts on the day after its new moon when that new moon falls before 12:00 UT, otherwise on the
 * day after that. The new moon of 3 Nov 2013 opens MUHARRAM 1435 and each new moon opens the next
 * month, twelve months a year.
 */
public class HijriCalendar {

	static final String[] MONTH_NAMES = { "MUHARRAM", "SAFAR", "REBIULAVVAL",
			"REBIULAHIR", "JAMIZIALAVVAL", "JAMIZIALAHIR", "RAJAB",
			"SHABAN", "RAMADHAN", "SHAVVAL", "ZILKADE", "ZILHICCE" };

	static final String[] DAY_NAMES = { "SUNDAY", "MONDAY", "TUESDAY",
			"WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY" };

	// Mean length of a lunation in days
	static final double SYNODIC_MONTH = 29.530589;
	// MJD of the new moon of 3 Nov 2013, about 12:50 UT, which opens MUHARRAM 1435
	static final double MUHARRAM_1435_NEW_MOON = 56599.535;

	/**
	 * Set once by the constructor; hijriMonth is always 1..12, so getHijriMonthName never indexes
	 * out of range.
	 */
	int hijriDay, hijriMonth, hijriYear;
	String dayName;

	public HijriCalendar(int year, int month, int day) {
		// Midnight UT, so mjd is whole; 5 Nov 2013 gives 56601, and (56601 + 3) mod 7 = 2 picks
		// TUESDAY.
		double mjd = APC_Time.Mjd(year, month, day, 0, 0, 0);
		// MJD 0, 17 Nov 1858, was a Wednesday
		dayName = DAY_NAMES[Math.floorMod((long) mjd + 3, 7)];

		MoonPhases newMoonPhase = new NewMoon();
		// The Moon's elongation at the date tells roughly how long ago the last new moon was
		double sinceNewMoon = APC_Math.Frac(newMoonPhase.calculatePhase(T(mjd)) / (2 * Math.PI))
				* SYNODIC_MONTH;
		// Frac maps the phase onto 0..1 of a lunation: a phase of -pi/2 gives Frac(-0.25) = 0.75,
		// about 22 days back.
		double newMoon = findNewMoon(newMoonPhase, mjd - sinceNewMoon);
		double start = monthStart(newMoon);
		// Example: the new moon at 56599.535 gives a start of 56601, 5 Nov. For 4 Nov (56600) that
		// is still ahead, so the search steps back one lunation.
		if (start > mjd) {
			// The month that this new moon opens has not begun yet on this date
			newMoon = findNewMoon(newMoonPhase, newMoon - SYNODIC_MONTH);
			start = monthStart(newMoon);
		}
		// Rounding absorbs the drift of true new moons from the mean month; it is negative before
		// MUHARRAM 1435.
		long lunation = Math.round((newMoon - MUHARRAM_1435_NEW_MOON) / SYNODIC_MONTH);
		// floorDiv and floorMod keep negative counts right: lunation -1 gives year 1434, month 12.
		hijriYear = 1435 + (int) Math.floorDiv(lunation, 12);
		hijriMonth = Math.floorMod(lunation, 12) + 1;
		// Both values are whole, so day 1 falls on start itself.
		hijriDay = (int) (mjd - start) + 1;
	}

	static double T(double mjd) {
		// Julian centuries from MJD 51544.5, noon of 1 Jan 2000, the time unit the phase series
		// take.
		return (mjd - 51544.5) / 36525;
	}

	// Refines a guess to the nearest root of the phase function. The series are good to about a
	// minute, but the root is taken far closer, so that every guess near it gives the same day.
	static double findNewMoon(MoonPhases phases, double mjd) {
		double step;
		do {
			// Turns the phase angle into days at the mean rate: 0.1 rad is about 0.47 days. The
			// loop stops once a step is under 1e-6 days.
			step = phases.calculatePhase(T(mjd)) / (2 * Math.PI) * SYNODIC_MONTH;
			mjd -= step;
		} while (Math.abs(step) > 1e-6);
		return mjd;
	}

	// The MJD of the first day of the month that a new moon opens
	static double monthStart(double newMoon) {
		// 56599.535 has a fraction of 0.535, so the month opens at 56599 + 2 = 56601; a new moon
		// at 56599.4 would open it at 56600.
		return Math.floor(newMoon) + (APC_Math.Frac(newMoon) < 0.5 ? 1 : 2);
	}

	public int getHijriDay() {
		return hijriDay;
	}

	public int getHijriMonth() {
		return hijriMonth;
	}

	public int getHijriYear() {
		return hijriYear;
	}

	public String getHijriMonthName() {
		return MONTH_NAMES[hijriMonth - 1];
	}

	public String getHicriTakvim() {
		return hijriDay + " " + getHijriMonthName() + " " + hijriYear;
	}

	// The Gregorian date's weekday in upper-case English, such as "TUESDAY"
	public String getDay() {
		return dayName;
	}

	// The holy day's name, or "" on any other day
	public String checkIfHolyDay() {
		// Packs the month and day into one key: day 1 of month 9 gives 901.
		switch (hijriMonth * 100 + hijriDay) {
		case 101:
			return "Islamic New Year";
		case 110:
			return "Ashura";
		case 312:
			return "Mawlid";
		case 727:
			return "Isra and Miraj";
		case 815:
			return "Laylat al-Baraat";
		case 901:
			return "First day of Ramadan";
		case 927:
			return "Laylat al-Qadr";
		case 1001:
			return "Eid al-Fitr";
		case 1209:
			return "Day of Arafah";
		case 1210:
			return "Eid al-Adha";
		default:
			return "";
		}
	}
}
