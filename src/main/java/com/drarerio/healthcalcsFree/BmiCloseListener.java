/*
 * Closes the owning BMI_Cal screen by calling finish when the bound view is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class BmiCloseListener implements View.OnClickListener {
    final BMI_Cal owner;

    BmiCloseListener(BMI_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
