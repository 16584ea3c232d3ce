/*
 * Closes the owning Calorie_Cal screen by calling finish when the bound view is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class CalorieCloseListener implements View.OnClickListener {
    final Calorie_Cal owner;

    CalorieCloseListener(Calorie_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
