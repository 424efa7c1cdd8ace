/*
 * Supplies the function whose zeros findNewMoon seeks: the Moon minus Sun longitude, in radians,
 * at a time T in Julian centuries.
 */
package com.galdenix.hijri.calendar.calculator;

public class NewMoon extends MoonPhases {

	/**
	 * The Moon's ecliptic longitude minus the Sun's, brought into -pi..pi. It crosses zero, rising,
	 * at each new moon.
	 */
	@Override
	public double calculatePhase(double T) {
		double phase = EclipticPosition.getMiniMoon(T)[0]
				- EclipticPosition.getMiniSunLongitude(T);
		return phase - 2 * Math.PI * Math.floor((phase + Math.PI) / (2 * Math.PI));
	}
}
