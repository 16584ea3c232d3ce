/*
 * BMI calculator screen. onCreate finds the height, weight, unit and sex inputs and the result
 * views, loads a banner ad, and sets radio padding by API level. It also builds the number
 * formatters and gives each button a listener object that receives this activity. showCategory
 * picks a category label for a BMI value and calls showWeightRange, which writes the weight range
 * matching BMI 18.5 to 24.9 for the height. Both methods write to views and formatters set in
 * onCreate, so they work only after it has run.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.NumberFormat;

public class BMI_Cal extends Activity {

	EditText heightInput;
	EditText weightInput;
	ImageView calculateButton;
	ImageView resetButton;
	RadioButton radioCm;
	RadioButton radioInch;
	RadioButton radioKg;
	RadioButton radioLbs;
	RadioButton radioMale;
	RadioButton radioFemale;
	TextView answerText;
	TextView categoryText;
	TextView rangeText;
	NumberFormat twoDecimalFormat;
	NumberFormat oneDecimalFormat;
	LinearLayout resultLayout;
	ImageView shareButton;
	ImageView backButton;
	
	/**
     * Loads the banner ad, sized by the screen width.
     */
	 
  void loadAd(){
	  // Any exception here, such as a missing ad container, is printed, and the screen carries on
	  // without an ad.
	  try{
			RelativeLayout ad=(RelativeLayout)this.findViewById(R.id.adLayout);

			Display display =((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int width=display.getWidth();
			
			AdView view;
			Log.e("Screen Width",  width+"");
			// Width is in pixels: 320 gets the fixed BANNER size, while 300 or 480 get
			// SMART_BANNER.
			if(width > 300 && width <= 320){
				view = new AdView(this,AdSize.BANNER, // Admob Ad unit            
				"YOUR_AD_UNIT_ID");
			}else{

            view = new AdView(this,AdSize.SMART_BANNER, // Admob Ad unit            
            "YOUR_AD_UNIT_ID");
			}
          
          ad.addView(view);

          AdRequest adRequest = new AdRequest();
          // Requests from the emulator and the listed device receive test ads.
          adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
          adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
          
          view.loadAd(adRequest);

		  }
		  catch(Exception ex){
			  ex.printStackTrace();
		  }
	  
  }

/**
 * Shows the healthy weight range (BMI 18.5 to 24.9) for the given height.
 * 
 * @param h height in metres
 */
	
	
	public void showWeightRange(float h)
	{
		// Weight is BMI times height squared. For h = 1.75, h² = 3.0625, giving 56.7 and 76.3 kg
		// after one-decimal formatting.
		String minweight=oneDecimalFormat.format((float)(18.5*(h*h)));
		String maxweight=oneDecimalFormat.format((float)(24.9*(h*h)));
		
		rangeText.setText("Weight Range: "+minweight+" kg "+"  to  "
				+maxweight+" kg");
	
	}
	
	/**
	 * Shows the category that 
	 * includes current BMI
	 * 
	 * @param b BMI value
	 * @param h height in metres
	 */
	public void showCategory(float b, float h){
	
		 // Branches are checked in order, and each one also refreshes the range. A BMI of exactly
		 // 40 counts as severely obese and 40.5 as very severely obese. NaN matches no branch, so
		 // neither text changes.
		 if(b < 15)
		{
			showWeightRange(h);
			categoryText.setText("Very severely underweight");
		}
		else if(b >= 15 && b< 16)
		{
			showWeightRange(h);
			categoryText.setText("Severely underweight");
		}
		else if(b >=16 && b < 18.5)
		{
			showWeightRange(h);
			categoryText.setText("Underweight");
		}
		else if(b  >= 18.5 && b<25)
		{
			showWeightRange(h);
			categoryText.setText("Normal (healthy weight)");
		}
		else if(b  >= 25 && b<30)
		{
			showWeightRange(h);
			categoryText.setText("Overweight");
		}
		else if(b  >=30 && b<35)
		{
			showWeightRange(h);
			categoryText.setText("Moderately obese");
		}
		else if(b  >=35 && b<=40)
		{
			showWeightRange(h);
			categoryText.setText("Severely obese");
		}
		else  if(b  > 40)
		{
			showWeightRange(h);
			categoryText.setText("Very severely obese");
		}		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bmi__cal);
		
		heightInput = (EditText) this.findViewById(R.id.height_input);
		weightInput = (EditText) this.findViewById(R.id.weight_input);
		calculateButton = (ImageView) this.findViewById(R.id.calculate);
		resetButton = (ImageView) this.findViewById(R.id.reset);
		answerText = (TextView) this.findViewById(R.id.answer);
		categoryText = (TextView) this.findViewById(R.id.category);
		rangeText = (TextView) this.findViewById(R.id.range);
		radioCm = (RadioButton)this.findViewById(R.id.radio_cm);
		radioInch =(RadioButton)this.findViewById(R.id.radio_inch);
		radioKg = (RadioButton)this.findViewById(R.id.radio_kg);
		radioLbs = (RadioButton)this.findViewById(R.id.radio_lbs);
		radioMale = (RadioButton)this.findViewById(R.id.radio_male);
		radioFemale = (RadioButton)this.findViewById(R.id.radio_female);
		resultLayout =(LinearLayout)this.findViewById(R.id.linear_result);
		backButton = (ImageView)this.findViewById(R.id.back);
		shareButton = (ImageView)this.findViewById(R.id.share);
		loadAd();
		
		// Padding is in pixels: 30 on API 17 and older, 10 on newer versions.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			radioCm.setPadding(30, 0, 0, 0);
			radioInch.setPadding(30, 0, 0, 0);
			radioKg.setPadding(30, 0, 0, 0);
			radioLbs.setPadding(30, 0, 0, 0);
			radioFemale.setPadding(30, 0, 0, 0);
			radioMale.setPadding(30, 0, 0, 0);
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
		
		shareButton.setOnClickListener(new BmiShareListener(this));
		
		backButton.setOnClickListener(new BmiCloseListener(this));
		
		// Both formats follow the default locale's separators. 22.857 shows as "22.86" with two
		// decimals and "22.9" with one.
		twoDecimalFormat = NumberFormat.getNumberInstance();
		oneDecimalFormat = NumberFormat.getNumberInstance();
		twoDecimalFormat.setMinimumFractionDigits(2);
		twoDecimalFormat.setMaximumFractionDigits(2);
		oneDecimalFormat.setMinimumFractionDigits(1);
		oneDecimalFormat.setMaximumFractionDigits(1);
		
		resetButton.setOnClickListener(new BmiResetListener(this));
		// The formatters are built before this listener is attached, so formatting through them
		// works from the first click.
		calculateButton.setOnClickListener(new BmiCalculateListener(this));

	}

	

}
