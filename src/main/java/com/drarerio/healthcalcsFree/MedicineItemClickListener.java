/*
 * Opens Schedule_list for the medicine tapped in the scheduler's list, passing its id, name and
 * type under the keys "medicine_id", "medicine_name" and "medicine_type".
 */
package com.drarerio.healthcalcsFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MedicineItemClickListener implements AdapterView.OnItemClickListener
{ 
    final  Medicine_scheduler scheduler;

    MedicineItemClickListener(Medicine_scheduler scheduler) {

        this.scheduler = scheduler;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
	        	
	        	Bundle scheduleBundle = new Bundle();
			    // position indexes scheduler.medicines directly, so that list must back the tapped
			    // list view in the same order.
			    scheduleBundle.putInt("medicine_id", ((Medicine) scheduler.medicines.get(position)).getId());
			    scheduleBundle.putString("medicine_name", ((Medicine) scheduler.medicines.get(position)).getName());
			    scheduleBundle.putString("medicine_type", ((Medicine) scheduler.medicines.get(position)).getType());
			    
			    Intent scheduleIntent = new Intent(scheduler.getApplicationContext(), Schedule_list.class);
		        scheduleIntent.putExtras(scheduleBundle);
		        scheduler.startActivity(scheduleIntent);
			
		}
	}
