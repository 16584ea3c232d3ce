/*
 * Shows a reminder screen. The "content" extra becomes the title, and the "time" extra, an hour
 * and minute on a 24-hour clock joined by a colon, is shown in 12-hour form with am or pm. A
 * banner ad is loaded last.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Notification_act extends Activity
{
	TextView titleView, timeView;

	String content, time;

	/**
	 * Twelve: shown in place of hour 0 and subtracted from hours above 12 in showTime.
	 */
	private int hoursOffset = 12;
	private int displayHour;

	/**
	 * Pads to two digits: 5 gives "05", and 10 or more is kept as it is.
	 */
	private static String formatTwoDigits(int number)
	{

		return (number >= 10) ? String.valueOf(number) : "0" + String.valueOf(number);
	}

	/**
	 * Same banner setup as the other screens: widths of 301 to 320 pixels get BANNER and all
	 * others get SMART_BANNER. Errors are printed and ignored.
	 */
	void loadAd()
	{
		try
		{

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adLayout);

			Display mDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

			int screenWidth = mDisplay.getWidth();
			Log.e("Screen Width", "" + screenWidth);
			AdView adView;

			if (screenWidth > 300 && screenWidth <= 320)
			{
				adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID");
			}
			else
			{
				adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_PUBLISHER_ID");
			}

			layout.addView(adView);

			AdRequest request = new AdRequest();

			request.addTestDevice(AdRequest.TEST_EMULATOR);

			request.addTestDevice("TEST_DEVICE_ID");

			adView.loadAd(request);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Converts a 24-hour time to a 12-hour time. Hours 1 to 11 are am and unchanged, and 0 shows
	 * as "12" am. Hour 12 is pm. Hours 13 to 23 drop 12, so 15 and 5 give "03:05 pm".
	 */
	public void showTime(int hr, int min)
	{
		
		if(hr<12)
		{
			timeView.setText(new StringBuilder().append(formatTwoDigits(hr == 0 ? hoursOffset : hr)).append(":").append(formatTwoDigits(min)).append(" am"));
		}
				
				else if (hr > 12)
				{

					displayHour = (hr - hoursOffset);			
					timeView.setText(new StringBuilder().append(formatTwoDigits(displayHour)).append(":").append(formatTwoDigits(min)).append(" pm"));
				}

				else if (hr == 12)
				{
					
					timeView.setText(new StringBuilder().append(formatTwoDigits(hr)).append(":").append(formatTwoDigits(min)).append(" pm"));
				}
			
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_act);

		titleView = (TextView) findViewById(R.id.textView1);
		
		timeView = (TextView) findViewById(R.id.time);

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			try
			{
				// Any exception while reading is ignored, which leaves the field unset.
				content = extras.getString("content");
				time = extras.getString("time");

			}
			catch (Exception e)
			{

			}

		}
		titleView.setText(content);
		
		// Needs a colon between hour and minute. For example, "14:05" splits into "14" and "05",
		// parses to 14 and 5, and shows as "02:05 pm".
		String[] parts = time.split(":");
		String part1 = parts[0];
		String part2 = parts[1];
	
		int hour = Integer.parseInt(part1);
		
		int minute = Integer.parseInt(part2);


		showTime(hour, minute);
		loadAd();

	}

}
