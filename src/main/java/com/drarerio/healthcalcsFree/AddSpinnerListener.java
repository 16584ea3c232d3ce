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
    public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
        // Every spinner item must be a decimal number string; anything else makes parseLong throw
        // NumberFormatException.
        addSchedule.medicineNote = (String) addSchedule.periodSpinner.getSelectedItem();
        addSchedule.reminderId = Long.parseLong(addSchedule.medicineNote);
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
