/*
 * Blood group compatibility screen. onCreate inflates the layout, loads a banner ad, and finds the
 * group and factor spinners with their result texts and layouts. It then attaches listener objects
 * that receive this activity to the spinners and to the share and back buttons.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Blood_group extends Activity {

	Spinner groupSpinner;
	Spinner factorSpinner;
	
	TextView giveToText;
	TextView receiveFromText;
	TextView factorReceiveFromText;
	TextView factorGiveToText;
	
	LinearLayout groupLayout;
	LinearLayout factorLayout;
	ImageView backButton;
	ImageView shareButton;

	
	/**
     * Loads the banner ad, sized by the screen width.
     */
	 
  void loadAd(){
	  // Errors while building or loading the ad are printed, and the screen carries on without it.
	  try{
			RelativeLayout ad=(RelativeLayout)this.findViewById(R.id.adLayout);
			
			Display display =((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int width=display.getWidth();
			
			AdView view;
			Log.e("Screen Width",  width+"");
			// A 320-pixel width gets BANNER; 300 or 720 pixels get SMART_BANNER.
			if(width > 300 && width <= 320){
				view = new AdView(this,AdSize.BANNER, // Admob Ad unit            
				"YOUR_AD_UNIT_ID");
			}else{

            view = new AdView(this,AdSize.SMART_BANNER, // Admob Ad unit            
            "YOUR_AD_UNIT_ID");
			}
            
            ad.addView(view);
           
            AdRequest adRequest = new AdRequest();
            // The emulator and the listed device get test ads rather than live ones.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
            
            view.loadAd(adRequest);

		  }
		  catch(Exception ex){
			  ex.printStackTrace();
		  }
	  
  }

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blood_group);
		
		// Called before the other views are found. This works because it needs only the inflated
		// ad container and the display size.
		loadAd();
		
		groupSpinner = (Spinner)this.findViewById(R.id.spinner1);
		giveToText = (TextView)this.findViewById(R.id.TextView3);
		receiveFromText = (TextView)this.findViewById(R.id.TextView4);
		factorSpinner = (Spinner)this.findViewById(R.id.Spinner2);
		factorReceiveFromText = (TextView)this.findViewById(R.id.TextView5);
		factorGiveToText = (TextView)this.findViewById(R.id.TextView6);
		groupLayout = (LinearLayout)this.findViewById(R.id.linear1);
		factorLayout = (LinearLayout)this.findViewById(R.id.linear2);
		backButton = (ImageView)this.findViewById(R.id.back);
		shareButton = (ImageView)this.findViewById(R.id.share);
		
		shareButton.setOnClickListener(new BloodGroupShareListener(this));

		backButton.setOnClickListener(new BloodGroupCloseListener(this));
		
		// Attached after all text and layout fields are set. Android spinners usually report their
		// initial selection once laid out, so those fields need to be ready.
		groupSpinner.setOnItemSelectedListener(new BloodGroupSelectListener(this));
		
		factorSpinner.setOnItemSelectedListener(new BloodFactorSelectListener(this));

	}

}
