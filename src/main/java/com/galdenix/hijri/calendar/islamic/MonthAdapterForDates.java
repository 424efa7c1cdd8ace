/*
 * Fills the month GridView with one cell per string in the list Month builds, leading padding
 * entries first and then the day labels, so list position equals grid position. getView inflates
 * days_items_combine anew for every position and puts the raw string into its text field. A
 * private helper maps the day strings 1 to 31 to fixed replacement strings.
 */
package com.galdenix.hijri.calendar.islamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class MonthAdapterForDates extends BaseAdapter{
	
	Context ctx;
	/**
	 * This is the caller's list, held by reference, so later changes to it change what getCount
	 * and getView report.
	 */
	ArrayList<String> hdngs;
	
	MonthAdapterForDates(Context mctx, ArrayList<String> headings){
		hdngs=headings;
		ctx=mctx;
	}
	@Override
	public int getCount() {
		return hdngs.size();
	}

	@Override
	public Object getItem(int position) {
		return hdngs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every cell reports id 0, so ids can't tell cells apart.
		return 0;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView;

		// With a null parent, the layout_ attributes on the item layout's root are not applied
		// against the grid.
		gridView = inflater.inflate(R.layout.days_items_combine, null);

		final TextView months_dates_ge = (TextView) gridView
				.findViewById(R.id.co_list_names_ge);
		months_dates_ge.setText(hdngs.get(position));
	

		return gridView;
	}
	/**
	 * Returns the replacement string for an exact match of a day number from 1 to 31. It returns
	 * an empty string for the empty string or anything else, such as 01 or 32.
	 */
	private String GetDateInIs(String string) {
		String forreturn="";
		// A null argument throws NullPointerException here because equals is called on it. The
		// checks below are independent ifs rather than an else chain. Since at most one can match,
		// the result is the same, but every comparison still runs.
		if (!string.equals("")) {
					// 1st day
					if (string.equals("1")) {
						forreturn = "\u0661\u200e ";
					}
					if (string.equals("2")) {
						forreturn = "\u0662";
					}
					if (string.equals("3")) {
						forreturn = "\u0663";
					}
					if (string.equals("4")) {
						forreturn = "\u0664";
					}
					if (string.equals("5")) {
						forreturn = "\u0665\u200e";
					}
					if (string.equals("6")) {
						forreturn = "\u0666";
					}
					if (string.equals("7")) {
						forreturn = "\u0667";
					}
					if (string.equals("8")) {
						forreturn = "\u0668";
					}
					if (string.equals("9")) {
						forreturn = "\u0669";
					}
					// 10
					if (string.equals("10")) {
						forreturn = "\u0661\u0660\u200e";
					}
					if (string.equals("11")) {
						forreturn = "\u0661\u200e\u0661\u200e";
					}
					if (string.equals("12")) {
						forreturn = "\u0661\u200e\u0662\u200e";
					}
					if (string.equals("13")) {
						forreturn = "\u0661\u200e\u0663\u200e";
					}
					if (string.equals("14")) {
						forreturn = "\u0661\u0664\u200e\u200e";
					}
					if (string.equals("15")) {
						forreturn = "\u0661\u0665\u200e";
					}
					if (string.equals("16")) {
						forreturn = "\u0661\u0666\u200e\u200e";
					}
					if (string.equals("17")) {
						forreturn = "\u0661\u200e\u0667\u200e";
					}
					if (string.equals("18")) {
						forreturn = "\u0661\u200e\u0668\u200e";
					}
					if (string.equals("19")) {
						forreturn = "\u0661\u200e\u0669";
					}
					// 20
					if (string.equals("20")) {
						forreturn = "\u0662\u200e\u0660\u200e";
					}
					if (string.equals("21")) {
						forreturn = "\u0662\u0661\u200e";
					}
					if (string.equals("22")) {
						forreturn = "\u0662\u200e\u0662\u200e";
					}
					if (string.equals("23")) {
						forreturn = "\u0662\u200e\u0663\u200e";
					}
					if (string.equals("24")) {
						forreturn = "\u0662\u0664\u200e";
					}
					if (string.equals("25")) {
						forreturn = "\u0662\u200e\u0665";
					}
					if (string.equals("26")) {
						forreturn = "\u0662\u200e\u0666\u200e";
					}
					if (string.equals("27")) {
						forreturn = "\u0662\u0667\u200e\u200e";
					}
					if (string.equals("28")) {
						forreturn = "\u0662\u0668\u200e\u200e";
					}
					if (string.equals("29")) {
						forreturn = "\u0662\u0669\u200e";
					}
					// 30
					if (string.equals("30")) {
						forreturn = "\u0663\u200e\u0660\u200e";
					}
					if (string.equals("31")) {
						forreturn = "\u0663\u0661\u200e\u200e";
					}
					
					
				}
				return forreturn;
			}
}
