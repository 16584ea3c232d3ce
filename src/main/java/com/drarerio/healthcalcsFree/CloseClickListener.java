/*
 * Click handler that finishes scheduleList, closing that screen and returning to whatever is below
 * it.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

// Finishes the activity on click
class CloseClickListener implements View.OnClickListener {
    final Schedule_list scheduleList;

    CloseClickListener(Schedule_list schedule_list) {
        scheduleList = schedule_list;
    }

    @Override
    public void onClick(View view) {
        scheduleList.finish();
    }
}
