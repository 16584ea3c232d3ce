/*
 * Click handler on the dialog's time button that asks scheduleList to show its managed dialog with
 * id 1.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

// Opens the time picker dialog for scheduling
class TimePickerClickListener implements View.OnClickListener {
    final AddScheduleClickListener parent;

    TimePickerClickListener(AddScheduleClickListener addScheduleClickListener) {
        parent = addScheduleClickListener;
    }

    @Override
    public void onClick(View view) {
        parent.scheduleList.showDialog(1);
    }
}
