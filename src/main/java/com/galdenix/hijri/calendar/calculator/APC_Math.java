/*
 * Small numeric helpers for the astronomy code: the fractional part of a number, and hours,
 * minutes and seconds turned into decimal hours.
 */
package com.galdenix.hijri.calendar.calculator;

public class APC_Math {

	// Fractional part of x: x - floor(x), always in 0..1
	public static double Frac(double x) {
		return x - Math.floor(x);
	}

	// Hours, minutes and seconds to decimal hours
	public static double Ddd(int D, int M, double S) {
		return D + M / 60.0 + S / 3600.0;
	}
}
