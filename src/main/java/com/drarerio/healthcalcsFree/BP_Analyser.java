/*
 * Blood pressure check screen. onCreate inflates the layout, finds the systolic, diastolic and age
 * inputs and the result and treatment views, and loads a banner ad. It then gives the share, back,
 * reset and check buttons listener objects that each receive this activity. The package-visible
 * fields are set before any listener is attached, so they are in place when the first click
 * arrives.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class BP_Analyser extends Activity  {
	
	EditText systolicInput;
	EditText diastolicInput;
	EditText ageInput;
	ImageView checkButton;
	ImageView resetButton;
	TextView answerText;
	TextView treatmentText;
	RelativeLayout treatmentLayout;
	ImageView shareButton;
	ImageView backButton;
	
	

	
	/**
     * Loads the banner ad, sized by the screen width.
     */
	 
  void loadAd(){
	  // A failure here is printed, and the screen keeps working without an ad.
	  try{
			RelativeLayout ad=(RelativeLayout)this.findViewById(R.id.adLayout);
			
			Display display =((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int width=display.getWidth();
			
			AdView view;
			Log.e("Screen Width",  width+"");
			// Only widths from 301 to 320 pixels get the fixed BANNER size; every other width gets
			// SMART_BANNER.
			if(width > 300 && width <= 320){
				view = new AdView(this,AdSize.BANNER, // Admob Ad unit            
				"YOUR_AD_UNIT_ID");
			}else{

            view = new AdView(this,AdSize.SMART_BANNER, // Admob Ad unit            
            "YOUR_AD_UNIT_ID");
			}
            
            // The ad view is placed in the container before the request is sent.
            ad.addView(view);
           
            AdRequest adRequest = new AdRequest();
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
            
            view.loadAd(adRequest);

		  }
		  catch(Exception ex){
			  ex.printStackTrace();
		  }
	  
  }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bp__analyser);
		
		systolicInput =(EditText)this.findViewById(R.id.systolic_input);
		diastolicInput =(EditText)this.findViewById(R.id.diastolic_input);
		ageInput =(EditText)this.findViewById(R.id.age_input);
		checkButton =(ImageView)this.findViewById(R.id.check);
		resetButton =(ImageView)this.findViewById(R.id.reset);
		answerText =(TextView)this.findViewById(R.id.answer);
		treatmentText =(TextView)this.findViewById(R.id.treatment);
		treatmentLayout =(RelativeLayout)this.findViewById(R.id.relative_treatment);
		backButton = (ImageView)this.findViewById(R.id.back);
		shareButton = (ImageView)this.findViewById(R.id.share);
		
		// Runs after setContentView, because it looks up the ad container in the inflated layout.
		loadAd();
		
		shareButton.setOnClickListener(new BpShareListener(this));
		
		backButton.setOnClickListener(new BpCloseListener(this));
		
		
		resetButton.setOnClickListener(new BpResetListener(this));
	
		checkButton.setOnClickListener(new BloodPressureClickListener(this));
		
	}
}
