package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

class AddScheduleMealListener implements AdapterView.OnItemSelectedListener {
    final Add_schedule owner;

    AddScheduleMealListener(Add_schedule activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String str = (String) this.owner.mealSpinner.getSelectedItem();
        // Any item other than these two leaves isAfterMeal unchanged. isAfterMeal is saved as
        // after_meal, which is later read back as "true" or "false".
        if (str.equalsIgnoreCase("After Meal")) {
            this.owner.isAfterMeal = true;
        } else if (str.equalsIgnoreCase("Before Meal")) {
            this.owner.isAfterMeal = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
