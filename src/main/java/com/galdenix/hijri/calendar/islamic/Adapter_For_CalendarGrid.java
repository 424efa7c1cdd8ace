/*
 * Feeds a GridView of calendar cells from a list of CalendarMonthObject, one cell per entry in
 * list order. getView reuses recycled views through a RowItem holder kept in each view's tag. It
 * fills the cell's text with the entry's Hijri day, or leaves it blank when the entry's dataset
 * flag is false.
 */
package com.galdenix.hijri.calendar.islamic;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class Adapter_For_CalendarGrid extends BaseAdapter {
	Context mctx;
	ArrayList<CalendarMonthObject> months;

	public Adapter_For_CalendarGrid(Context ctx, ArrayList<CalendarMonthObject> month) {
        mctx = ctx;
        months = month;
      
    }

	@Override
	public int getCount() {
		return months.size();
	}

	@Override
	public Object getItem(int position) {
        return months.get(position);
    }

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}
	static class RowItem {
		TextView islamicDate;
		RelativeLayout txtlayout;

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowItem holder;
		// ctx must be an Activity because inflation goes through its layout inflater; any other
		// Context throws ClassCastException here.
		if (convertView == null) {
			convertView = ((Activity) mctx).getLayoutInflater().inflate(
					R.layout.calendar_grid_item, parent, false);
			holder = new RowItem();
			holder.txtlayout = (RelativeLayout) convertView
					.findViewById(R.id.cui_item_layout);
			holder.islamicDate =(TextView) convertView
					.findViewById(R.id.cui_item_Islamic);

			holder.txtlayout.setTag(position);
			convertView.setTag(holder);
		} else {
			holder = (RowItem) convertView.getTag();
		}

		if (months.get(position).getdataset() == false) {
			holder.islamicDate.setText("");
			
		} else {
			holder.islamicDate.setText(""+months.get(position).getHijriDay());
			
		}

		return convertView;
	}

	
	
}
