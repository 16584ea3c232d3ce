/*
 * Closes the scheduler's current dialog on click; scheduler.dialog must already be set, or the
 * call throws NullPointerException.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final  Medicine_scheduler scheduler;

    DismissDialogListener(Medicine_scheduler scheduler) {
        this.scheduler = scheduler;
    }

public void onClick(View v){
	scheduler.dialog.dismiss();	
 	}
}
