/*
 * Closes the scheduler activity by calling finish on it whenever the view this listener is
 * attached to is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final  Medicine_scheduler scheduler;

    CloseActivityClickListener(Medicine_scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void onClick(View v) {
			scheduler.finish();
	}
}
