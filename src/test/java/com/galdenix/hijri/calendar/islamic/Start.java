/*
 * Prints today's header texts and the weekday and month grids as plain text, seven cells a row. It
 * asserts nothing and serves to look at the screen.
 */
package com.galdenix.hijri.calendar.islamic;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what today's screen shows:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(text(activity, R.id.qq_islamic));
		System.out.println(text(activity, R.id.qq_georgian));
		System.out.println(text(activity, R.id.a_month));
		StringBuilder row = new StringBuilder();
		print(row, (GridView) activity.findViewById(R.id.a_days_name));
		print(row, (GridView) activity.findViewById(R.id.a_month_grid));
		System.out.print(row);
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// Seven cells a row, as the grid shows them
	static void print(StringBuilder row, GridView grid) {
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView cell = (TextView) adapter.getView(i, null, grid).findViewById(
					grid.getId() == R.id.a_days_name ? R.id.day_desc_name : R.id.cui_item_Islamic);
			row.append(String.format("%4s", cell.getText())).append(i % 7 == 6 ? "\n" : "");
		}
		row.append(adapter.getCount() % 7 == 0 ? "" : "\n");
	}
}
