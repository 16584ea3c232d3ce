/*
 * Closes the owning Trans_act_dialog screen by calling finish when the bound view is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class TransDialogCloseListener implements View.OnClickListener {
    final Trans_act_dialog owner;

    TransDialogCloseListener(Trans_act_dialog activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
