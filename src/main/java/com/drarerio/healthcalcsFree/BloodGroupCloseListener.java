/*
 * Closes the owning Blood_group screen by calling finish when the bound view is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class BloodGroupCloseListener implements View.OnClickListener {
    final Blood_group owner;

    BloodGroupCloseListener(Blood_group activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
