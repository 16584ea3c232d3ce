/*
 * Lists saved medicines and opens a form for adding one. onCreate prepares the database, reads
 * every row of the medicine table into medicines and shows them through MedicineListAdapter.
 * onResume repeats the read, so the list reflects the table each time the screen returns. With no
 * rows, a tap image takes the list's place and the back button is hidden. showAddDialog builds the
 * add form in a Dialog and hands its buttons and spinner to listeners that are each given this
 * activity.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class Medicine_scheduler extends Activity
{

	EditText nameEdit;
	Spinner typeSpinner;
	ImageView crossButton, sendButton, addMedicineButton, backButton;
	Dialog dialog;
	String selectedType;
	CheckBox mondayBox, tuesdayBox, wednesdayBox, thursdayBox, fridayBox, saturdayBox, sundayBox;
	String mondayValue, tuesdayValue, wednesdayValue, thursdayValue, fridayValue, saturdayValue, sundayValue;

	ListView medicineList;
	MedicineDatabase dbHelper;
	/**
	 * Filled from the medicine table in onCreate, and cleared and refilled in onResume.
	 */
	ArrayList medicines;
	MedicineListAdapter medicineAdapter;

	ImageView tapImage;

	/**
	 * Each call inflates a fresh copy of dialog_def, and the view fields below then point at the
	 * newest copy's views.
	 */
	public void showAddDialog()
	{
		this.dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_def, null, false);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.GRAY));
		// Back and outside taps cannot close the dialog, so it stays open until code dismisses it.
		dialog.setCancelable(false);

		this.nameEdit = (EditText) dialog.findViewById(R.id.editText_name);
		this.typeSpinner = (Spinner) dialog.findViewById(R.id.editText_comment);
		this.crossButton = (ImageView) dialog.findViewById(R.id.cross_btn);
		this.sendButton = (ImageView) dialog.findViewById(R.id.send_btn);

		mondayBox = (CheckBox) dialog.findViewById(R.id.CheckBox01);
		tuesdayBox = (CheckBox) dialog.findViewById(R.id.CheckBox02);
		wednesdayBox = (CheckBox) dialog.findViewById(R.id.CheckBox03);
		thursdayBox = (CheckBox) dialog.findViewById(R.id.CheckBox04);
		fridayBox = (CheckBox) dialog.findViewById(R.id.CheckBox05);
		saturdayBox = (CheckBox) dialog.findViewById(R.id.CheckBox06);
		sundayBox = (CheckBox) dialog.findViewById(R.id.CheckBox07);

		// Listeners get this activity, not the dialog, so the dialog and its views can be reached
		// through the fields set above.
		crossButton.setOnClickListener(new DismissDialogListener(this));
		this.typeSpinner.setOnItemSelectedListener(new MedicineSpinnerSelectionListener(this));
		sendButton.setOnClickListener(new SaveMedicineListener(this));

		dialog.show();

	}

	/**
	 * Adds a banner to adLayout and requests an ad for it. Any exception is printed and swallowed,
	 * so onCreate goes on without an ad.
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

			// Widths from 301 to 320 pixels get the standard banner. Every other width,
			// including exactly 300, gets the smart banner.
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
		setContentView(R.layout.activity_medicine_scheduler);

		addMedicineButton = (ImageView) findViewById(R.id.add_medicine);

		medicineList = (ListView) findViewById(R.id.listView1);
		dbHelper = new MedicineDatabase(getApplicationContext());

		medicines = new ArrayList();

		backButton = (ImageView) findViewById(R.id.back);
		tapImage = (ImageView) findViewById(R.id.tap_image);

		loadAd();

		backButton.setOnClickListener(new CloseActivityClickListener(this));

		try
		{
			// This must run before the query below. An IOException is only printed, and the query
			// runs anyway.
			dbHelper.prepareDatabase();

		}

		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}

		// Values are read by position, so they depend on the table's column order: 0 is m_id, 1 is
		// name, 2 is type, and 3 to 9 are Monday through Sunday.
		Cursor resultSet = dbHelper.query("SELECT * FROM medicine");
		// The do-while reads a row before it checks for the next one, so moveToFirst has to
		// succeed first. An empty result skips the loop.
		if (resultSet.getCount() > 0 && resultSet.moveToFirst())
		{
			do
			{

				int m_id = resultSet.getInt(0);
				String name = resultSet.getString(1);
				String type = resultSet.getString(2);
				String mon = resultSet.getString(3);
				String tue = resultSet.getString(4);
				String wed = resultSet.getString(5);
				String thu = resultSet.getString(6);
				String fri = resultSet.getString(7);
				String sat = resultSet.getString(8);
				String sun = resultSet.getString(9);

				medicines.add(new Medicine(name, type, mon, tue, wed, thu, fri, sat, sun, m_id));
			}
			while (resultSet.moveToNext());
		}
		resultSet.close();
		// With no medicines, the tap image replaces the list and the back button is hidden.
		// Otherwise it is the reverse.
		if (this.medicines.size() == 0)
		{
			medicineList.setVisibility(View.GONE);
			tapImage.setVisibility(View.VISIBLE);
backButton.setVisibility(View.GONE);
		}
		else
		{
			medicineList.setVisibility(View.VISIBLE);
			tapImage.setVisibility(View.GONE);
backButton.setVisibility(View.VISIBLE);
		}

		medicineAdapter = new MedicineListAdapter(this.getApplicationContext(), R.layout.row_layout_medicine, medicines);

		medicineList.setAdapter(medicineAdapter);

		medicineList.setOnItemClickListener(new MedicineItemClickListener(this));

		tapImage.setOnClickListener(new OpenMedicineFormListener(this));

		addMedicineButton.setOnClickListener(new OpenScheduleFormListener(this));

	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// onResume also runs right after onCreate has filled the list. Without this clear, every
		// row would appear twice.
		medicines.clear();
		Cursor resultSet = dbHelper.query("SELECT * FROM medicine");
		if (resultSet.getCount() > 0 && resultSet.moveToFirst())

		{
			do
			{

				int m_id = resultSet.getInt(0);
				String name = resultSet.getString(1);
				String type = resultSet.getString(2);
				String mon = resultSet.getString(3);
				String tue = resultSet.getString(4);
				String wed = resultSet.getString(5);
				String thu = resultSet.getString(6);
				String fri = resultSet.getString(7);
				String sat = resultSet.getString(8);
				String sun = resultSet.getString(9);

				medicines.add(new Medicine(name, type, mon, tue, wed, thu, fri, sat, sun, m_id));
			}

			while (resultSet.moveToNext());
		}
		resultSet.close();
		// As in onCreate, the tap image replaces the list when no rows are left.
		medicineList.setVisibility(medicines.size() == 0 ? View.GONE : View.VISIBLE);
		tapImage.setVisibility(medicines.size() == 0 ? View.VISIBLE : View.GONE);
		backButton.setVisibility(medicines.size() == 0 ? View.GONE : View.VISIBLE);

		// Setting the adapter again makes the list view rebuild its rows.
		medicineList.setAdapter(medicineAdapter);

	}

}
