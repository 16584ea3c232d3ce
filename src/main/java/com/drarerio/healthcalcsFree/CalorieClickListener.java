/*
 * Computes a basal metabolic rate from the calorie screen's height, weight and age fields on click
 * and shows it in the answer text. After a non-empty check it hides the keyboard, parses the three
 * values and reveals the answer, guide and treat texts. The sex buttons pick the constant added at
 * the end, and the unit buttons pick which inputs are converted to centimetres and kilograms
 * first.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class CalorieClickListener implements View.OnClickListener {
	final Calorie_Cal calorieActivity;

	CalorieClickListener(Calorie_Cal cal) {
		calorieActivity = cal;
	}

	@Override
	public void onClick(View v) {
		String height = calorieActivity.heightInput.getText().toString();
		String weight = calorieActivity.weightInput.getText().toString();
		String age = calorieActivity.ageInput.getText().toString();
		try {
			// Empty fields are caught here; text that is present but not a number fails while
			// parsing below and falls into the catch, which shows the same message.
			if (height.equalsIgnoreCase("") || weight.equalsIgnoreCase("")
					|| age.equalsIgnoreCase(""))
				Toast.makeText(calorieActivity.getApplicationContext(),
						"Fill All the Fields", Toast.LENGTH_SHORT).show();
			else {
				final InputMethodManager inputManager = (InputMethodManager) calorieActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard tied to the clicked view's window.
				inputManager.hideSoftInputFromWindow(
						v.getWindowToken(), 0);
				float h = Float
						.valueOf(calorieActivity.heightInput.getText()
								.toString());
				float w = Float
						.valueOf(calorieActivity.weightInput.getText()
								.toString());
				// Age must be a whole number; an entry such as 30.5 throws and ends in the catch.
				int years = Integer.valueOf(calorieActivity.ageInput.getText()
						.toString());
				calorieActivity.answerText.setVisibility(View.VISIBLE);
				calorieActivity.guideText.setVisibility(View.VISIBLE);
				calorieActivity.calorieTreatText.setVisibility(View.VISIBLE);
				// If neither sex button is checked, or no unit pair matches below, the texts
				// become visible but the answer keeps its earlier text.
				if (calorieActivity.radioMale.isChecked()) {
					// BMR calculation for male
					if (calorieActivity.radioCm.isChecked()
							&& calorieActivity.radioKg.isChecked()) {
						// The int cast truncates before 5 is added: 180 cm, 80 kg, age 30 gives
						// 800 + 1125 - 150 = 1775, then 1780.
						int bmr = (int) ((10 * w) + (6.25 * h) - (5 * years)) + 5;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioCm.isChecked()
							&& calorieActivity.radioLbs.isChecked()) {
						// Pounds are multiplied by 0.453592 to get kilograms before the same
						// formula.
						int bmr = (int) ((10 * ((float) (w * 0.453592))) + (6.25 * h) - (5 * years)) + 5;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioInch.isChecked()
							&& calorieActivity.radioLbs.isChecked()) {
						// Inches are multiplied by 2.54 to get centimetres, so 70 in becomes 177.8
						// cm.
						int bmr = (int) ((10 * ((float) (w * 0.453592)))
								+ (6.25 * ((float) (h * 2.54))) - (5 * years)) + 5;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioInch.isChecked()
							&& calorieActivity.radioKg.isChecked()) {
						int bmr = (int) ((10 * (w)) + (6.25 * ((float) (h * 2.54))) - (5 * years)) + 5;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					}
				} else if (calorieActivity.radioFemale.isChecked()) {
					// BMR calculation for Female
					if (calorieActivity.radioCm.isChecked()
							&& calorieActivity.radioKg.isChecked()) {
						// Same as the male formula but ends with -161 instead of +5; the inputs
						// above give 1775 - 161 = 1614.
						int bmr = (int) ((10 * (w)) + (6.25 * h) - (5 * years)) - 161;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioCm.isChecked()
							&& calorieActivity.radioLbs.isChecked()) {
						int bmr = (int) ((10 * ((float) (w * 0.453592))) + (6.25 * h) - (5 * years)) - 161;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioInch.isChecked()
							&& calorieActivity.radioLbs.isChecked()) {
						int bmr = (int) ((10 * ((float) (w * 0.453592)))
								+ (6.25 * ((float) (h * 2.54))) - (5 * years)) - 161;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					} else if (calorieActivity.radioInch.isChecked()
							&& calorieActivity.radioKg.isChecked()) {
						int bmr = (int) ((10 * (w)) + (6.25 * ((float) (h * 2.54))) - (5 * years)) - 161;
						calorieActivity.answerText.setText("BMR = "
								+ String.valueOf(bmr) + " Calories/day");
					}
				}
			}
		} catch (Exception e) {
			Toast.makeText(calorieActivity.getApplicationContext(),
					"Fill All the Fields", Toast.LENGTH_SHORT).show();
		}
	}
}
