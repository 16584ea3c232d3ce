/*
 * Edit form for a medicine that is already saved. The id, name, type and seven day values come in
 * as extras and fill the name field, the type spinner and the day boxes before the cancel, spinner
 * and save listeners are attached. Boxes CheckBox01 to CheckBox07 are bound Monday through Sunday.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

public class Trans_act_dialog extends Activity
{

	EditText nameEdit;

	Spinner typeSpinner;

	ImageView sendButton,cancelButton;

	

	MedicineDatabase dbHelper;

	int medicineId;

	String medicineName, medicineType;
	CheckBox mondayBox, tuesdayBox, wednesdayBox, thursdayBox, fridayBox, saturdayBox, sundayBox;
	String mondayValue, tuesdayValue, wednesdayValue, thursdayValue, fridayValue, saturdayValue, sundayValue;

	String selectedType;

	/**
	 * Spinner position for medicineType. It keeps its default of 0, the first entry, when the type
	 * matches none of the seven names.
	 */
	int typeIndex;
	
	String wednesdayChecked,thursdayChecked,fridayChecked,saturdayChecked,sundayChecked,mondayChecked,tuesdayChecked;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_dialog_def);

		dbHelper = new MedicineDatabase(this.getApplicationContext());

		nameEdit = (EditText) findViewById(R.id.editText_name);
		
		typeSpinner = (Spinner) findViewById(R.id.editText_comment);
		cancelButton = (ImageView) findViewById(R.id.cross_btn);
		sendButton = (ImageView) findViewById(R.id.send_btn);

		mondayBox = (CheckBox) findViewById(R.id.CheckBox01);
		tuesdayBox = (CheckBox) findViewById(R.id.CheckBox02);
		wednesdayBox = (CheckBox) findViewById(R.id.CheckBox03);
		thursdayBox = (CheckBox) findViewById(R.id.CheckBox04);
		fridayBox = (CheckBox) findViewById(R.id.CheckBox05);
		saturdayBox = (CheckBox) findViewById(R.id.CheckBox06);
		sundayBox = (CheckBox) findViewById(R.id.CheckBox07);

		// Missing keys leave the strings null. An exception while reading is printed, and the
		// values already read are kept.
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			try
			{
				medicineId = extras.getInt("m_id");
				medicineName = extras.getString("name");
				medicineType = extras.getString("type");
				mondayValue = extras.getString("mon");
				tuesdayValue = extras.getString("tue");
				wednesdayValue = extras.getString("wed");
				thursdayValue = extras.getString("thu");
				fridayValue = extras.getString("fri");
				saturdayValue = extras.getString("sat");
				sundayValue = extras.getString("sun");

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		// Case is ignored, so "Tablet" selects position 1 and "CREAM" selects position 7.
		if (medicineType.equalsIgnoreCase("tablet"))
		{
			typeIndex = 1;
		}
		else if (medicineType.equalsIgnoreCase("capsule"))
		{
			typeIndex = 2;
		}
		else if (medicineType.equalsIgnoreCase("syrup"))
		{
			typeIndex = 3;
		}
		else if (medicineType.equalsIgnoreCase("drops"))
		{
			typeIndex = 4;
		}
		else if (medicineType.equalsIgnoreCase("injection"))
		{
			typeIndex = 5;
		}
		else if (medicineType.equalsIgnoreCase("inhaler"))
		{
			typeIndex = 6;
		}
		else if (medicineType.equalsIgnoreCase("cream"))
		{
			typeIndex = 7;
		}

		// Only the text "true", in any case, checks a box, while "false", "yes" or "1" leave it
		// unchecked. Every box is set explicitly, so its state from the layout is overwritten.
		if (mondayValue.equalsIgnoreCase("true"))
		{

			mondayBox.setChecked(true);

		}
		else
		{
			mondayBox.setChecked(false);
		}

		if (tuesdayValue.equalsIgnoreCase("true"))
		{
			tuesdayBox.setChecked(true);
		}
		else
		{
			tuesdayBox.setChecked(false);
		}

		if (wednesdayValue.equalsIgnoreCase("true"))
		{
			wednesdayBox.setChecked(true);
		}
		else
		{
			wednesdayBox.setChecked(false);

		}

		if (thursdayValue.equalsIgnoreCase("true"))
		{
			thursdayBox.setChecked(true);
		}
		else
		{
			thursdayBox.setChecked(false);
		}

		if (fridayValue.equalsIgnoreCase("true"))
		{
			fridayBox.setChecked(true);
		}
		else
		{
			fridayBox.setChecked(false);
		}

		if (saturdayValue.equalsIgnoreCase("true"))
		{

			saturdayBox.setChecked(true);

		}
		else
		{
			saturdayBox.setChecked(false);
		}

		if (sundayValue.equalsIgnoreCase("true"))
		{
			sundayBox.setChecked(true);

		}
		else
		{
			sundayBox.setChecked(false);
		}

		// Runs after typeIndex is chosen, and the listeners are attached only once the form holds
		// the saved values.
		typeSpinner.setSelection(typeIndex);

		nameEdit.setText(medicineName);

		cancelButton.setOnClickListener(new TransDialogCloseListener(this));
		typeSpinner.setOnItemSelectedListener(new TransDialogSpinnerListener(this));

		sendButton.setOnClickListener(new TransDialogSaveListener(this));
	}

}
