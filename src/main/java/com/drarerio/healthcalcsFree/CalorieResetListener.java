package com.drarerio.healthcalcsFree;

import android.view.View;

class CalorieResetListener implements View.OnClickListener {
    final Calorie_Cal owner;

    CalorieResetListener(Calorie_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the three inputs and hides the result views, which the next calculation shows
        // again.
        this.owner.heightInput.setText("");
        this.owner.weightInput.setText("");
        this.owner.ageInput.setText("");
        this.owner.answerText.setVisibility(View.GONE);
        this.owner.guideText.setVisibility(View.GONE);
        this.owner.calorieTreatText.setVisibility(View.GONE);
    }
}
