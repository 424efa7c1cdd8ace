/*
 * Supplies the weekday header row of the month screen. Each position gets a freshly inflated
 * days_items_name view whose text is the string at that position, so Month's seven names from Sun
 * to Sat appear in list order.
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
public class General extends BaseAdapter {

	ArrayList<String> headings;
	Context mctx;
	

	General(Context ctx, ArrayList<String> show) {
		mctx = ctx;
		headings = show;
	}

	@Override
	public int getCount() {
		return headings.size();
	}

	@Override
	public Object getItem(int position) {
		return headings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) mctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView;

		// Inflated with no parent and without using convertView, so each call builds a new view.
		gridView = inflater.inflate(R.layout.days_items_name, null);

		final TextView headingText = (TextView) gridView
				.findViewById(R.id.day_desc_name);
		headingText.setText(headings.get(position));



		return gridView;
	}

}
