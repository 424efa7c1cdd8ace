/*
 * A Robolectric test that places the home-screen widget and checks its Hijri date, Gregorian date
 * and weekday against HijriCalendar for today. It also checks that tapping the widget starts
 * MainActivity. A custom AppWidgetManager shadow makes provider-wide updates reach the placed
 * widget.
 */
package com.galdenix.hijri.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.galdenix.hijri.calendar.calculator.HijriCalendar;
import com.galdenix.hijri.calendar.islamic.MainActivity;
import com.galdenix.hijri.calendar.islamic.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.HostAppWidgetManager.class)
public class WidgetTest {

	// Robolectric ignores the ComponentName form of updateAppWidget that Widget uses; the home
	// screen, the host, hands such an update to every widget of that provider.
	@Implements(AppWidgetManager.class)
	public static class HostAppWidgetManager extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Forwards to the form taking widget ids, which the shadow applies, so every placed
			// widget of the provider gets the views.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTodayAndOpensTheApp() {
		Application app = RuntimeEnvironment.getApplication();
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
		// The manifest must declare Widget as the first receiver of the update broadcast in this
		// package.
		assertEquals(Widget.class.getName(),
				app.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name);

		ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
		// createWidget places a widget with this layout and has the provider update it; getViewFor
		// returns its current view.
		View widget = manager.getViewFor(manager.createWidget(Widget.class, R.layout.widget));
		Calendar now = Calendar.getInstance();
		HijriCalendar today = new HijriCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
				now.get(Calendar.DATE));
		// Month names as the widget writes them, with "April" and "July" in full; 5 Nov 2013 gives
		// "5 Nov , 2013".
		String[] months = { "Jan", "Feb", "Mar", "April", "May", "Jun", "July", "Aug", "Sep", "Oct",
				"Nov", "Dec" };
		assertEquals(today.getHicriTakvim(), text(widget, R.id.w_islamic));
		assertEquals(now.get(Calendar.DATE) + " " + months[now.get(Calendar.MONTH)] + " , "
				+ now.get(Calendar.YEAR), text(widget, R.id.w_georgian));
		assertEquals(today.getDay(), text(widget, R.id.w_day));

		// Tapping fires the widget's click intent, which must start MainActivity.
		widget.performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
