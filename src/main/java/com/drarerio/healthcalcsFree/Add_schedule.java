/*
 * Screen for adding a medicine schedule. onCreate takes the medicine id, name and type from the
 * launching intent. It hands widget events to listener objects that receive this activity, and
 * seeds the date and the static hour and minute with the current time. updateTimeButton and the
 * time picker built in onCreateDialog both read those hour and minute fields.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;

import java.util.Calendar;

public class Add_schedule extends Activity{
	
	Button timeButton;
	Button saveButton;

	Spinner quantitySpinner;
	Spinner mealSpinner;
	String medicineType;
	String quantityText;
	double timeMillis;
	boolean isAfterMeal;
	int medicineId;
	String medicineName;
	private int noonHour = 12;
	private int hour12;
	Long quantity;

	
	/**
	 * Pads to two characters with a leading zero: 7 gives "07", 12 gives "12".
	 */
	private static String twoDigits(int n) {
        return (n>=10) ? String.valueOf(n) : "0" + String.valueOf(n);
      }
	
	/**
	 * Shows the selected hour and minute on {@link #timeButton}
	 * in 12-hour format with an am/pm suffix.
	 */
	public void updateTimeButton() {
	
	// Hours 1 to 11 keep their value and take "am": hour 9, minute 5 shows "09:05 am". Hour 0
	// shows as 12: "12:05 am".
	if(hour<12){
			timeButton.setText(
					new StringBuilder()
					.append(twoDigits(hour == 0 ? noonHour : hour)).append(":")
					.append(twoDigits(minute)).append(" am"));
	}
	else if(hour>12)
	{
		// Hour 15 becomes 3 and shows as "03:mm pm"; hour12 keeps that value in the field.
		hour12 = hour-noonHour;
		timeButton.setText(
			new StringBuilder()
			.append(twoDigits(hour12)).append(":")
			.append(twoDigits(minute)).append(" pm"));
	}
	else if(hour==12){
		timeButton.setText(
			new StringBuilder()
			.append(twoDigits(hour)).append(":")
			.append(twoDigits(minute)).append(" pm"));
		
	}
	}
	
	/**
	 *	Time picker dialog listener
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new AddScheduleTimeListener(this);
	
	
	/**
	 * Holds a 24-hour value from 0 to 23 and is static, so every instance and any other class see
	 * the same hour and minute.
	 */
	public static int hour;
	public static int minute; 
	// date and time
	int year, month, dayOfMonth;
	MedicineDatabase dbHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_schedule);
		
		dbHelper = new MedicineDatabase(getApplicationContext());
		
        timeButton = (Button) this.findViewById(R.id.time_picker);
        saveButton = (Button)this.findViewById(R.id.save);
        
        quantitySpinner = (Spinner) this.findViewById(R.id.spinner1);
        mealSpinner = (Spinner) this.findViewById(R.id.spinner2);
        
 try{
        // getExtras returns null when the intent has no extras. The resulting exception is caught,
        // and the three fields keep 0 or null.
        medicineId = this.getIntent().getExtras().getInt("medicine_id");
        medicineName = this.getIntent().getExtras().getString("medicine_name");
        medicineType = this.getIntent().getExtras().getString("medicine_type");
        
        
 }catch(Exception e){
	 
 }
		
        
        
        
       quantitySpinner.setOnItemSelectedListener(new AddSpinnerListener(this));
        
        mealSpinner.setOnItemSelectedListener(new AddScheduleMealListener(this));
        
	  
	  timeButton.setOnClickListener(new AddScheduleDialogListener(this));
	 

	  final Calendar cal = Calendar.getInstance();
      year = cal.get(Calendar.YEAR);
      // Calendar months start at 0, so adding 1 stores January as 1.
      month = cal.get(Calendar.MONTH) + 1;
      dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
      hour = cal.get(Calendar.HOUR_OF_DAY);
      minute = cal.get(Calendar.MINUTE);

      saveButton.setOnClickListener(new AddScheduleSaveListener(this));
      
     
	}
	
	@Override
      protected Dialog onCreateDialog(int id) {
        switch (id) {
        case 1:
              // The false flag opens the picker in 12-hour mode, starting from the current hour
              // and minute fields.
              return new TimePickerDialog(this, timeSetListener,
                      hour, minute, false);
          
        }
        return null;
      }
	

}
