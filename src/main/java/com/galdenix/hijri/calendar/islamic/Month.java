package com.galdenix.hijri.calendar.islamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import com.galdenix.hijri.calendar.calculator.HijriCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Shows one Hijri month. It expects int extras "Month", from 1 to 12, and "Year".
 */
public class Month extends Activity {
	GridView dates;
	HijriCalendar hjl;
	ArrayList<String> monthinislamic;
	ArrayList<String> monthingeorgian;
	ArrayList<String> daysforeachday;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.month_view);

		// Fetching data from previous activity
		Intent from = getIntent();
		int islamicmonth = from.getIntExtra("Month", 0);
		int islamicyear = from.getIntExtra("Year", 0);
		Log.i("Sent from last activity is ", islamicmonth + " / year "
				+ islamicyear);

		// Finding component
		GridView dayNames = (GridView) findViewById(R.id.days_name);
		String is_month_names[] = { "MUHARRAM", "SAFAR", "REBIULAVVAL",
				"REBIULAHIR", "JAMIZIALAVVAL", "JAMIZIALAHIR", "RAJAB",
				"SHABAN", "RAMADHAN", "SHAVVAL", "ZILKADE", "ZILHICCE" };
		TextView currentMonth = (TextView) findViewById(R.id.b_current_month);
		// The month must be 1 to 12, since it indexes is_month_names at month - 1. The
		// missing-extra default of 0 throws ArrayIndexOutOfBoundsException.
		currentMonth.setText(is_month_names[islamicmonth - 1] + " , " + islamicyear);
		// Creating on adapter for days header
		dates = (GridView) findViewById(R.id.month_grid);
		// Order Sun to Sat must match the padding in UpdateForMonthGergion, which puts no blank
		// cell before Sunday and six before Saturday.
		ArrayList<String> days_names_headings = new ArrayList<String>();
		// adding the days for first header view
		days_names_headings.add("Sun");
		days_names_headings.add("Mon");
		days_names_headings.add("Tue");
		days_names_headings.add("Wedne");
		days_names_headings.add("Thurs");
		days_names_headings.add("Fri");
		days_names_headings.add("Sat");

		General headingsAdapter = new General(this, days_names_headings);
		dayNames.setAdapter(headingsAdapter);
		// The lists must exist before UpdatingforMonthAndYear fills them, and they must be filled
		// before UpdateForMonthGergion reads index 0.
		IntializeArrayLists();
		UpdatingforMonthAndYear(islamicmonth, islamicyear);
		UpdateForMonthGergion();
	}

	public void IntializeArrayLists() {
		monthinislamic = new ArrayList<String>();
		monthingeorgian = new ArrayList<String>();
		daysforeachday = new ArrayList<String>();
	}

	public void UpdatingforMonthAndYear(int toCheckMonth, int toCheckInYear) {
		// Scan the Gregorian years 2013 and 2014, widened by one year per Hijri year away from
		// 1435: backwards before it, forwards after it
		int dif = toCheckInYear - 1435;
		int foryears = 2013 + Math.min(dif, 0);
		while (foryears < 2015 + Math.max(dif, 0)) {
			for (int formonths = 1; formonths < 13; formonths++) {
				// returning the number of days in each gergorian month by
				// specifying the
				// year and Month by using Gregorian Calendar object
				int daysInMonth = new GregorianCalendar(foryears,
						(formonths - 1), 1)
						.getActualMaximum(Calendar.DAY_OF_MONTH);

				// Looping for max ination of days in each month
				for (int fordays = 1; fordays <= daysInMonth; fordays++) {

					// Creating new Gregorian Calendar object
					Calendar re_now = Calendar.getInstance();
					// setting the year, month and day def to the calendar
					re_now.set(Calendar.YEAR, foryears);
					re_now.set(Calendar.MONTH, formonths - 1);
					re_now.set(Calendar.DAY_OF_MONTH, fordays);

					// Get the altered or selected calendar.... Note : index
					// of the month in calendar
					// starts with 0 so increment it by 1 for exact selected
					// month....
					HijriCalendar hjl_search = new HijriCalendar(
							re_now.get(Calendar.YEAR),
							(re_now.get(Calendar.MONTH) + 1),
							re_now.get(Calendar.DAY_OF_MONTH));

					// Get the day, month, and year for each day in islamic
					// calendar
					int re_search_year = hjl_search.getHijriYear();
					int re_search_month = hjl_search.getHijriMonth();
					int re_search_day = hjl_search.getHijriDay();

					// Updating the month list
					if (re_search_year == toCheckInYear) {
						// Matching days are appended in date order, so index 0 is the first day
						// found and the three lists stay parallel.
						if (re_search_month == toCheckMonth) {
							monthinislamic.add(re_search_day + "/"
									+ re_search_month);
							monthingeorgian.add(re_now.get(Calendar.DATE)
									+ "/" + (re_now.get(Calendar.MONTH) + 1)
									+ "/" + re_now.get(Calendar.YEAR));
							// These names are later compared with upper-case English weekday names
							// such as "MONDAY".
							daysforeachday.add(hjl_search.getDay());

						}
					}
				}
			}
			foryears++;
		}
	}

	public void UpdateForMonthGergion() {
		// Each weekday after Sunday adds one more "no" cell, up to six for Saturday, so the first
		// day lands under its heading. A name matching none gets no padding.
		ArrayList<String> fordrawing = new ArrayList<String>();
		// Pad the grid with empty cells up to the weekday of the first day
		if (daysforeachday.get(0).equals("MONDAY")) {
			fordrawing.add("no");
		} else if (daysforeachday.get(0).equals("TUESDAY")) {
			fordrawing.add("no");
			fordrawing.add("no");
		} else if (daysforeachday.get(0).equals("WEDNESDAY")) {
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
		} else if (daysforeachday.get(0).equals("THURSDAY")) {
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
		} else if (daysforeachday.get(0).equals("FRIDAY")) {
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
		} else if (daysforeachday.get(0).equals("SATURDAY")) {
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
			fordrawing.add("no");
		}
		for (int totaldays = 0; totaldays < monthinislamic.size(); totaldays++) {
			fordrawing.add(monthinislamic.get(totaldays));
		}
		// Creating a adapter for grid view
		MonthAdapterForDates datesAdapter = new MonthAdapterForDates(this, fordrawing);
		dates.setAdapter(datesAdapter);
	}

}
