/*
 * Dismisses the time dialog held by the scheduleList of the AddScheduleClickListener it is built
 * with; it reaches that dialog only through the parent, so the dialog must already exist when it
 * is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

// Cancel the add-schedule dialog
class ScheduleDialogCloseListener implements View.OnClickListener {
    final AddScheduleClickListener parent;

    ScheduleDialogCloseListener(AddScheduleClickListener addScheduleClickListener) {
        parent = addScheduleClickListener;
    }

    @Override
    public void onClick(View view) {
        // Closes without writing; values already picked stay in scheduleList's fields.
        parent.scheduleList.timeDialog.dismiss();
    }
}
