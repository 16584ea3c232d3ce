/*
 * Lists the schedule entries of one medicine and prepares a reminder alarm intent. The medicine's
 * id, name and type arrive as extras. onCreate joins the medicine and schedule tables for that id
 * and shows one Medicine per schedule row through ScheduleAdapter. The alarm manager, the
 * broadcast PendingIntent, medicineType and the picked hour and minute are static, so they outlive
 * this instance. The time picker from onCreateDialog reports to timeSetListener, and showTime
 * writes hour and minute to timeButton.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Schedule_list extends Activity  {

	ImageView addScheduleButton,backButton,saveButton,cancelButton;
	
	ListView scheduleList;
	
	ArrayList scheduleItems, scheduleRows;
	
	TextView medicineNameView,unitText;
	
	ScheduleAdapter scheduleAdapter;
	
	MedicineDatabase dbHelper;
	
	int medicineId,quantity,reminderYear,reminderMonth,reminderDay;
	NotificationManager notificationManager;
	
	String medicineName,quantityText,pickedTime;
	
	public static String medicineType;
	
	 Dialog timeDialog;

	 boolean isAfterMeal;
	 
	
	 private int hoursPerHalfDay = 12;
	 private int displayHour;
	
	 private static String formatTwoDigits(int number)
	 {

	 return (number >= 10) ? String.valueOf(number) : "0" + String.valueOf(number);
	 }
	 
	 public static int hour,minute;
	  
	  static AlarmManager alarmManager;
	  static PendingIntent alarmIntent;
	  
	  CheckBox mondayBox,tuesdayBox,wednesdayBox,thursdayBox,fridayBox,saturdayBox,sundayBox;
	  
	
	/**
	 * Uses the same 12-hour conversion as the notification screen, but reads the static hour and
	 * minute. Hour 0 with minute 45 gives "12:45 am", and hour 18 with minute 0 gives "06:00 pm".
	 * timeButton must be assigned before this is called.
	 */
	public void showTime()
	{
		
		if(hour<12)
		{
			timeButton.setText(new StringBuilder().append(formatTwoDigits(hour == 0 ? hoursPerHalfDay : hour)).append(":").append(formatTwoDigits(minute)).append(" am"));
		}
				
				else if (hour > 12)
				{

					displayHour = (hour - hoursPerHalfDay);			
					timeButton.setText(new StringBuilder().append(formatTwoDigits(displayHour)).append(":").append(formatTwoDigits(minute)).append(" pm"));
				}

				else if (hour == 12)
				{
					
					timeButton.setText(new StringBuilder().append(formatTwoDigits(hour)).append(":").append(formatTwoDigits(minute)).append(" pm"));
				}
			
		
	}
	  
	 /**
	  * As a field initializer, this is built when the activity object is made, before onCreate
	  * runs. TimeSetListener gets this activity.
	  */
	 private TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetListener(this);
	
	 Button timeButton,timeTextButton;
	 
	 Spinner quantitySpinner,mealSpinner;
	 
	
	
	/**
	 * Banner setup as on the other screens. Any failure is printed and does not stop onCreate.
	 */
	void loadAd()
	{
		try
		{

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adLayout);

			Display mDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

			int screenWidth = mDisplay.getWidth();
			Log.e("Screen Width", "" + screenWidth);
			AdView adView;

			if (screenWidth > 300 && screenWidth <= 320)
			{
				adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
			}
			else
			{
				adView = new AdView(this, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
			}

			layout.addView(adView);

			AdRequest request = new AdRequest();

			request.addTestDevice(AdRequest.TEST_EMULATOR);

			request.addTestDevice("TEST_DEVICE_ID");

			adView.loadAd(request);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_list);
		
		addScheduleButton = (ImageView)findViewById(R.id.add_schedule);
		scheduleList = (ListView)findViewById(R.id.schedule_list);
		 notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		 // The layout's CheckBox01 is bound to Thursday, and the following ids continue through
		 // the week to Wednesday at CheckBox07.
		 thursdayBox = (CheckBox) findViewById(R.id.CheckBox01);
			fridayBox = (CheckBox) findViewById(R.id.CheckBox02);
			saturdayBox = (CheckBox) findViewById(R.id.CheckBox03);

			sundayBox = (CheckBox) findViewById(R.id.CheckBox04);

			mondayBox = (CheckBox) findViewById(R.id.CheckBox05);

			tuesdayBox = (CheckBox) findViewById(R.id.CheckBox06);

			wednesdayBox = (CheckBox) findViewById(R.id.CheckBox07);
			
			medicineNameView = (TextView)findViewById(R.id.textView2);
			
			
			Intent alarmReceiverIntent = new Intent(this, AlarmReceiver.class);
			alarmReceiverIntent.setAction("com.example.alarm.ACTION");
			// The component, action and request code 111 identify this PendingIntent. An equal
			// intent with the same code gets a matching one back, which lets an alarm set with it
			// be cancelled later.
			alarmIntent = PendingIntent.getBroadcast(this, 111, alarmReceiverIntent, 0);
			alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			  
			  dbHelper = new MedicineDatabase(getApplicationContext());
			  backButton = (ImageView)findViewById(R.id.back);
			  

			  loadAd();
			  

				backButton.setOnClickListener(new CloseClickListener(this));
			
			// medicineId stays 0 when the extras or the key are missing, and the query below then
			// filters on m_id 0.
			Bundle extras = getIntent().getExtras();
			if (extras != null)
			{
				try
				{
					medicineId = extras.getInt("medicine_id");
					medicineName = extras.getString("medicine_name");
					medicineType = extras.getString("medicine_type");
					
				

				}
				catch (Exception e)
				{
				}

			}
			
			
			medicineNameView.setText(medicineName);
			
			
			scheduleItems = new ArrayList();
			scheduleRows = new ArrayList();
			
			
			// The inner join leaves out medicines that have no schedules and repeats the
			// medicine's day flags on each schedule row. medicineId is an int, so only an integer
			// enters the SQL text.
			String q ="SELECT medicine.m_id,medicine.mon,medicine.tue,medicine.wed,medicine.thu,medicine.fri,medicine.sat," +
					"medicine.sun,schedule.s_id,quantity,time,after_meal,alarm_id FROM medicine INNER JOIN schedule ON medicine.m_id=schedule.m_id " +
					"WHERE schedule.m_id="+medicineId;
			
			Cursor resultSet = dbHelper.query(q);
			if (resultSet.getCount() > 0 && resultSet.moveToFirst())
			{
				do
				{
					// Columns are looked up by name, so their order in the SELECT does not matter.
					// This local quantity hides the field of the same name, which is left
					// unchanged.
					int s_id = resultSet.getInt(resultSet.getColumnIndex("s_id"));
					int quantity = resultSet.getInt(resultSet.getColumnIndex("quantity"));
					String time = resultSet.getString(resultSet.getColumnIndex("time"));
					
					String afterMeal = resultSet.getString(resultSet.getColumnIndex("after_meal"));
					
					int alarmId = resultSet.getInt(resultSet.getColumnIndex("alarm_id"));
					String mon, tue, wed, thu, fri, sat, sun;
					
					mon = resultSet.getString(resultSet.getColumnIndex("mon"));
					tue = resultSet.getString(resultSet.getColumnIndex("tue"));
					wed = resultSet.getString(resultSet.getColumnIndex("wed"));
					thu = resultSet.getString(resultSet.getColumnIndex("thu"));
					fri = resultSet.getString(resultSet.getColumnIndex("fri"));
					sat = resultSet.getString(resultSet.getColumnIndex("sat"));
					sun = resultSet.getString(resultSet.getColumnIndex("sun"));
					int m_id = resultSet.getInt(resultSet.getColumnIndex("m_id"));
					
					
					// This overload takes the meal value first and the ids and alarm id last,
					// unlike the one used for the medicine list.
					scheduleItems.add(new Medicine(afterMeal,mon,tue,wed,thu,fri,sat,sun,time,m_id,s_id,quantity,alarmId));

		
				}
				while (resultSet.moveToNext());
			}
			resultSet.close();
			
			
			
			scheduleAdapter = new ScheduleAdapter(this.getApplicationContext(), R.layout.row_layout_medicine, scheduleItems);
			
			scheduleList.setAdapter(scheduleAdapter);
			
			
			addScheduleButton.setOnClickListener(new AddScheduleClickListener(this));
			
		
		
	}
	
	 /**
	  * Managed-dialog callback. showDialog calls it the first time an id is shown and reuses the
	  * dialog after that, so hour and minute set the picker only at that first call. Id 1 gives a
	  * picker in 12-hour mode, and any other id returns null.
	  */
	 @Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
		 case 1:
		 
		 dialog = new TimePickerDialog(this, timeSetListener, hour, minute, false);
		
		
		 }
		return dialog;
	}


	

	  
}
