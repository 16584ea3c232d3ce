/*
 * Click handler for the add-schedule dialog's save button. It refuses to save until a time has
 * been picked, inserts a schedule row linked to the current medicine, then rebuilds scheduleItems
 * from the database and closes the dialog. The values come from scheduleList fields that the
 * spinner and time listeners have filled, plus the alarm id fixed when the dialog opened.
 */
package com.drarerio.healthcalcsFree;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

// Saves the schedule row and reloads the schedules of this medicine
class SaveScheduleClickListener implements View.OnClickListener {
    final AddScheduleClickListener parent;
    private final int alarmId;

    /**
     * alarmId is taken from the truncated clock value when the dialog opened.
     */
    SaveScheduleClickListener(AddScheduleClickListener addScheduleClickListener, int alarmId) {
        parent = addScheduleClickListener;
        this.alarmId = alarmId;
    }

    @Override
    public void onClick(View view) {

        // The time button still reads "Set Time" (any case) until a time is chosen; returning here
        // keeps the dialog open with nothing written.
        if (parent.scheduleList.timeTextButton.getText().toString().equalsIgnoreCase("Set Time")) {
            Toast.makeText(parent.scheduleList.getApplicationContext(), "Please Set time", Toast.LENGTH_SHORT).show();
            return;
        }

        StringBuilder sql = new StringBuilder();
        sql.append("INSERT INTO schedule (m_id,quantity,time,after_meal,alarm_id)");
        // Every value is written as a quoted literal; isAfterMeal appends as "true" or "false",
        // and pickedTime is "HH:mm".
        sql.append(" Values('").append(parent.scheduleList.medicineId).append("','").append(parent.scheduleList.quantity);
        sql.append("','").append(parent.scheduleList.pickedTime).append("','").append(parent.scheduleList.isAfterMeal);
        sql.append("','").append(alarmId).append("')");
        Log.e("query", sql.toString());
        parent.scheduleList.dbHelper.executeStatement(sql.toString());
        // Cleared before the query so the list ends up holding only what the database returns for
        // this medicine.
        parent.scheduleList.scheduleItems.clear();
        StringBuilder query = new StringBuilder();
        // The join attaches the medicine's seven day columns to each of its schedule rows,
        // selected by m_id.
        query.append("SELECT medicine.m_id,medicine.mon,medicine.tue,medicine.wed,medicine.thu,medicine.fri,medicine.sat,medicine.sun,schedule.s_id,quantity,time,after_meal,alarm_id FROM medicine INNER JOIN schedule ON medicine.m_id=schedule.m_id WHERE schedule.m_id=").append(parent.scheduleList.medicineId);
        Cursor cursor = parent.scheduleList.dbHelper.query(query.toString());
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so their order in the SELECT does not matter.
                int scheduleId = cursor.getInt(cursor.getColumnIndex("s_id"));
                int medId = cursor.getInt(cursor.getColumnIndex("m_id"));
                int quantity = cursor.getInt(cursor.getColumnIndex("quantity"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String afterMeal = cursor.getString(cursor.getColumnIndex("after_meal"));
                // This local shadows the alarmId field and holds the stored alarm id of the row
                // being read.
                int alarmId = cursor.getInt(cursor.getColumnIndex("alarm_id"));
                String mon = cursor.getString(cursor.getColumnIndex("mon"));
                String tue = cursor.getString(cursor.getColumnIndex("tue"));
                String wed = cursor.getString(cursor.getColumnIndex("wed"));
                String thu = cursor.getString(cursor.getColumnIndex("thu"));
                String fri = cursor.getString(cursor.getColumnIndex("fri"));
                String sat = cursor.getString(cursor.getColumnIndex("sat"));
                String sun = cursor.getString(cursor.getColumnIndex("sun"));
                // This Medicine constructor takes the meal flag, seven days and time, then
                // medicine id, schedule id, quantity and alarm id.
                Medicine medicine = new Medicine(afterMeal, mon, tue, wed, thu, fri, sat, sun, time, medId, scheduleId, quantity, alarmId);
                parent.scheduleList.scheduleItems.add(medicine);
            } while (cursor.moveToNext());

            // The adapter is notified only when the query returns rows.
            parent.scheduleList.scheduleAdapter.notifyDataSetChanged();
        }
        cursor.close();
        parent.scheduleList.timeDialog.dismiss();

    }
}
