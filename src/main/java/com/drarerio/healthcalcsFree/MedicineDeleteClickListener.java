/*
 * Deletes the medicine behind one list row: it builds DELETE statements from that medicine's id
 * for the medicine and schedule tables, runs both through the adapter's database, then removes the
 * entry from the adapter's list and refreshes it.
 */
package com.drarerio.healthcalcsFree;

import android.util.Log;
import android.view.View;

class MedicineDeleteClickListener implements View.OnClickListener {
    final  MedicineListAdapter adapter;
    private final int position;

    MedicineDeleteClickListener(
            MedicineListAdapter adapter,
            int position) {
        this.adapter = adapter;
        this.position=position;
    }

    public void onClick(View v) {
       			final int medicineId = ((Medicine) adapter.medicines.get(position)).getId();
       			  String query = "DELETE FROM medicine WHERE \"m_id\"="+medicineId;
			       Log.e("d", query);
			        adapter.database.execute(query);
			        query = "DELETE FROM schedule WHERE \"m_id\"="+medicineId;
			        Log.e("d", query);
			        adapter.database.execute(query);
			        // Removal shifts later entries down by one; the refresh makes getView rebuild
			        // rows, so their listeners get current positions.
			        adapter.medicines.remove(position);
			        adapter.notifyDataSetChanged();				
	
	}
}
