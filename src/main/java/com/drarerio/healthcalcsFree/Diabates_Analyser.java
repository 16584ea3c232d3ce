/*
 * Blood glucose check screen. onCreate finds the glucose input, the unit and timing radio buttons,
 * and the answer, treatment and link views, then underlines the link text and loads a banner ad.
 * It also sets radio padding by API level and attaches listener objects that receive this
 * activity. The three bind methods each point the link text at a different information listener.
 * Because a view keeps one click listener, the most recent bind call decides what a tap on the
 * link opens.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Diabates_Analyser extends Activity  {
	
	
	EditText glucoseInput;
	ImageView checkButton;
	TextView answerText;
	TextView treatmentText;
	TextView linkText;
	TextView treatmentHeading;
	RadioButton mgRadio;
	RadioButton mmolRadio;
	RadioButton beforeBreakfastRadio;
	RadioButton twoHoursAfterRadio;
	LinearLayout treatmentLayout;
	
	ImageView shareButton;
	ImageView backButton;


	/**
	 * Public, so other classes can choose which information the link opens. linkText must already
	 * be set by onCreate, or this throws a NullPointerException.
	 */
	public void bindPrediabeticLink()
	{
		linkText.setOnClickListener(new PrediabeticInfoClickListener(this));
		
	}

	public void bindDiabeticLink() {
		linkText.setOnClickListener(new DiabeticInfoClickListener(this));
		
	}
	public void bindHypoglycemiaLink()
	{
		linkText.setOnClickListener(new HypoglycemiaInfoClickListener(this));
	}
	
	/**
	 * Loads the banner ad, sized by the screen width.
	 */

	void loadAd() {
		// Failures building or requesting the ad are printed, and the screen carries on.
		try {
			RelativeLayout ad = (RelativeLayout) this.findViewById(R.id.adLayout);

			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int width = display.getWidth();

			AdView view;
			Log.e("Screen Width", width + "");
			// Width is in pixels: 320 gets BANNER, 360 gets SMART_BANNER.
			if (width > 300 && width <= 320) {
				view = new AdView(this, AdSize.BANNER, // Admob Ad unit
						"YOUR_AD_UNIT_ID");
			} else {

				view = new AdView(this, AdSize.SMART_BANNER, // Admob Ad unit
						"YOUR_AD_UNIT_ID");
			}
			ad.addView(view);

			AdRequest adRequest = new AdRequest();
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
		setContentView(R.layout.activity_diabates__analyser);

		glucoseInput = (EditText) this.findViewById(R.id.gluco_input);
		checkButton = (ImageView) this.findViewById(R.id.check_btn);
		answerText = (TextView) this.findViewById(R.id.answer);
		treatmentHeading =(TextView) this.findViewById(R.id.treatment_heading);
		linkText = (TextView) this.findViewById(R.id.link);
		treatmentText = (TextView) this.findViewById(R.id.treatment);
		mgRadio  = (RadioButton) this.findViewById(R.id.radio_mg);
		mmolRadio = (RadioButton) this.findViewById(R.id.radio_mmol);
		beforeBreakfastRadio = (RadioButton) this.findViewById(R.id.radio_bf_brkfst);
		twoHoursAfterRadio = (RadioButton) this.findViewById(R.id.radio_2aftmeal);
		treatmentLayout = (LinearLayout) this.findViewById(R.id.linear_treat);
		// OR-ing keeps any existing paint flags and adds the underline.
		linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		backButton = (ImageView)this.findViewById(R.id.back);
		shareButton = (ImageView)this.findViewById(R.id.share);
		loadAd();	
		
		// Only the four radio buttons get left padding: 30 pixels on API 17 and older, 10 above.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			mgRadio.setPadding(30, 0, 0, 0);
			mmolRadio.setPadding(30, 0, 0, 0);
			twoHoursAfterRadio.setPadding(30, 0, 0, 0);
			beforeBreakfastRadio.setPadding(30, 0, 0, 0);
		}
		else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			mgRadio.setPadding(10, 0, 0, 0);
			mmolRadio.setPadding(10, 0, 0, 0);
			twoHoursAfterRadio.setPadding(10, 0, 0, 0);
			beforeBreakfastRadio.setPadding(10, 0, 0, 0);
		}
		
		shareButton.setOnClickListener(new DiabetesShareListener(this));		

		backButton.setOnClickListener(new AnalyserCloseListener(this));
		
		// The check button gets its listener last, after every field above is set.
		checkButton.setOnClickListener(new CalculateClickListener(this));

	}
}
