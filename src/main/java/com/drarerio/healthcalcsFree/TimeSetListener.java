/*
 * Receives the picked hour and minute and stores them in Schedule_list's static fields. It then
 * normalises them to the zero-padded "HH:mm" text in pickedTime, which the save listener inserts,
 * and asks scheduleList to redisplay the time.
 */
package com.drarerio.healthcalcsFree;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Time picked: store it and keep it formatted as HH:mm
class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final Schedule_list scheduleList;

    TimeSetListener(Schedule_list schedule_list) {
        scheduleList = schedule_list;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {

        Schedule_list.hour = hour;
        Schedule_list.minute = minute;

        // reminderMonth is 1-based, so the text matches "yyyy-MM-dd HH:mm"; unpadded parts like
        // "9:5" still parse.
        String alarmTime = scheduleList.reminderYear + "-" + scheduleList.reminderMonth + "-" + scheduleList.reminderDay + " " + Schedule_list.hour + ":" + Schedule_list.minute;

        // Parses the text built from the date seeded when the add-schedule dialog opened plus the
        // picked time.
        SimpleDateFormat alarmFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
        Date alarmDate = null;

        try {
            alarmDate = alarmFormat.parse(alarmTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("mMonth", "" + scheduleList.reminderMonth);

        long millis = alarmDate.getTime();

        // Parsing and then formatting pads each part, e.g. hour 9 and minute 5 become "09:05";
        // only the time is kept, and the date serves just the parse.
        scheduleList.pickedTime = shortTimeFormat.format(millis);

        Log.e("SL_milis", "" + scheduleList.pickedTime);

        Log.e("inside", "" + Schedule_list.hour + Schedule_list.minute);
        Log.e("am,pm", scheduleList.reminderYear + "" + scheduleList.reminderMonth + "" + scheduleList.reminderDay
                + Schedule_list.hour + "" + Schedule_list.minute);

        // Runs after pickedTime and the static fields are set, so it sees the new values.
        scheduleList.showTime();
    }
}
