/*
 * Robolectric tests for Month, the activity that shows the Hijri month given by its "Month" and
 * "Year" extras. They check its title, weekday headings and grid cells.
 */
package com.galdenix.hijri.calendar.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonthTest {

	@Test
	public void ramadhan1435() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(context, Month.class).putExtra("Month", 9).putExtra("Year", 1435);
		// Only resolves if the manifest declares Month.
		assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
		Month month = Robolectric.buildActivity(Month.class, intent).setup().get();

		// The title puts a space before the comma.
		assertEquals("RAMADHAN , 1435",
				((TextView) month.findViewById(R.id.b_current_month)).getText().toString());
		// Headings as the adapter writes them: some have three letters, others five.
		assertEquals("Sun Mon Tue Wedne Thurs Fri Sat",
				MainActivityTest.cells((GridView) month.findViewById(R.id.days_name), R.id.day_desc_name));
		// 1 RAMADHAN 1435 is Saturday 28 June 2014
		StringBuilder expected = new StringBuilder("no no no no no no");
		for (int day = 1; day <= 30; day++) {
			expected.append(" ").append(day).append("/9");
		}
		assertEquals(expected.toString(),
				MainActivityTest.cells((GridView) month.findViewById(R.id.month_grid), R.id.co_list_names_ge));
	}

	@Test
	public void monthOutside2013And2014() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Month.class)
				.putExtra("Month", 9).putExtra("Year", 1447);
		Month month = Robolectric.buildActivity(Month.class, intent).setup().get();

		// 1 RAMADHAN 1447 is Thursday 19 February 2026, and the month has 29 days
		StringBuilder expected = new StringBuilder("no no no no");
		for (int day = 1; day <= 29; day++) {
			expected.append(" ").append(day).append("/9");
		}
		assertEquals(expected.toString(),
				MainActivityTest.cells((GridView) month.findViewById(R.id.month_grid), R.id.co_list_names_ge));
	}
}
