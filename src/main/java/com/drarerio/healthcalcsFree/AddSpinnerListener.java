/*
 * Keeps Add_schedule's quantity in step with its quantity spinner, storing the selected text and
 * its parsed number.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

// Stores the selected spinner value and its parsed number
class AddSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Add_schedule addSchedule;

    AddSpinnerListener(Add_schedule add_schedule) {
        addSchedule = add_schedule;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        // The selected item must be a numeric string; anything else makes Long.parseLong throw
        // NumberFormatException.
        addSchedule.quantityText = (String) addSchedule.quantitySpinner.getSelectedItem();
        addSchedule.quantity = Long.parseLong(addSchedule.quantityText);
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
