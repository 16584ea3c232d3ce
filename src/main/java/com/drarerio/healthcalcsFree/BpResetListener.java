/*
 * Empties the systolic, diastolic and age inputs and hides the treatment layout and answer text
 * with GONE, so both drop out of the layout.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class BpResetListener implements View.OnClickListener {
    final BP_Analyser owner;

    BpResetListener(BP_Analyser activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.systolicInput.setText("");
        this.owner.diastolicInput.setText("");
        this.owner.ageInput.setText("");
        this.owner.treatmentLayout.setVisibility(View.GONE);
        this.owner.answerText.setVisibility(View.GONE);
    }
}
