package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

class MedicineSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final  Medicine_scheduler scheduler;

    MedicineSpinnerSelectionListener(Medicine_scheduler scheduler) {
        this.scheduler = scheduler;
    }

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Reads the spinner's current selection rather than position, so selectedType follows
		// every change in selection.
		scheduler.selectedType=(String) scheduler.typeSpinner.getSelectedItem();
		
	}

	/**
	 * selectedType keeps its previous value when nothing is selected.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
