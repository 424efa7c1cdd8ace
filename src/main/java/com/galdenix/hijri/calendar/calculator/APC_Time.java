package com.galdenix.hijri.calendar.calculator;

import java.util.Calendar;

public class APC_Time {
	
	
	public static double Mjd(int Y, int M, int D, int h, 
		      int m, double s) {
	// The function returns the Modified Julian Date (MJD)
	// for the given instant.
	int i = 0;
	long J;
	double Mjd;
	double Frac;

	// January and February count as months 13 and 14 of the previous year, so any leap day falls
	// at the end of the counted year.
	if (M <= 2) {
		M = M + 12;
		Y = Y - 1;
	}

	// Julian calendar up to 1582-10-04, Gregorian afterwards
	if ((10000L * Y + 100L * M + D) <= (4 + 100 * (10 + 100
			* (1582)))) {
		i = ((Y + 4716) / 4) - 2 - 1179;
	} else {
		// Gregorian leap-day count: one every 4 years, none every 100, one again every 400.
		i = (Y / 400) - (Y / 100) + (Y / 4);
	}

	
	J =  (365L * Y) - 679004 + i
			+ (int) (30.6001 * (M + 1)) + D;
	
	Frac = APC_Math.Ddd(h, m, s) / 24;
	
	Mjd = J + Frac;

	return Mjd;
}

public static Calendar CalDat(double Mjd) {
	// The function returns year, month, day, hour, and minute for a
	// given Modified Julian date.
	long J;
	long i;
	long a;
	long b;
	long d;
	long e;
	long f;
	
	double S;
	int Year , Month , Hour , Minute , Day  ; 
	
	
	J = (long) (2400001.0 + Mjd);

	if (J < 2299161) {
		i = J + 1524;
	} else {
		a = (long) ((J - 1867216.25) / 36524.25);
		i = J + a - (a / 4) + 1525;
	}

	b =  (long) ((i - 122.1) / 365.25);
	a = (365 * b) + (b / 4);
	f = (long) ((i - a) / 30.6001);
	d = i - a - (int) (30.6001 * f);
	e = f - 1 - 12 * (f / 14);
	Day = (int) d;
	Month = (int) e;
	Year = (int) (b - 4715 - ((7 + Month) / 10));

	S = Mjd - Math.floor(Mjd);
	double X = S * 24;
	
	Minute = (int) Math.round((X-(int)X)*60);
	Hour = (int)X;
	
	// Seconds and milliseconds are not set here and keep the values of the current time.
	Calendar cal = Calendar.getInstance();
	cal.set(cal.YEAR , Year);
	cal.set(cal.MONTH, Month-1);
	cal.set(cal.DAY_OF_MONTH, Day);
	cal.set(cal.HOUR_OF_DAY , Hour);
	cal.set(cal.MINUTE, Minute);
	return cal;

}


}
