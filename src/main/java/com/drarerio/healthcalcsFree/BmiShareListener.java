/*
 * On a click, joins answerText, categoryText and rangeText of the BMI_Cal screen with \r\n, in
 * that order, and passes the result to CalorieShareListener.share.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

/**
 * Shares the BMI, its category and the weight range shown on the BMI screen.
 */
class BmiShareListener implements View.OnClickListener {
    final BMI_Cal owner;

    BmiShareListener(BMI_Cal activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        CalorieShareListener.share(this.owner, this.owner.answerText.getText() + "\r\n"
                + this.owner.categoryText.getText() + "\r\n" + this.owner.rangeText.getText());
    }
}
