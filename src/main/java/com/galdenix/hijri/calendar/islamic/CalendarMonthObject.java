/*
 * Holds one calendar cell's data: Hijri and Gregorian day, month and year, a weekday number, month
 * and day names, a note text and a dataset flag. Setters and getters only store and return fields
 * and nothing is computed or checked, so unset ints read 0, strings null and the flag false.
 */
package com.galdenix.hijri.calendar.islamic;

public class CalendarMonthObject {
	int hijri_day;
	int hijri_month;
	int hijri_year;
	int georg_day;
	int georg_month;
	int georg_year;
	int day;
	String geor_month_name;
	String speciality;
	String dayName;

	/**
	 * When false, Adapter_For_CalendarGrid shows the cell blank instead of its Hijri day.
	 */
	boolean dataset;

	public void setdataset(boolean value) {
		dataset = value;

	}

	public boolean getdataset() {
		return dataset;
	}

	public void sethijriDay(int value) {
		hijri_day = value;
	}

	public void sethijriMonth(int value) {
		hijri_month = value;
	}

	public void sethijriYear(int value) {
		hijri_year = value;
	}

	public void setgeorgianDay(int value) {
		georg_day = value;
	}

	public void setgeorgianMonth(int value) {
		georg_month = value;
	}

	public void setgeorgianYear(int value) {
		georg_year = value;
	}

	/**
	 * Stores into the field day, which getDayNWeek reads back.
	 */
	public void setDaynWeek(int value) {
		day = value;
	}

	public int getHijriDay() {
		return hijri_day;
	}

	public int getHijriMonth() {
		return hijri_month;
	}

	public int getHijriYear() {
		return hijri_year;
	}

	public int getGeorgDay() {
		return georg_day;
	}

	public int getGeorMonth() {
		return georg_month;
	}

	public int getGeorYear() {
		return georg_year;
	}

	public int getDayNWeek() {
		return day;
	}

	public void setSpeciality(String value) {
		speciality = value;
	}

	public String getSpeciality() {
		return speciality;
	}

	public void setMonthName(String value) {
		geor_month_name = value;
	}

	public String getMonthName() {
		return geor_month_name;
	}

	public void setDayName(String value) {
		dayName = value;
	}

	public String getDayName() {
		return dayName;
	}

}
