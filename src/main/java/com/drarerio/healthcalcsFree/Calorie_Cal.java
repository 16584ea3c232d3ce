/*
 * Calorie calculator screen. onCreate finds the height, weight and age inputs, the unit and sex
 * radio buttons, and the answer, guide and treat texts. It then loads a banner ad, sets radio
 * padding by API level, and gives the share, back, reset and calculate buttons listener objects
 * that receive this activity. The fields are filled before the listeners are attached, so they are
 * set when the first click arrives.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Calorie_Cal extends Activity {

	EditText heightInput;
	EditText weightInput;
	EditText ageInput;
	ImageView calculateButton;
	ImageView resetButton;
	RadioButton radioCm;
	RadioButton radioInch;
	RadioButton radioKg;
	RadioButton radioLbs;
	RadioButton radioMale;
	RadioButton radioFemale;
	TextView answerText;
	
	TextView calorieTreatText;
	TextView guideText;

	ImageView shareButton;
	ImageView backButton;

	
	/**
	 * Loads the banner ad, sized by the screen width.
	 */

	void loadAd() {
		// Any exception, such as a missing ad container or a failed view creation, is printed, and
		// the screen works without an ad.
		try {
			RelativeLayout ad = (RelativeLayout) this.findViewById(R.id.adLayout);

			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int width = display.getWidth();

			AdView view;
			Log.e("Screen Width", width + "");
			// Width is in pixels: 310 takes BANNER, while 300 and 540 take SMART_BANNER.
			if (width > 300 && width <= 320) {
				view = new AdView(this, AdSize.BANNER, // Admob Ad unit
						"YOUR_AD_UNIT_ID");
			} else {

				view = new AdView(this, AdSize.SMART_BANNER, // Admob Ad unit
						"YOUR_AD_UNIT_ID");
			}

			// The ad view is placed in the container before the request is sent.
			ad.addView(view);

			AdRequest adRequest = new AdRequest();
			// Test ads are served to the emulator and to the named device.
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");

			view.loadAd(adRequest);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calorie__cal);

		heightInput = (EditText) this.findViewById(R.id.height_input);
		weightInput = (EditText) this.findViewById(R.id.weight_input);
		ageInput = (EditText) this.findViewById(R.id.age_input);
		calculateButton = (ImageView) this.findViewById(R.id.calculate);
		resetButton = (ImageView) this.findViewById(R.id.reset);
		answerText = (TextView) this.findViewById(R.id.answer);
		
		guideText = (TextView) this.findViewById(R.id.gui);
		calorieTreatText = (TextView) this.findViewById(R.id.calorie_treat);
		
		radioCm = (RadioButton) this.findViewById(R.id.radio_cm);
		radioInch = (RadioButton) this.findViewById(R.id.radio_inch);
		radioKg = (RadioButton) this.findViewById(R.id.radio_kg);
		radioLbs = (RadioButton) this.findViewById(R.id.radio_lbs);
		radioMale = (RadioButton) this.findViewById(R.id.radio_male);
		radioFemale = (RadioButton) this.findViewById(R.id.radio_female);
		backButton = (ImageView)this.findViewById(R.id.back);
		shareButton = (ImageView)this.findViewById(R.id.share);
		// Needs setContentView to have run, since it looks up the ad container in the layout.
		loadAd();
	
		
		// Left padding is in pixels: 30 on API 17 and older, 10 on later versions; the other sides
		// are set to 0.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			radioCm.setPadding(30, 0, 0, 0);
			radioInch.setPadding(30, 0, 0, 0);
			radioKg.setPadding(30, 0, 0, 0);
			radioLbs.setPadding(30, 0, 0, 0);
			radioMale.setPadding(30, 0, 0, 0);
			radioFemale.setPadding(30, 0, 0, 0);
		}
		else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			radioCm.setPadding(10, 0, 0, 0);
			radioInch.setPadding(10, 0, 0, 0);
			radioKg.setPadding(10, 0, 0, 0);
			radioLbs.setPadding(10, 0, 0, 0);
			radioMale.setPadding(10, 0, 0, 0);
			radioFemale.setPadding(10, 0, 0, 0);
		}
		
		shareButton.setOnClickListener(new CalorieShareListener(this));
		
		
		backButton.setOnClickListener(new CalorieCloseListener(this));
		
		resetButton.setOnClickListener(new CalorieResetListener(this));

		calculateButton.setOnClickListener(new CalorieClickListener(this));
	}

}
