/*
 * Builds the add-schedule dialog over scheduleList, stores its views in scheduleList's fields and
 * attaches the listeners that fill in a new schedule entry. The spinner, time and close listeners
 * receive this object and reach scheduleList through it, so they write the quantity, meal flag and
 * time that the save listener later inserts. The reminder date and the static hour and minute are
 * seeded from the clock before the user picks anything.
 */
package com.drarerio.healthcalcsFree;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

// Opens the "add schedule" dialog and wires its listeners
class AddScheduleClickListener implements View.OnClickListener {
    /**
     * Host whose fields hold the dialog, its views and the values being entered; every listener
     * created here shares it.
     */
    final Schedule_list scheduleList;

    AddScheduleClickListener(Schedule_list schedule_list) {
        scheduleList = schedule_list;
    }

    @Override
    public void onClick(View view) {

        // A new dialog is built on each click and replaces whatever timeDialog held before.
        scheduleList.timeDialog = new Dialog(scheduleList);
        scheduleList.timeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) scheduleList.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogLayout = inflater.inflate(R.layout.add_schedule, null, false);
        scheduleList.timeDialog.setContentView(dialogLayout);
        scheduleList.timeDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.GRAY));
        // Back presses and outside taps do not close it, so the listeners on the cross and save
        // buttons are the way out.
        scheduleList.timeDialog.setCancelable(false);

        scheduleList.quantitySpinner = (Spinner) scheduleList.timeDialog.findViewById(R.id.spinner1);
        scheduleList.mealSpinner = (Spinner) scheduleList.timeDialog.findViewById(R.id.spinner2);
        scheduleList.timeButton = (Button) scheduleList.timeDialog.findViewById(R.id.time_picker);
        scheduleList.cancelButton = (ImageView) scheduleList.timeDialog.findViewById(R.id.cross_btn);
        scheduleList.saveButton = (ImageView) scheduleList.timeDialog.findViewById(R.id.send_btn);
        // Same view as timeButton; the save listener reads its label through this field to tell
        // whether a time was set.
        scheduleList.timeTextButton = (Button) scheduleList.timeDialog.findViewById(R.id.time_picker);
        scheduleList.unitText = (TextView) scheduleList.timeDialog.findViewById(R.id.q_unit);
        scheduleList.timeDialog.show();

        // The unit label follows the static medicineType with the same mapping as
        // ScheduleAdapter.unitFor, e.g. "syrup" shows "Spoon"; any other type leaves the label as
        // it was.
        if (Schedule_list.medicineType.equalsIgnoreCase("tablet")) {
            scheduleList.unitText.setText("Tablet");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("capsule")) {
            scheduleList.unitText.setText("Capsule");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("syrup")) {
            scheduleList.unitText.setText("Spoon");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("drops")) {
            scheduleList.unitText.setText("Drops");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("injection")) {
            scheduleList.unitText.setText("cc");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("injection")) {
            scheduleList.unitText.setText("cc");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("cream")) {
            scheduleList.unitText.setText("gm");
        } else if (Schedule_list.medicineType.equalsIgnoreCase("inhaler")) {
            scheduleList.unitText.setText("time");
        }

        scheduleList.cancelButton.setOnClickListener(new ScheduleDialogCloseListener(this));

        scheduleList.quantitySpinner.setOnItemSelectedListener(new QuantitySpinnerListener(this));

        scheduleList.mealSpinner.setOnItemSelectedListener(new MealSpinnerListener(this));

        scheduleList.timeButton.setOnClickListener(new TimePickerClickListener(this));

        // Today's date is kept for TimeSetListener, which joins it with the picked hour and
        // minute.
        final Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence +1, to fit the "yyyy-MM-dd" parse in TimeSetListener.
        scheduleList.reminderYear = calendar.get(Calendar.YEAR);
        scheduleList.reminderMonth = calendar.get(Calendar.MONTH) + 1;
        scheduleList.reminderDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The static hour and minute start at the current time and are overwritten when a time is
        // picked.
        Schedule_list.hour = calendar.get(Calendar.HOUR_OF_DAY);
        Schedule_list.minute = calendar.get(Calendar.MINUTE);

        // The cast keeps only the low 32 bits of the millisecond clock, so the id wraps around and
        // can be negative.
        final int currentTimeMillis = (int) System.currentTimeMillis();

        scheduleList.saveButton.setOnClickListener(new SaveScheduleClickListener(this, currentTimeMillis));
    }
}
