/*
 * Records the quantity chosen in the dialog's spinner on scheduleList, both as the selected text
 * and as a number for the schedule insert.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

// Quantity selected from spinner
class QuantitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddScheduleClickListener parent;

    QuantitySpinnerListener(AddScheduleClickListener addScheduleClickListener) {
        parent = addScheduleClickListener;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        parent.scheduleList.quantityText = (String) parent.scheduleList.quantitySpinner.getSelectedItem();
        // The text is parsed as a long and narrowed to int; a non-numeric item throws
        // NumberFormatException.
        parent.scheduleList.quantity = (int) Long.parseLong(parent.scheduleList.quantityText);
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
