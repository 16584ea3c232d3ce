/*
 * Empties the height and weight inputs and blanks the BMI, category and range texts; the result
 * layout's visibility is left as it is.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class BmiResetListener implements View.OnClickListener {
    final BMI_Cal owner;

    BmiResetListener(BMI_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.heightInput.setText("");
        this.owner.weightInput.setText("");
        this.owner.answerText.setText("");
        this.owner.categoryText.setText("");
        this.owner.rangeText.setText("");
    }
}
