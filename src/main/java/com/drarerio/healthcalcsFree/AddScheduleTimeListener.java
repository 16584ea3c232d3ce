/*
 * Handles a time picked for Add_schedule by storing the hour and minute, turning the activity's
 * date plus that time into epoch milliseconds in timeMillis, and having the activity refresh its
 * time button.
 */
package com.drarerio.healthcalcsFree;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class AddScheduleTimeListener implements TimePickerDialog.OnTimeSetListener
{

	final Add_schedule activity;

	AddScheduleTimeListener(Add_schedule activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute)
	{

		Add_schedule.hour = hourOfDay;

		Add_schedule.minute = minute;

		// Parts are not zero-padded, so 9:05 becomes "9:5". The delimited numeric fields of the
		// pattern below still parse such short parts, and MM reads the month as one to twelve.
		String date = activity.year + "-" + activity.month + "-" + activity.dayOfMonth + " " + Add_schedule.hour + ":" + Add_schedule.minute;

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date d = null;

		try
		{
			d = formatter.parse(date);
		}
		catch (ParseException e)
		{

			e.printStackTrace();
		}

		// The text is read in the device's default time zone, because SimpleDateFormat uses that
		// zone when none is set.
		activity.timeMillis = d.getTime();

		Log.e("milis", "" + activity.timeMillis);

		Log.e("inside", "" + Add_schedule.hour + Add_schedule.minute);

		Log.e("am,pm", "" + activity.year + activity.month + activity.dayOfMonth + Add_schedule.hour + Add_schedule.minute);
		activity.updateTimeButton();

	}

}
