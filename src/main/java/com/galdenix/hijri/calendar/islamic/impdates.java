/*
 * Shows a list of strings, one days_imp_c view per entry, each view inflated fresh and given that
 * entry's text.
 */
package com.galdenix.hijri.calendar.islamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class impdates extends BaseAdapter {
	Context mctx;
	ArrayList<String> headings;

	public impdates(Context ctx, ArrayList<String> hdngs) {
		mctx = ctx;
		headings = hdngs;
	}

	@Override
	public int getCount() {
		return headings.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the string shown, so callers of getItem
		// get the index back.
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, unlike the other adapters here, which return 0.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) mctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView;

		gridView = inflater.inflate(R.layout.days_imp_c, null);

		final TextView months_dates = (TextView) gridView
				.findViewById(R.id.imp_date_is);
		months_dates.setText(headings.get(position));
		
		return gridView;
	}

}
