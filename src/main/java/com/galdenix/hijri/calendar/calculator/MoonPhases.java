/*
 * Base type for phase calculators; subclasses implement calculatePhase(T).
 */
package com.galdenix.hijri.calendar.calculator;

public abstract class MoonPhases {
    public abstract double calculatePhase(double T);
}
