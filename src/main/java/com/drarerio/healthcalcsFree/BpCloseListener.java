/*
 * Closes the owning BP_Analyser screen by calling finish when the bound view is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class BpCloseListener implements View.OnClickListener {
    final BP_Analyser owner;

    BpCloseListener(BP_Analyser activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
