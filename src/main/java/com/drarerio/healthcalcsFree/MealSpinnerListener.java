/*
 * Keeps scheduleList.isAfterMeal in step with the meal spinner, and the save listener writes that
 * flag into the schedule row as "true" or "false".
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

// Before/after meal sets the after-meal flag
class MealSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddScheduleClickListener parent;

    MealSpinnerListener(AddScheduleClickListener addScheduleClickListener) {
        parent = addScheduleClickListener;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        String timing = (String) parent.scheduleList.mealSpinner.getSelectedItem();
        // Matching ignores case; a label other than these two leaves the previous flag value in
        // place.
        if (timing.equalsIgnoreCase("After Meal"))
            parent.scheduleList.isAfterMeal = true;
        else if (timing.equalsIgnoreCase("Before Meal"))
            parent.scheduleList.isAfterMeal = false;
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
