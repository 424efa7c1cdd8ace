/*
 * Shows today's date on a home-screen widget. On each update request it reads the device's current
 * date and passes it to HijriCalendar for an Islamic date string and a day string. It also builds
 * a short English Gregorian label from the same date. All three strings, plus a tap action that
 * opens MainActivity, go into one RemoteViews. That view set is then pushed to every instance of
 * this provider at once.
 */
package com.galdenix.hijri.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.galdenix.hijri.calendar.calculator.HijriCalendar;
import com.galdenix.hijri.calendar.islamic.MainActivity;
import com.galdenix.hijri.calendar.islamic.R;

import java.util.Calendar;

public class Widget extends AppWidgetProvider
{
	// Provide updates to widgets
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
	
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// The given appWidgetIds are not used, because showUpdates refreshes all instances through
		// the provider's ComponentName.
		showUpdates(context);	
		
	}
	
	
	public void showUpdates(Context context) {
		
		Calendar calendar = Calendar.getInstance();
		
		// Present year, month and day of up to date calendar
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so adding 1 gives the 1–12 range that the switch below
		// matches on.
		int month = calendar.get(Calendar.MONTH)+1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
				
		// Fetch Islamic calendar conversion string
		HijriCalendar hc = new HijriCalendar(year, month, day);
		String w_islamic = hc.getHicriTakvim();
		String w_georgian = "";
		String w_day = hc.getDay();
		
		// For example, day 5 and month 3 produce "5 Mar , " followed by the year; the label is
		// fixed English text and ignores the device locale.
		switch (month) {
			case 1: {
				w_georgian = day+" Jan , "+year;
				break;
			}
			case 2: {
				w_georgian = day+" Feb , "+year;
				break;
			}
			case 3: {
				w_georgian = day+" Mar , "+year;
				break;
			}
			case 4: {
				w_georgian = day+" April , "+year;
				break;
			}
			case 5: {
				w_georgian = day+" May , "+year;
				break;
			}
			case 6: {
				w_georgian = day+" Jun , "+year;
				break;
			}
			case 7: {
				w_georgian = day+" July , "+year;
				break;
			}
			case 8: {
				w_georgian = day+" Aug , "+year;
				break;
			}
			case 9: {
				w_georgian = day+" Sep , "+year;
				break;
			}
			case 10: {
				w_georgian = day+" Oct , "+year;
				break;
			}
			case 11: {
				w_georgian = day+" Nov , "+year;
				break;
			}
			case 12: {
				w_georgian = day+" Dec , "+year;
				break;
			}
		}

		
		// Retrieve calendar widget UI components
		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
                R.layout.widget);
		
		// Open main activity if widget is clicked
		Intent configIntent = new Intent(context, MainActivity.class);

		PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0,
		        configIntent, 0);
		
		// Set the calendar widget contents
		updateViews.setTextViewText(R.id.w_islamic, w_islamic);
		updateViews.setTextViewText(R.id.w_georgian, w_georgian);
		updateViews.setTextViewText(R.id.w_day, w_day);
		
		// The view with id widget receives the click, launching MainActivity through the
		// PendingIntent built above.
		updateViews.setOnClickPendingIntent(R.id.widget, configPendingIntent);
		
		ComponentName thisWidget = new ComponentName(context, Widget.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// This replaces the whole view set on each instance, so every text and the click action
		// must be set on each call.
		manager.updateAppWidget(thisWidget, updateViews);
		
		
	}

}
