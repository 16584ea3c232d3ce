/*
 * Computes body mass index from the owning BMI_Cal screen's height and weight fields and the
 * checked unit pair. It shows the result in answerText and passes it on to showCategory. Empty
 * fields stop with a prompt. Any exception, such as non-numeric text in Float.valueOf, is caught
 * and reported as invalid input.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class BmiCalculateListener implements View.OnClickListener {
    final BMI_Cal owner;

    BmiCalculateListener(BMI_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            String height = this.owner.heightInput.getText().toString();
            String weight = this.owner.weightInput.getText().toString();
            if (height.equalsIgnoreCase("") || weight.equalsIgnoreCase("")) {
                Toast.makeText(this.owner.getApplicationContext(), "Fill All the Fields", Toast.LENGTH_SHORT).show();
                return;
            }
            float h = Float.valueOf(this.owner.heightInput.getText().toString()).floatValue();
            float w = Float.valueOf(this.owner.weightInput.getText().toString()).floatValue();
            // The result layout is shown and the keyboard hidden before a unit branch is picked,
            // so the layout is visible even if no pair below matches.
            this.owner.resultLayout.setVisibility(View.VISIBLE);
            ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            float meters;
            float bmi;
            if (this.owner.radioCm.isChecked() && this.owner.radioKg.isChecked()) {
                // Centimetres are scaled by 0.01 to metres; for example 170 cm and 70 kg give 1.7
                // m and 70 / 2.89, about 24.22.
                meters = (float) (h * 0.01d);
                bmi = w / (meters * meters);
                // height is reused to hold the formatted BMI text.
                height = this.owner.twoDecimalFormat.format(bmi);
                this.owner.answerText.setText("BMI = " + height);
                // showCategory receives the raw float BMI and the height in metres, not the
                // formatted text.
                this.owner.showCategory(bmi, meters);
            } else if (this.owner.radioCm.isChecked() && this.owner.radioLbs.isChecked()) {
                meters = (float) (h * 0.01d);
                // Pounds are converted to kilograms with 0.453592 before dividing; the inch
                // branches below scale height to metres with 0.0254.
                bmi = ((float) (w * 0.453592d)) / (meters * meters);
                height = this.owner.twoDecimalFormat.format(bmi);
                this.owner.answerText.setText("BMI = " + height);
                this.owner.showCategory(bmi, meters);
            } else if (this.owner.radioInch.isChecked() && this.owner.radioLbs.isChecked()) {
                meters = (float) (h * 0.0254d);
                bmi = ((float) (w * 0.453592d)) / (meters * meters);
                height = this.owner.twoDecimalFormat.format(bmi);
                this.owner.answerText.setText("BMI = " + height);
                this.owner.showCategory(bmi, meters);
            } else if (this.owner.radioInch.isChecked() && this.owner.radioKg.isChecked()) {
                meters = (float) (h * 0.0254d);
                bmi = w / (meters * meters);
                height = this.owner.twoDecimalFormat.format(bmi);
                this.owner.answerText.setText("BMI = " + height);
                this.owner.showCategory(bmi, meters);
            }
        } catch (Exception e) {
            Toast.makeText(this.owner.getApplicationContext(), "Invalid Input", Toast.LENGTH_SHORT).show();
        }
    }
}
