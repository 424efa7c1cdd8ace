/*
 * Robolectric tests that start MainActivity and compare its screens with what HijriCalendar gives
 * for today's date. They cover the date header, the month grid and its Previous and Next buttons,
 * and the four tabs. They also cover the daily text assets and the rate dialog shown on Back, with
 * the choice it stores in preferences. Helpers read grids through their adapters, so the checks do
 * not depend on layout.
 */
package com.galdenix.hijri.calendar.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galdenix.hijri.calendar.calculator.HijriCalendar;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Starts the app as the launcher does
	static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	/**
	 * Today in the default time zone; the month is 1-based for HijriCalendar, hence the + 1.
	 */
	static HijriCalendar today() {
		Calendar now = Calendar.getInstance();
		return new HijriCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
				now.get(Calendar.DATE));
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// The texts of a grid's cells, as its adapter builds them, one space between each
	static String cells(GridView grid, int textId) {
		ListAdapter adapter = grid.getAdapter();
		StringBuilder cells = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			View cell = adapter.getView(i, null, grid).findViewById(textId);
			cells.append(i == 0 ? "" : " ").append(((TextView) cell).getText());
		}
		return cells.toString();
	}

	// "TUESDAY" gives "Tu"
	static String twoLetters(String day) {
		return day.charAt(0) + day.substring(1, 2).toLowerCase();
	}

	// The grid holds the month's days in order, day 1 under the heading of its own weekday
	static void assertMonthShown(MainActivity activity, int month, int year) {
		GridView grid = (GridView) activity.findViewById(R.id.a_month_grid);
		List<CalendarMonthObject> days = ((Adapter_For_CalendarGrid) grid.getAdapter()).months;
		int blanks = 0;
		while (!days.get(blanks).getdataset()) {
			blanks++;
		}
		CalendarMonthObject first = days.get(blanks);
		HijriCalendar dayOne = new HijriCalendar(first.getGeorYear(), first.getGeorMonth(),
				first.getGeorgDay());
		assertEquals(1 + " " + month + " " + year,
				dayOne.getHijriDay() + " " + dayOne.getHijriMonth() + " " + dayOne.getHijriYear());
		String headings = cells((GridView) activity.findViewById(R.id.a_days_name), R.id.day_desc_name);
		assertEquals(twoLetters(dayOne.getDay()), headings.split(" ")[blanks]);
		int length = days.size() - blanks;
		assertTrue(length == 29 || length == 30);
		StringBuilder expected = new StringBuilder(" ".repeat(blanks));
		for (int day = 1; day <= length; day++) {
			expected.append(day == 1 ? "" : " ").append(day);
		}
		assertEquals(expected.toString(), cells(grid, R.id.cui_item_Islamic));
	}

	@Test
	public void todayAtLaunch() {
		MainActivity activity = launch();
		HijriCalendar today = today();
		String day = today.getDay();
		// E.g. "Tue, 5 MUHARRAM 1435": a three-letter weekday, unlike the two-letter grid
		// headings.
		assertEquals(day.charAt(0) + day.substring(1, 3).toLowerCase() + ", " + today.getHicriTakvim(),
				text(activity, R.id.qq_islamic));
		// US locale, such as "5 Nov, 2013".
		assertEquals(new SimpleDateFormat("d MMM, yyyy", Locale.US).format(new GregorianCalendar().getTime()),
				text(activity, R.id.qq_georgian));
		assertEquals(today.getHijriMonthName() + " " + today.getHijriYear(), text(activity, R.id.a_month));
		assertMonthShown(activity, today.getHijriMonth(), today.getHijriYear());
	}

	@Test
	public void previousAndNextCrossYearEnds() {
		MainActivity activity = launch();
		HijriCalendar today = today();
		// From month m, m presses reach month 12 of the year before: from 3 the presses go 2, 1,
		// 12.
		for (int i = 0; i < today.getHijriMonth(); i++) {
			activity.findViewById(R.id.a_last).performClick();
		}
		// After navigating, the title uses other month spellings and a comma, unlike the launch
		// title checked above.
		assertEquals("Dhu-I-Hijah, " + (today.getHijriYear() - 1), text(activity, R.id.a_month));
		assertMonthShown(activity, 12, today.getHijriYear() - 1);
		// Twelve presses lead from that month 12 to month 12 of this year; the thirteenth opens
		// month 1 of next year.
		for (int i = 0; i < 13; i++) {
			activity.findViewById(R.id.a_next).performClick();
		}
		assertEquals("Muharram, " + (today.getHijriYear() + 1), text(activity, R.id.a_month));
		assertMonthShown(activity, 1, today.getHijriYear() + 1);
		// Where Previous leads years back: from ZILHICCE 1434, Next opens MUHARRAM 1435, which
		// lies wholly in 2013
		activity.monthislamic = 12;
		activity.yearislamic = 1434;
		activity.findViewById(R.id.a_next).performClick();
		assertEquals("Muharram, 1435", text(activity, R.id.a_month));
		assertMonthShown(activity, 1, 1435);
	}

	@Test
	public void eachTabShowsItsPanelAndSelectedArt() {
		MainActivity activity = launch();
		int[] tabs = { R.id.ab_georgian_nd_isl, R.id.ab_imp_days, R.id.ab_ayat, R.id.ab_hadees };
		// panels[i] is the panel that tabs[i] opens, as the checks below require: the ayat tab
		// opens s_a_hades_show and the hadees tab opens s_a_ayat_show.
		int[] panels = { R.id.s_a_is_nd_ge_dates, R.id.s_a_islamic_imp_dates, R.id.s_a_hades_show,
				R.id.s_a_ayat_show };
		int[] plain = { R.drawable.cur_day_btn, R.drawable.imp_days_btn, R.drawable.ayat_btn,
				R.drawable.hadees_btn };
		int[] selected = { R.drawable.cur_day_btn_selected, R.drawable.imp_days_btn_selected,
				R.drawable.ayat_btn_selected, R.drawable.hadees_btn_selected };
		// Each click leaves the tab chosen by the one before, and only the chosen tab's panel may
		// show.
		for (int chosen : new int[] { 3, 2, 1, 0 }) {
			activity.findViewById(tabs[chosen]).performClick();
			for (int i = 0; i < 4; i++) {
				assertEquals(i == chosen, activity.findViewById(panels[i]).isShown());
				assertEquals(i == chosen ? selected[i] : plain[i],
						shadowOf(activity.findViewById(tabs[i]).getBackground()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void importantDaysOfTheYear() {
		MainActivity activity = launch();
		List<String> expected = new ArrayList<String>();
		Calendar date = new GregorianCalendar(new GregorianCalendar().get(Calendar.YEAR), 0, 1);
		// Walks every day of this Gregorian year. Each holy day adds four cells in date order: its
		// name, "d MMM", the Hijri day and month, and a two-letter weekday. REBIULAVVAL is written
		// RABIAWAL on screen.
		for (int year = date.get(Calendar.YEAR); date.get(Calendar.YEAR) == year; date.add(Calendar.DATE, 1)) {
			HijriCalendar hc = new HijriCalendar(year, date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE));
			if (!hc.checkIfHolyDay().equals("")) {
				expected.add(hc.checkIfHolyDay());
				expected.add(new SimpleDateFormat("d MMM", Locale.US).format(date.getTime()));
				expected.add(hc.getHijriDay() + " " + hc.getHijriMonthName().replace("REBIULAVVAL", "RABIAWAL"));
				expected.add(twoLetters(hc.getDay()));
			}
		}
		// Twelve lunations, about 354 days, are shorter than a Gregorian year, so each of the ten
		// holy days occurs at least once: at least 40 cells.
		assertTrue(expected.size() >= 4 * 10);
		assertEquals(String.join(" ", expected),
				cells((GridView) activity.findViewById(R.id.a_for_isla_im), R.id.imp_date_is));
	}

	static void assertShowsAsset(MainActivity activity, int tab, int textId, String asset) throws IOException {
		activity.findViewById(tab).performClick();
		assertTrue(activity.findViewById(textId).isShown());
		// The text view must hold the whole asset file, read from the source tree relative to the
		// working directory.
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/quran", asset))),
				text(activity, textId));
	}

	@Test
	public void verseOfTheDay() throws IOException {
		HijriCalendar today = today();
		int m = today.getHijriMonth();
		// Day 5 of month 9 gives "9/quran_9/quran_5.txt".
		assertShowsAsset(launch(), R.id.ab_ayat, R.id.qq_a_hades_show_translation,
				m + "/quran_" + m + "/quran_" + today.getHijriDay() + ".txt");
	}

	@Test
	public void hadithOfTheDay() throws IOException {
		HijriCalendar today = today();
		int m = today.getHijriMonth();
		assertShowsAsset(launch(), R.id.ab_hadees, R.id.qq_ayat_show_translation,
				m + "/hades_" + m + "/hades_" + today.getHijriDay() + ".txt");
	}

	// Back shows the rate dialog; its buttons are Rate, Don't Promt Again and Exit
	static TextView pressBackAndChoose(MainActivity activity, int button) {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Child 0 of the dialog's first view is not a button: callers pick Rate, Don't Promt Again
		// and Exit as children 1 to 3. Each choice must close the dialog and finish the activity.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		TextView chosen = (TextView) buttons.getChildAt(button);
		chosen.performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		return chosen;
	}

	static SharedPreferences preferences() {
		// Robolectric gives each test a fresh application, so each test starts with these
		// preferences empty.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	// Once a choice is stored, Back closes the app with no dialog
	static void assertBackJustCloses() {
		// The latest dialog is kept so as to prove that Back creates no new one.
		Dialog last = ShadowDialog.getLatestDialog();
		MainActivity activity = launch();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertSame(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void exitThenRateIsRemembered() {
		assertEquals("Exit", pressBackAndChoose(launch(), 3).getText().toString());
		// Exit stores nothing, so the next launch asks again.
		assertTrue(preferences().getAll().isEmpty());

		MainActivity activity = launch();
		assertEquals("Rate", pressBackAndChoose(activity, 1).getText().toString());
		// Rate stores "rate" as true and opens the store page for the app's package.
		assertTrue(preferences().getBoolean("rate", false));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.galdenix.hijri.calendar.islamic", store.getDataString());
		assertBackJustCloses();
	}

	@Test
	public void dontPromptAgainIsRemembered() {
		assertEquals("Don't Promt Again", pressBackAndChoose(launch(), 2).getText().toString());
		// This choice is stored under "rate_app" instead.
		assertTrue(preferences().getBoolean("rate_app", false));
		assertBackJustCloses();
	}

	@Test
	public void adCallsRunAndNoAdShows() {
		// Built without the launcher intent. The ad view comes from the layout, and neither a tab
		// click nor pause, resume or recreate may start an activity or open a dialog.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		activity.findViewById(R.id.ab_imp_days).performClick();
		controller.pause().resume().recreate();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
