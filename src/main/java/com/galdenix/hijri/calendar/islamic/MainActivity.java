/*
 * Shows one Hijri month as a Monday-first grid, today's date in both calendars, a list of the
 * current Gregorian year's holy days and day-specific text read from assets, with four image
 * buttons switching between these panels. onCreate converts today's date with HijriCalendar and
 * stores the Hijri month and year in monthislamic and yearislamic. The last and next arrows step
 * those two fields and rebuild the grid through calculateIslamicMonth, which converts every
 * Gregorian day in a range of years and keeps the ones that fall in the target Hijri month. An
 * interstitial ad held in the interstitial field is reloaded after each showing and offered on
 * navigation, pause and back press. Back also opens a rating prompt whose answer is remembered in
 * default shared preferences.
 */
package com.galdenix.hijri.calendar.islamic;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.galdenix.hijri.calendar.calculator.HijriCalendar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Implements View.OnClickListener so the four panel buttons share the single onClick dispatcher
 * further down.
 */
public class MainActivity extends SherlockActivity implements View.OnClickListener  {

	/**
	 * Created when the field is initialised, with this activity as its context; its state is
	 * carried across recreation by the save and restore overrides below.
	 */
	private StartAppAd startAppAd =new StartAppAd(this);
	
	 @Override 
	    protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        // Hands the ad object back the state that onSaveInstanceState stored after super saved
	        // the view state.
	        startAppAd.onRestoreInstanceState(savedInstanceState);
	        super.onRestoreInstanceState(savedInstanceState);
	    }
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		startAppAd.onSaveInstanceState(outState);
	}	
	
	/**
	 * Hijri month (1 to 12) and year shown in the grid; the arrow handlers change monthislamic and
	 * yearislamic in place and wrap the month across Hijri year boundaries.
	 */
	int monthislamic,yearislamic,dayislamic;
	ImageView last,next;
	TextView month_txt;
	ListView c_for_date,c_for_name,c_for_day,c_for_isla;
	TextView today_in_georgian,today_in_hijri;
	RelativeLayout l_is_and_ge_show,l_hades_show,l_ayat_show,l_imp_dates;
	
	
	ImageView mm_imp_dat,mm_ayat,mm_hades,mm_ge_is;
	TextView zz_imp_dates;
	
	
	TextView zz_ayat;
	TextView zz_hades;
	
	
	GridView im;
	
	 /**
	  * Upper-case month labels indexed by Hijri month minus one; only UpdateMonthandGrid reads
	  * them.
	  */
	 String[] is_month_names = { "MUHARRAM", "SAFAR", "REBIULAVVAL",
				"REBIULAHIR", "JAMIZIALAVVAL", "JAMIZIALAHIR", "RAJAB",
				"SHABAN", "RAMADHAN", "SHAVVAL", "ZILKADE", "ZILHICCE" };
	 
	 
     /**
      * Display names indexed by monthislamic - 1 in the arrow handlers, so the month must stay
      * within 1..12 or the lookup throws.
      */
     private String[] islEnglishNames = {"Muharram", "Safar","Rabi awal" ,"Rabi-ul-ahir", "Jumada-I-Ula",
	    	"Jumada-I-ahir", "Rajab", "Shaban", "Ramazan", "Shawwal", "Dhu-I-Qadah", "Dhu-I-Hijah"};
     
	 /**
	  * Target grid for calculateIslamicMonth; it must be bound in onCreate before the first call.
	  */
	 GridView days_dates;
	
	
	 /**
	  * Replaced in onResume, after each show in displayInterstitial and after a close in
	  * ToastListener; callers check isLoaded before showing the instance currently held here.
	  */
	 private InterstitialAd interstitial;
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// for interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ADIntere));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	/**
	 * Shows the current interstitial only when it is loaded; otherwise it logs and returns without
	 * requesting a new ad.
	 */
	public void showinteronbackpress(){
		if(interstitial.isLoaded())
		{
			interstitial.show();
		}
		else
		{
			Log.i("Loading....", "");
		}
	}
	
	/**
	 * Runs the ad SDK's back handling, tries an interstitial, then leaves it to ShowRateDialog
	 * whether to finish. super.onBackPressed is never called, so the activity closes only through
	 * the finish calls on that dialog path.
	 */
	@Override
    public void onBackPressed() {
		
	       startAppAd.onBackPressed();
	       showinteronbackpress();
	       ShowRateDialog();
	       
	       return;
    }
	
	 /**
	  * Finishes at once if either stored flag is set. Otherwise it builds a vertical layout in
	  * code with the prompt text and three buttons. Each button finishes the activity, and Rate
	  * and the second button store different flags so the prompt is skipped on later back presses.
	  */
	 private void ShowRateDialog() {

	    final Dialog dialog = new Dialog(this);
	    final SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		 
		if(sPref.getBoolean("rate", false))
		{
			finish();
		
		}
			else if(sPref.getBoolean("rate_app", false))
			{
				finish();
			}
			else
			{
			dialog.setTitle("Hijri Calendar");
			
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);
			dialog.getWindow().getAttributes();
			
			TextView tv = new TextView(this);
			tv.setText("If you enjoy using Hijri Calendar, please take a moment to rate it! ");
			tv.setWidth(400);
			tv.setPadding(4,0,4,10);
			ll.addView(tv);
			Button b1 = new Button(this);
			Button b3 = new Button(this);
			b1.setText("Rate");
			b1.setOnClickListener(new View.OnClickListener() {
					
				public void onClick(View v) {
	
					// Tries the store app's URI scheme first. If no activity can handle it,
					// startActivity throws and the catch opens the web listing in a browser
					// instead, and any failure there is swallowed.
					try{
							Intent mintent =new Intent(Intent.ACTION_VIEW);
							mintent.setData(Uri.parse("market://details?id=com.galdenix.hijri.calendar.islamic"));
							startActivity(mintent);
							finish();
						}
					catch (Exception e)
					{
						try
						{
							Uri  uriUrl = Uri.parse("http://play.google.com/store/apps/details?id=com.galdenix.hijri.calendar.islamic");
							Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
							finish();
							startActivity(launchBrowser);
						}
						catch (Exception e1) {
						
						}
					}
					// Runs whether or not either launch succeeded, so the rate flag is stored even
					// when nothing opened.
					SharedPreferences.Editor editor = sPref.edit();
					editor.putBoolean("rate", true);
					editor.commit();
					dialog.dismiss();
				
					finish();
				}
			});
			
			ll.addView(b1);
			Button b2 = new Button(getApplicationContext());
			b2.setText("Don't Promt Again");
			b2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
					
					// Stores rate_app, the second flag checked above. finish only schedules the
					// close, so the commit after it still runs.
					SharedPreferences.Editor editor = sPref.edit();
					finish();
					editor.putBoolean("rate_app",true);
					editor.commit();
					dialog.dismiss();
				}
			});
			ll.addView(b2);
			b3.setText("Exit");
			b3.setOnClickListener(new View.OnClickListener() {
					
				public void onClick(View v) {
				//exit
					dialog.dismiss();
					finish();
				}
			});
			ll.addView(b3);
			dialog.setContentView(ll);
			dialog.show();
		}
	}
	
/**
 * An interstitial is offered on every pause, including when the rate link or another screen takes
 * over.
 */
@Override 
    protected void onPause() {
	
		showinteronbackpress();
		super.onPause();
	}
	
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The ad SDK is initialised with ids from string resources before setContentView, and the
		// splash uses the custom splash layout.
		StartAppSDK.init(this, getResources().getString(R.string.SDev), getResources().getString(R.string.SSap));
		StartAppAd.init(this, getResources().getString(R.string.SDev), getResources().getString(R.string.SSap));		
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.USER_DEFINED).setCustomScreen(R.layout.splash));
		
		setContentView(R.layout.activity_main);
		
		  AdView adView = (AdView) findViewById(R.id.adView); 
		  AdRequest adViewRequest= new AdRequest.Builder().build(); 
		  adView.loadAd(adViewRequest);
			
			// Only this instance gets ToastListener, which shows the ad as soon as it loads and
			// starts a new load after it closes.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(R.string.ADIntere));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			
			interstitial.setAdListener(new ToastListener());
			
			
		month_txt = (TextView) findViewById(R.id.a_month);
		im = (GridView) findViewById(R.id.a_for_isla_im);
		l_imp_dates=(RelativeLayout) findViewById(R.id.s_a_islamic_imp_dates);
		l_ayat_show=(RelativeLayout) findViewById(R.id.s_a_ayat_show);
		l_hades_show=(RelativeLayout) findViewById(R.id.s_a_hades_show);
		l_is_and_ge_show=(RelativeLayout) findViewById(R.id.s_a_is_nd_ge_dates);
		// All four panels are hidden, then the date panel is shown, matching the selected
		// background given to its button below.
		HideAllLayouts(l_imp_dates,l_is_and_ge_show,l_ayat_show,l_hades_show);
		l_is_and_ge_show.setVisibility(View.VISIBLE);
		last = (ImageView) findViewById(R.id.a_last);
		next = (ImageView) findViewById(R.id.a_next);
		today_in_georgian=(TextView) findViewById(R.id.qq_georgian);
		today_in_hijri=(TextView) findViewById(R.id.qq_islamic);
		zz_ayat=(TextView) findViewById(R.id.qq_a_hades_show_translation);
		zz_hades=(TextView) findViewById(R.id.qq_ayat_show_translation);
		GridView days_names=(GridView) findViewById(R.id.a_days_name);
		days_dates=(GridView) findViewById(R.id.a_month_grid);
		
		mm_ge_is=(ImageView) findViewById(R.id.ab_georgian_nd_isl);
		mm_imp_dat=(ImageView) findViewById(R.id.ab_imp_days);
		mm_ayat=(ImageView) findViewById(R.id.ab_ayat);
		mm_hades=(ImageView) findViewById(R.id.ab_hadees);
		
		mm_ge_is.setOnClickListener(this);
		mm_imp_dat.setOnClickListener(this);
		mm_ayat.setOnClickListener(this);
		mm_hades.setOnClickListener(this);
		mm_ge_is.setBackgroundResource(R.drawable.cur_day_btn_selected);
		
	     // Getting For Current Day
		 Calendar cal_today = Calendar.getInstance();
		 int year=cal_today.get(Calendar.YEAR);
		 int month=cal_today.get(Calendar.MONTH);
		 int day=cal_today.get(Calendar.DATE);
		 // Calendar months are zero-based while HijriCalendar takes 1..12, so March is read as 2
		 // and passed as 3.
		 month=month+1;
		 HijriCalendar hjl=new HijriCalendar(year,month,day);
		 String hicriTakvim = hjl.getHicriTakvim();
		 // getcombine shortens the weekday name found in getDay's text, and the Hijri date string
		 // from getHicriTakvim is appended after it.
		 String forIslamic=getcombine(hjl.getDay())+hicriTakvim;
		 
		 int islamicMonth=hjl.getHijriMonth();
		 monthislamic=hjl.getHijriMonth();
		 int islamicday=hjl.getHijriDay();
		 yearislamic=hjl.getHijriYear();
		 month_txt.setText(""+hjl.getHijriMonthName()+" "+hjl.getHijriYear());
		 
		 // The previous, the current and the following Gregorian year are scanned, so a Hijri month
		 // that begins in December and ends in January is covered in either month.
		 calculateIslamicMonth(monthislamic,yearislamic,cal_today.get(Calendar.YEAR)-1,(cal_today.get(Calendar.YEAR)+1));
		 
		try {
			// Asset paths are keyed by today's Hijri month and day; for example, month 9 day 15
			// reads quran/9/quran_9/quran_15.txt. If the first read throws, the second is skipped
			// and the exception is only printed.
			zz_ayat.setText(getTextFromAsset("quran/"+islamicMonth+"/"+"quran_"+islamicMonth+"/quran_"+islamicday+".txt"));
			zz_hades.setText(getTextFromAsset("quran/"+islamicMonth+"/"+"hades_"+islamicMonth+"/hades_"+islamicday+".txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Setting Days, Highlighted Days
		 ArrayList<String>zz_days=CalculatingImportantDatesForYear(year);
		 String zz_days_text="";
		 for(int i=0;i<zz_days.size();i++)
		 {
			 zz_days_text=zz_days_text+" \n "+ zz_days.get(i);
		 }
		 today_in_hijri.setText(forIslamic);
		 today_in_georgian.setText(day+" "+getMonthHeading(month)+", "+year);
		 
		//adapter_for_days dates
		 ArrayList <String> days_names_headings=new ArrayList <String>();
		 // Monday first, the order in which calculateIslamicMonth pads the first row
		 days_names_headings.add("Mo");
		 days_names_headings.add("Tu");
		 days_names_headings.add("We");
		 days_names_headings.add("Th");
		 days_names_headings.add("Fr");
		 days_names_headings.add("Sa");
		 days_names_headings.add("Su");
		 
		 General adapter_for_days_names=new General(this,days_names_headings);
		 days_names.setAdapter(adapter_for_days_names);
		 
		 
		 
		 
		 last.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Month 1 wraps to month 12 of the previous Hijri year.
					if(monthislamic==1)
					{
						yearislamic=yearislamic-1;monthislamic=12;
					}
					else
					{monthislamic=monthislamic-1;}
					int strtYear = 2013;
					int endYear = 2015;
					// The scan window widens by one Gregorian year per Hijri year away from 1435:
					// backwards before it, forwards after it. Example: yearislamic 1433 gives dif
					// 2, so 2011 through 2015 is scanned; 1437 gives dif -2, so 2013 through 2017.
					int dif = 1435-yearislamic;
					month_txt.setText(islEnglishNames[monthislamic-1]+", "+yearislamic);
					// Only one side of the window moves with dif, so the base span of 2013 to 2015
					// is always scanned as well.
					calculateIslamicMonth(monthislamic,yearislamic,strtYear-Math.max(dif,0), endYear-Math.min(dif,0));
					displayInterstitial();
				}
			});
		 next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
	// displayInterstitial runs both before and after the rebuild. If the first call shows an ad,
	// the second call checks the replacement instance that the first call started loading.
	displayInterstitial();
	// Month 12 wraps to month 1 of the next Hijri year.
	if(monthislamic==12) 
	{monthislamic=1;yearislamic=yearislamic+1;}
	else {monthislamic=monthislamic+1;}
	month_txt.setText(islEnglishNames[monthislamic-1]+", "+yearislamic);
	// 1435 began in November 2013, so the window starts in 2013.
	int strtYear = 2013;
	int endYear = 2015;
	// The scan window widens by one Gregorian year per Hijri year away from 1435: forwards past
	// it, backwards before it. Example: yearislamic 1437 gives dif 2, so 2013 through 2017 is
	// scanned; 1433 gives dif -2, so 2011 through 2015.
	int dif = yearislamic- 1435;
	// Same widening as in the last handler with the sign of dif reversed, so both arrows scan the
	// same years for a given Hijri year.
	calculateIslamicMonth(monthislamic,yearislamic,strtYear+Math.min(dif,0),endYear+Math.max(dif,0));
	displayInterstitial();	
				}
			});
		
	}
	/**
	 * Checks the weekday names in a fixed order and keeps the first match. That name is removed
	 * from the text and a three-letter form is put in front; for example, "MONDAY" becomes "Mon,
	 * ". Text with none of the names gives an empty string.
	 */
	private String getcombine(String day) {
		
		String shortDay="";
		if(day.contains("SATURDAY"))
		{ 
			shortDay="Sat"; shortDay=shortDay+", "+day.replace("SATURDAY", "");
		}else{
			if(day.contains("SUNDAY"))
			{ shortDay="Sun";shortDay=shortDay+", "+day.replace("SUNDAY", "");}else{
			if(day.contains("MONDAY"))
			{ shortDay="Mon";shortDay=shortDay+", "+day.replace("MONDAY", ""); }else{
			if(day.contains("TUESDAY"))
		    {shortDay="Tue"; shortDay=shortDay+", "+day.replace("TUESDAY", "");}else{
		    if(day.contains("THURSDAY"))
		    {shortDay="Thu"; shortDay=shortDay+", "+day.replace("THURSDAY", "");}else{
		    if(day.contains("FRIDAY"))
		    {shortDay="Fri";shortDay=shortDay+", "+day.replace("FRIDAY", ""); }else{
		    if(day.contains("WEDNESDAY"))
		    {shortDay="Wed";shortDay=shortDay+", "+day.replace("WEDNESDAY", ""); }
		    }}}}}}
		return shortDay;
	}
	/**
	 * Converts each day of the given Gregorian year and keeps those whose checkIfHolyDay is not
	 * empty. It builds two outputs: a formatted line per holy day, which is returned, and a flat
	 * list of four strings per holy day (name, Gregorian date, Hijri day with month, short
	 * weekday), which is bound to the im grid through impdates.
	 */
	public ArrayList<String> CalculatingImportantDatesForYear(int imp_dates_years)
	{
		ArrayList<String>impor_dates_of_the_year=new ArrayList<String>();
		ArrayList<String>impor_dates_of_the_year_all=new ArrayList<String>();
		
		for (int i = 1; i < 13; i++)
		{
			// mycal is used only to size the month; for example, February 2024 gives 29 days.
			Calendar mycal = new GregorianCalendar(imp_dates_years, i-1,1);
			int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
			for(int fordays=1;fordays<=daysInMonth;fordays++)
			{
				// A fresh Calendar per day, set field by field from the current instant, so the
				// time of day is kept but does not affect the conversion.
				Calendar re_now=Calendar.getInstance();
				re_now.set(Calendar.YEAR,imp_dates_years);re_now.set(Calendar.MONTH, i-1);
				re_now.set(Calendar.DAY_OF_MONTH,fordays);
				HijriCalendar hjl_search = new HijriCalendar(re_now.get(Calendar.YEAR),re_now.get(Calendar.MONTH)+1, re_now.get(Calendar.DAY_OF_MONTH));
				String holy=hjl_search.checkIfHolyDay();
				if(!holy.equals(""))
					{impor_dates_of_the_year.add(holy+" : "+re_now.get(Calendar.DAY_OF_MONTH)+" "+getMonthHeading(re_now.get(Calendar.MONTH)+1)+"     :    "+hjl_search.getHicriTakvim()+"    :   "+getHeadingDay(hjl_search.getDay()));
						impor_dates_of_the_year_all.add(holy);
						String is_in=  "";
						// REBIULAVVAL is relabelled RABIAWAL for the grid; other month names pass
						// through unchanged.
						if(hjl_search.getHijriMonthName().contains("REBIULAVVAL"))
						{
							is_in="RABIAWAL";
						}else{ is_in=hjl_search.getHijriMonthName();}
						impor_dates_of_the_year_all.add(re_now.get(Calendar.DAY_OF_MONTH)+" "+getMonthHeading(re_now.get(Calendar.MONTH)+1));
						impor_dates_of_the_year_all.add(hjl_search.getHijriDay()+" "+is_in);
						impor_dates_of_the_year_all.add(getHeadingDay(hjl_search.getDay()));
					}
			}
			
		}
		
		impdates impDatesAdapter=new impdates(this,impor_dates_of_the_year_all);
		im.setAdapter(impDatesAdapter);
		return impor_dates_of_the_year;
	}
	
	/**
	 * Maps an exact upper-case weekday to a two-letter heading. Unlike getcombine it needs an
	 * exact match, and any other text gives an empty string.
	 */
	String getHeadingDay(String d){
		String shortName="";
			if(d.equals("WEDNESDAY")){
				shortName="We";
			}else {
				if(d.equals("SATURDAY")){
					shortName="Sa";
				}else {
					if(d.equals("SUNDAY")){
						shortName="Su";
					}else {
						if(d.equals("MONDAY")){
							shortName="Mo";
						}else {
							if(d.equals("TUESDAY")){
								shortName="Tu";
							}else {
								if(d.equals("THURSDAY")){
									shortName="Th";
								}else {
									if(d.equals("FRIDAY")){
										shortName="Fr";
									}
								}
							}
						}
					}
				}
			}
		return shortName;
	}
	
	/**
	 * Takes a 1-based month number, so 1 gives Jan, and values outside 1..12 give an empty string.
	 * getMonthName below does the same for Calendar's zero-based constants.
	 */
	String getMonthHeading(int m){
		String monthName="";
		switch (m) {
		case 1:
			monthName="Jan";
			break;
		case 2:
			monthName="Feb";
			break;
		case 3:
			monthName="Mar";
			break;
		case 4:
			monthName="Apr";
			break;
		case 5:
			monthName="May";
			break;
		case 6:
			monthName="Jun";
			break;
		case 7:
			monthName="Jul";
			break;
		case 8:
			monthName="Aug";
			break;
		case 9:
			monthName="Sep";
			break;
		case 10:
			monthName="Oct";
			break;
		case 11:
			monthName="Nov";
			break;
		case 12:
			monthName="Dec";
			break;
		default:
			break;
		}
		return monthName;
	}
	
	
	/**
	 * Hides all four panels; each caller then makes exactly one visible.
	 */
	public void HideAllLayouts(RelativeLayout l1,RelativeLayout l2,RelativeLayout l3,RelativeLayout l4)
	{
		l1.setVisibility(View.GONE);
		l2.setVisibility(View.GONE);
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.GONE);
	}
	
	
	// COde for calculate Month
	
	public String getDayName(int x)
	{
		// Turns a Calendar.DAY_OF_WEEK value into the upper-case name that the padding in
		// calculateIslamicMonth compares against; any other value gives an empty string.
		String dayName = "";
		switch (x) {
		case Calendar.SUNDAY:
			dayName = "SUNDAY";
			break;
		case Calendar.MONDAY:
			dayName = "MONDAY";
			break;
		case Calendar.TUESDAY:
			dayName = "TUESDAY";
			break;
		case Calendar.WEDNESDAY:
			dayName = "WEDNESDAY";
			break;
		case Calendar.THURSDAY:
			dayName = "THURSDAY";
			break;
		case Calendar.FRIDAY:
			dayName = "FRIDAY";
			break;
		case Calendar.SATURDAY:
			dayName = "SATURDAY";
			break;
		default:
			break;
		}
		return dayName;
	}

	/**
	 * Takes Calendar's zero-based month, so 0 gives Jan; calculateIslamicMonth uses it to label
	 * the first day of a Gregorian month.
	 */
	public String getMonthName(int x) {
		String monthName = "";
		switch (x) {
		case Calendar.JANUARY:
			monthName = "Jan";
			break;
		case Calendar.FEBRUARY:
			monthName = "Feb";
			break;
		case Calendar.MARCH:
			monthName = "Mar";
			break;
		case Calendar.APRIL:
			monthName = "Apr";
			break;
		case Calendar.MAY:
			monthName = "May";
			break;
		case Calendar.JUNE:
			monthName = "Jun";
			break;
		case Calendar.JULY:
			monthName = "Jul";
			break;
		case Calendar.AUGUST:
			monthName = "Aug";
			break;
		case Calendar.SEPTEMBER:
			monthName = "Sep";
			break;
		case Calendar.OCTOBER:
			monthName = "Oct";
			break;
		case Calendar.NOVEMBER:
			monthName = "Nov";
			break;
		case Calendar.DECEMBER:
			monthName = "Dec";
			break;
		default:
			break;
		}
		return monthName;
	}

	/**
	 * Builds the grid for Hijri month iMonth of year iYear. It converts every Gregorian day from
	 * January of sYear through December of eYear and keeps, in date order, those that land in that
	 * month. The range must contain the whole month for the grid to be complete, and at least one
	 * of its days, since the padding reads the first element.
	 */
	public void calculateIslamicMonth(int iMonth, int iYear, int sYear,
			int eYear) {
		ArrayList<CalendarMonthObject> islMonth = new ArrayList<CalendarMonthObject>();
		for (; sYear <= eYear; sYear++) {
			// One Calendar per Gregorian year, updated in place. DATE is reset to 1 before
			// getActualMaximum so that a day 31 left over from the previous month cannot roll into
			// the following month when MONTH changes.
			Calendar update = Calendar.getInstance();
			update.set(Calendar.YEAR, sYear);
			for (int mnt = 0; mnt < 12; mnt++) {
				update.set(Calendar.MONTH, mnt);
				update.set(Calendar.DATE, 1);
				int total_days = update.getActualMaximum(Calendar.DATE);
				for (int dys = 1; dys <= total_days; dys++) {
					update.set(Calendar.DATE, dys);
					// hijrical calendar
					HijriCalendar hjl = new HijriCalendar(sYear, mnt+1,dys);
					if (hjl.getHijriMonth() == iMonth
							&& hjl.getHijriYear() == iYear) {
						// All Attributes combined
						CalendarMonthObject cOb = new CalendarMonthObject();

						// day of week
						cOb.setDayName(getDayName(update.get(Calendar.DAY_OF_WEEK)));

						// speciality
						String speciality = "";
						// Label priority: a holy-day name wins. Otherwise day 1 of a Gregorian
						// month shows that month's short name, such as "Nov", and otherwise
						// today's date shows "Today". So today is not labelled when it is a holy
						// day or the 1st.
						if (hjl.checkIfHolyDay().equals("")) {
							if (dys == 1) {
								// means first day of month
								speciality = getMonthName(mnt);
							} else {

								// check for today in calendar
								Calendar today_ger = Calendar.getInstance();
								if (today_ger.get(Calendar.DATE) == dys
										&& today_ger.get(Calendar.MONTH) == mnt
										&& today_ger.get(Calendar.YEAR) == sYear) {
									// today is
									speciality = "Today";
								}

							}
						} else {
							// is holy day
							speciality = hjl.checkIfHolyDay();
						}
						cOb.setSpeciality(speciality);

						// Islamic Days and year and month
						cOb.sethijriDay(hjl.getHijriDay());
						cOb.sethijriYear(hjl.getHijriYear());
						cOb.sethijriMonth(hjl.getHijriMonth());

						// georgian
						cOb.setgeorgianDay(update.get(Calendar.DATE));
						cOb.setgeorgianMonth(mnt+1);
						cOb.setgeorgianYear(sYear);
						// True marks a real day; padding cells below are given false.
						cOb.setdataset(true);
						islMonth.add(cOb);

					}
				}
			}
		}
		// Leading blanks align the first day under the Monday-first headings: Monday needs none,
		// Tuesday one, and so on up to Sunday with six. Within each branch the same blank object
		// is added repeatedly, so those padding cells share one instance.
		ArrayList<CalendarMonthObject> gridCells=new ArrayList<CalendarMonthObject>();
		
		if (islMonth.get(0).getDayName().equals("MONDAY")) {
			// no space will be set
		} else {


			if (islMonth.get(0).getDayName().equals("TUESDAY")) {
				
				final CalendarMonthObject blankCell = new CalendarMonthObject();
				blankCell.setdataset(false);
				gridCells.add(blankCell);
			} else {
				if (islMonth.get(0).getDayName().equals("WEDNESDAY")) {
					
					final CalendarMonthObject blankCell = new CalendarMonthObject();
					blankCell.setdataset(false);
					gridCells.add(blankCell);
					gridCells.add(blankCell);
				} else {
					if (islMonth.get(0).getDayName().equals("THURSDAY")) {
						
						final CalendarMonthObject blankCell = new CalendarMonthObject();
						blankCell.setdataset(false);
						gridCells.add(blankCell);
						gridCells.add(blankCell);
						gridCells.add(blankCell);
					} else {
						if (islMonth.get(0).getDayName().equals("FRIDAY")) {
							
							final CalendarMonthObject blankCell = new CalendarMonthObject();
							blankCell.setdataset(false);
							gridCells.add(blankCell);
							gridCells.add(blankCell);
							gridCells.add(blankCell);
							gridCells.add(blankCell);
						} else {
							if (islMonth.get(0).getDayName().equals("SATURDAY")) {
								
								final CalendarMonthObject blankCell = new CalendarMonthObject();
								blankCell.setdataset(false);
								gridCells.add(blankCell);
								gridCells.add(blankCell);
								gridCells.add(blankCell);
								gridCells.add(blankCell);
								gridCells.add(blankCell);
								
							} else {
								if (islMonth.get(0).getDayName().equals("SUNDAY")) {
									
									final CalendarMonthObject blankCell = new CalendarMonthObject();
									blankCell.setdataset(false);
									gridCells.add(blankCell);
									gridCells.add(blankCell);
									gridCells.add(blankCell);
									gridCells.add(blankCell);
									gridCells.add(blankCell);
									gridCells.add(blankCell);
								}
							}
						}
					}
				}
			}
		}
		
		
		
		for(int xy=0;xy<islMonth.size();xy++)
		{
			gridCells.add(islMonth.get(xy));
			
		}
		
		
		// Setting a new adapter redraws days_dates with the new month.
		Adapter_For_CalendarGrid adapter_to_plot=new Adapter_For_CalendarGrid(this,gridCells);
		days_dates.setAdapter(adapter_to_plot);
		
	}
	// month_dates_plot
	 public void UpdateMonthandGrid(int current_month,int current_year, GridView month_dates_plot)
	 {
		 // Builds a string-based month grid by scanning Gregorian 2013 and 2014 only, because the
		 // loop stops before 2015. It collects Hijri day numbers, Gregorian dates and weekday
		 // names, but only the day numbers reach the adapter, after leading blanks chosen from the
		 // first day's weekday.
		 month_txt.setText(is_month_names[current_month-1]+" , "+current_year);
		 
		 ArrayList <String> monthinislamic=new ArrayList<String>();
		 ArrayList<String> monthingeorgian=new ArrayList<String>();
		 ArrayList<String> daysforeachday=new ArrayList<String>();
		 ArrayList<String> fordrawing= new ArrayList<String>();
		 
		 for(int foryears=2013;foryears<2015;foryears++)
			{
				for(int formonths=1;formonths<13;formonths++)
				{
					Calendar mycal = new GregorianCalendar(foryears, formonths-1,1);
					int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
					for(int fordays=1;fordays<=daysInMonth;fordays++)
					{
						
						Calendar re_now=Calendar.getInstance();
						re_now.set(Calendar.YEAR,foryears);re_now.set(Calendar.MONTH, formonths-1);
						re_now.set(Calendar.DAY_OF_MONTH,fordays);
						
						//now scanning for each day
						
						HijriCalendar hjl_search = new HijriCalendar(re_now.get(Calendar.YEAR),re_now.get(Calendar.MONTH)+1, re_now.get(Calendar.DAY_OF_MONTH));
						
						int re_search_year=hjl_search.getHijriYear();
						int re_search_month=hjl_search.getHijriMonth();
						int re_search_day=hjl_search.getHijriDay();
						if(re_search_year==current_year && re_search_month==current_month)
						{
							monthinislamic.add(re_search_day+"");
							monthingeorgian.add((re_now.get(Calendar.DAY_OF_MONTH)+"/"+(re_now.get(Calendar.MONTH)+1)+"/"+re_now.get(Calendar.YEAR)));
							daysforeachday.add(hjl_search.getDay());
						}
					}
					
				}
				
			}
		 
		 if(daysforeachday.get(0).equals("MONDAY"))
		 {
			 fordrawing.add("");
			 
		 }else
		 {
			 if(daysforeachday.get(0).equals("TUESDAY"))
			 {
				 fordrawing.add("");
				 fordrawing.add("");
			 }
			 else{
				 if(daysforeachday.get(0).equals("WEDNESDAY"))
				 {
					 fordrawing.add("");
					 fordrawing.add("");
					 fordrawing.add("");
				 }
				 else
				 {
					 if(daysforeachday.get(0).equals("THURSDAY"))
					 {
						 fordrawing.add("");
						 fordrawing.add("");
						 fordrawing.add("");
						 fordrawing.add("");
					 }
					 else
					 {
						 if(daysforeachday.get(0).equals("FRIDAY"))
						 {
							 fordrawing.add("");
							 fordrawing.add("");
							 fordrawing.add("");
							 fordrawing.add("");
							 fordrawing.add("");
						 }
						 else
						 {
							 if(daysforeachday.get(0).equals("SATURDAY"))
							 {
								 fordrawing.add("");
								 fordrawing.add("");
								 fordrawing.add("");
								 fordrawing.add("");
								 fordrawing.add("");
								 fordrawing.add("");
								 
							 }
						 }
					 }
				 }
			 }
		 }
		 
		 for(int i=0;i<monthinislamic.size();i++)
		 {
			 fordrawing.add(monthinislamic.get(i));
		 }
		 MonthAdapterForDates adapter_to_plot=new MonthAdapterForDates(this,fordrawing);
		 month_dates_plot.setAdapter(adapter_to_plot);
	 }
	 @Override
	public void onClick(View v) {
		   // Each panel button hides all four panels, shows one, and resets every button
		   // background so that only its own uses a _selected drawable; an interstitial is offered
		   // after any click, including ids with no case.
		   int viewId=v.getId();
			switch (viewId) {
			case R.id.ab_georgian_nd_isl:
				HideAllLayouts(l_is_and_ge_show,l_imp_dates,l_hades_show,l_ayat_show);l_is_and_ge_show.setVisibility(View.VISIBLE);
				mm_ge_is.setBackgroundResource(R.drawable.cur_day_btn_selected);
				mm_ayat.setBackgroundResource(R.drawable.ayat_btn);
				mm_hades.setBackgroundResource(R.drawable.hadees_btn);
				mm_imp_dat.setBackgroundResource(R.drawable.imp_days_btn);
				break;
				

			case R.id.ab_imp_days:
				HideAllLayouts(l_is_and_ge_show,l_imp_dates,l_hades_show,l_ayat_show);l_imp_dates.setVisibility(View.VISIBLE);
				mm_ge_is.setBackgroundResource(R.drawable.cur_day_btn);
				mm_ayat.setBackgroundResource(R.drawable.ayat_btn);
				mm_hades.setBackgroundResource(R.drawable.hadees_btn);
				mm_imp_dat.setBackgroundResource(R.drawable.imp_days_btn_selected);
				break;

			case R.id.ab_ayat:
				HideAllLayouts(l_is_and_ge_show,l_imp_dates,l_hades_show,l_ayat_show);l_hades_show.setVisibility(View.VISIBLE);
				mm_ge_is.setBackgroundResource(R.drawable.cur_day_btn);
				mm_ayat.setBackgroundResource(R.drawable.ayat_btn_selected);
				mm_hades.setBackgroundResource(R.drawable.hadees_btn);
				mm_imp_dat.setBackgroundResource(R.drawable.imp_days_btn);
				break;
				

			case R.id.ab_hadees:
				HideAllLayouts(l_is_and_ge_show,l_imp_dates,l_hades_show,l_ayat_show);l_ayat_show.setVisibility(View.VISIBLE);
				mm_ge_is.setBackgroundResource(R.drawable.cur_day_btn);
				mm_ayat.setBackgroundResource(R.drawable.ayat_btn);
				mm_hades.setBackgroundResource(R.drawable.hadees_btn_selected);
				mm_imp_dat.setBackgroundResource(R.drawable.imp_days_btn);
				
				break;


			default:
				break;

			}
			displayInterstitial();
	}
  /**
   * Reads the whole asset into a buffer sized by available() and decodes it with the platform
   * default charset.
   */
  private String getTextFromAsset(String string) throws IOException {
         AssetManager assetManager=  getAssets();
         InputStream input = assetManager.open(string);
         int size = input.available();
         byte [] buffer = new byte[size];
         input.read(buffer);
         input.close();
         return new String(buffer);
	}
	
  /**
   * Shows the ad only if it is loaded, then starts loading a replacement at once so a later
   * navigation can show another. If the ad is not loaded it only logs, leaving the instance that
   * is still loading in place.
   */
  public void displayInterstitial()
  {
	  if (interstitial.isLoaded())
	  {
      interstitial.show();
      interstitial = new InterstitialAd(this);
      interstitial.setAdUnitId(getResources().getString(R.string.ADIntere));
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitial.loadAd(adRequest);
	  }
	  
	  else
	  {
			Log.i("Loading....", "");
	  }
  }
  
  
	/**
	 * Attached only in onCreate. onAdLoaded shows the ad as soon as it is ready, and onAdClosed
	 * swaps in a new instance and loads it. That new instance gets no listener, so later ads wait
	 * for displayInterstitial or the back and pause paths.
	 */
	public class ToastListener extends AdListener {
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			interstitial.show();
		}
		@Override
		public void onAdClosed() {
			interstitial = new InterstitialAd(MainActivity.this);
		    interstitial.setAdUnitId(getResources().getString(R.string.ADIntere));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			super.onAdClosed();
		}
	}
}
