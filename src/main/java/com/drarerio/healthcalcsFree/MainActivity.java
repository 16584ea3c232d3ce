/*
 * Home screen. onCreate starts TimeService unless a running service with that class name is found,
 * loads a banner ad, and asks MedicineDatabase to prepare its data. It then fills a grid with the
 * six menu titles and hands item taps to a listener object that receives this activity.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * The order of these titles sets each one's position in the grid adapter.
	 */
	static final String[] menuItems = new String[] {"Medicine","Calorie", "Diabetes",
		"Blood pressure", "BMI","Blood Group"};

	MedicineDatabase dbHelper;
	GridView gridView;
	
	/**
	 * Compares the class names of all services the system reports as running; Integer.MAX_VALUE
	 * asks for the whole list. Returns false when none matches.
	 */
	private boolean isServiceRunning(Class<?> serviceClass) {
	    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (serviceClass.getName().equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}
	
	
	/**
	 * Loads the banner ad, sized by the screen width.
	 */
	 
      void loadAd(){
		  // Any exception while building or loading the ad is printed, and the menu still loads.
		  try{
				RelativeLayout ad=(RelativeLayout)this.findViewById(R.id.adLayout);

				Display display =((WindowManager) getSystemService(Context.WINDOW_SERVICE))
						.getDefaultDisplay();
				int width=display.getWidth();
				
				AdView view;
				Log.e("Screen Width",  width+"");
				// Width is in pixels: 320 gives BANNER, and anything outside 301 to 320 gives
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
		setContentView(R.layout.activity_main);
		dbHelper = new MedicineDatabase(getApplicationContext());
				
		 // Checked first, so a second start request is not sent while the service already runs.
		 Boolean servicecheck = isServiceRunning(TimeService.class);
		  Log.e("servicecheck",  servicecheck+"");
		  if(servicecheck==false){
		  Intent service = new Intent(MainActivity.this, TimeService.class);
		  startService(service);
		  }
		  
		  loadAd();
          
 		  try {
 			// An IOException is printed, and the grid is still set up.
 			dbHelper.prepareDatabase();
 		} catch (IOException e) {
 			e.printStackTrace();
 		}			
		
		gridView= (GridView)findViewById(R.id.gridView1);
		gridView.setAdapter(new MenuGridAdapter(this,menuItems));
		gridView.setOnItemClickListener(new MainMenuItemClickListener(this));

        }


	@Override
	public void onClick(View v) {
		
	}
	
	

}
