/*
 * On a click, shares only answerText of the Diabates_Analyser screen through
 * CalorieShareListener.share; the link and treatment texts are not part of the message.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

/**
 * Shares the blood glucose result shown on the analyser screen.
 */
class DiabetesShareListener implements View.OnClickListener {
    final Diabates_Analyser owner;

    DiabetesShareListener(Diabates_Analyser activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        CalorieShareListener.share(this.owner, this.owner.answerText.getText().toString());
    }
}
