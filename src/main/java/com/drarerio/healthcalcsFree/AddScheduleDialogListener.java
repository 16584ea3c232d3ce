/*
 * Opens dialog id 1 on the owning Add_schedule screen, through showDialog, whenever the bound view
 * is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class AddScheduleDialogListener implements View.OnClickListener {
    final Add_schedule owner;

    AddScheduleDialogListener(Add_schedule activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        this.owner.showDialog(1);
    }
}
