/*
 * Starts one of six screens when a main-menu item is tapped, mapping positions 0 to 5 to
 * Medicine_scheduler, Calorie_Cal, Diabates_Analyser, BP_Analyser, BMI_Cal and Blood_group in that
 * order.
 */
package com.drarerio.healthcalcsFree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener{
    final  MainActivity activity;

    MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) 
	{
		Intent i;
		 // The position-to-screen mapping is fixed here, so any change to the order of menu items
		 // must be matched in these checks; positions above 5 start nothing.
		 if(pos == 0){
			 // Intents are built from the application context but started from the activity
			 // itself.
			 i = new Intent(activity.getApplicationContext(), Medicine_scheduler.class);
				activity.startActivity(i);
		 }
		else if(pos == 1){
			i = new Intent(activity.getApplicationContext(), Calorie_Cal.class);
			activity.startActivity(i);
			}
		else if(pos == 2){
			i = new Intent(activity.getApplicationContext(), Diabates_Analyser.class);
			activity.startActivity(i);
			}
		else if(pos == 3){
			i = new Intent(activity.getApplicationContext(), BP_Analyser.class);
			activity.startActivity(i);
			}
		else if(pos == 4){
			i = new Intent(activity.getApplicationContext(), BMI_Cal.class);
			activity.startActivity(i);
			}
		else if(pos == 5){
			i = new Intent(activity.getApplicationContext(), Blood_group.class);
			activity.startActivity(i);
			}		
	}
}
