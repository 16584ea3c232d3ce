package com.drarerio.healthcalcsFree;

import android.view.View;

class CalorieResetListener implements View.OnClickListener {
    final Calorie_Cal owner;

    CalorieResetListener(Calorie_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears only the three inputs; any result already shown stays.
        this.owner.heightInput.setText("");
        this.owner.weightInput.setText("");
        this.owner.ageInput.setText("");
    }
}
