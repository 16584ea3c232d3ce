/*
 * Opens Trans_act_dialog to edit the medicine at one list row, passing its id, name, type and
 * seven per-day values as extras. Every getter reads the same list entry at the position fixed
 * when the row was built. The bundle keys "m_id", "name", "type" and the three-letter day names
 * are the names the receiving activity has to read them by.
 */
package com.drarerio.healthcalcsFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MedicineEditClickListener implements View.OnClickListener {
    final  MedicineListAdapter adapter;
    private final int position;

    MedicineEditClickListener(
            MedicineListAdapter adapter,
            int position) {
        this.adapter = adapter;
        this.position=position;
    }
	
	public void onClick(View v) {
		// The adapter's list must still hold an entry at position, or get throws
		// IndexOutOfBoundsException.
		final int medicineId = ((Medicine) adapter.medicines.get(position)).getId();
		final String medicineName = ((Medicine) adapter.medicines.get(position)).getName();
		final String medicineType = ((Medicine) adapter.medicines.get(position)).getType();
		final String monday = ((Medicine) adapter.medicines.get(position)).getMon();
		final String tuesday = ((Medicine) adapter.medicines.get(position)).getTue();
		final String wednesday = ((Medicine) adapter.medicines.get(position)).getWed();
		final String thursday = ((Medicine) adapter.medicines.get(position)).getThu();
		final String friday = ((Medicine) adapter.medicines.get(position)).getFri();
		final String saturday = ((Medicine) adapter.medicines.get(position)).getSat();
		final String sunday = ((Medicine) adapter.medicines.get(position)).getSun();
		        Bundle medicineBundle = new Bundle();
		        medicineBundle.putInt("m_id", medicineId);
		        medicineBundle.putString("name", medicineName);
		        medicineBundle.putString("type", medicineType);
		        medicineBundle.putString("mon", monday);
		        medicineBundle.putString("tue", tuesday);
		        medicineBundle.putString("wed", wednesday);
		        medicineBundle.putString("thu", thursday);
		        medicineBundle.putString("fri", friday);
		        medicineBundle.putString("sat", saturday);
		        medicineBundle.putString("sun", sunday);
		        // adapter.context is typed as a plain Context, and starting an activity from a
		        // context that is not an activity requires FLAG_ACTIVITY_NEW_TASK, so the flag is
		        // set before starting.
		        Intent trans = new Intent(adapter.context, Trans_act_dialog.class);
		        trans.putExtras(medicineBundle);
		        trans.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        adapter.context.startActivity(trans);
		
	}

}
