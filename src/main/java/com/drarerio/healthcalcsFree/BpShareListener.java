/*
 * On a click, passes only answerText of the BP_Analyser screen to CalorieShareListener.share, so
 * the message is just the outcome, e.g. High Blood Pressure.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

/**
 * Shares the blood pressure result shown on the analyser screen.
 */
class BpShareListener implements View.OnClickListener {
    final BP_Analyser owner;

    BpShareListener(BP_Analyser activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        CalorieShareListener.share(this.owner, this.owner.answerText.getText().toString());
    }
}
