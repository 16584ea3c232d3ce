/*
 * Robolectric tests for the medicine scheduler screens that check both what the screens show and
 * what lands in the medicine and schedule tables. Before each test the database file is deleted
 * and a new MedicineDatabase is prepared, so rows come only from plain SQL inserts in the test or
 * from saves through the screens. Helpers pick spinner items, fill and save the add-medicine
 * dialog, set a time through the picker and build list rows from an adapter, while count checks
 * the tables directly after each action. Several tests pause and resume the medicine list before
 * reading it again.
 */
package com.drarerio.healthcalcsFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MedicineJobsTest {

	MedicineDatabase db;

	@Before
	public void freshDatabase() throws Exception {
		// Deleting the file drops rows left by an earlier test in the same process; the result of
		// delete is not checked, so a missing file is fine.
		new File("/data/data/com.drarerio.healthcalcsFree/databases/medicine").delete();
		db = new MedicineDatabase(RuntimeEnvironment.getApplication());
		db.prepareDatabase();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void choose(Spinner spinner, String item) {
		// Selects every position whose item equals the text, so with duplicates the last one wins;
		// an item not in the spinner leaves the selection as it was.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(item)) {
				spinner.setSelection(i);
			}
		}
		// Idling lets the selection callback run before the caller reads anything.
		idle();
	}

	/**
	 * Returns how many rows the query finds, e.g. 0 after a refused save.
	 */
	int count(String sql) {
		Cursor c = db.query(sql);
		return c.getCount();
	}

	/** Fills the add dialog: name, type and the days by index (0 is Monday), then taps save. */
	static void fillAndSave(Dialog dialog, String name, String type, int... days) {
		((EditText) dialog.findViewById(R.id.editText_name)).setText(name);
		choose((Spinner) dialog.findViewById(R.id.editText_comment), type);
		int[] boxes = {R.id.CheckBox01, R.id.CheckBox02, R.id.CheckBox03, R.id.CheckBox04,
				R.id.CheckBox05, R.id.CheckBox06, R.id.CheckBox07};
		// Boxes are only ticked here, never cleared, so boxes ticked by an earlier call on the
		// same dialog stay ticked.
		for (int day : days) {
			((CheckBox) dialog.findViewById(boxes[day])).setChecked(true);
		}
		dialog.findViewById(R.id.send_btn).performClick();
	}

	/** Taps the time button and sets the time in the picker it opens. */
	static void pickTime(Button time, int hour, int minute) {
		// The click opens a TimePickerDialog, taken as the latest dialog; updateTime and then the
		// OK button deliver the time to its listener as a tap would.
		time.performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new row; the tests tap its buttons on these
		// off-screen copies.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void addTwoMedicinesListsAndStoresThemAndAnEmptyNameIsRefused() {
		Medicine_scheduler screen = Robolectric.buildActivity(Medicine_scheduler.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// With no rows the screen shows tap_image and hides the list.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tap_image).getVisibility());
		assertEquals(View.GONE, list.getVisibility());

		// Tapping the image opens the same add dialog as add_medicine; the first save ticks Monday
		// and Wednesday, indexes 0 and 2.
		screen.findViewById(R.id.tap_image).performClick();
		fillAndSave(ShadowDialog.getLatestDialog(), "Aspirin", "Tablet", 0, 2);
		screen.findViewById(R.id.add_medicine).performClick();
		fillAndSave(ShadowDialog.getLatestDialog(), "Mother's syrup", "Syrup", 6);

		// Rows follow insertion order, so the syrup is row 1.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Mother's syrup", ((TextView) row(list, 1).findViewById(R.id.checkedTextView2)).getText().toString());
		assertEquals("Syrup", ((TextView) row(list, 1).findViewById(R.id.TextView2)).getText().toString());
		assertEquals(1, count("SELECT * FROM medicine WHERE m_name='Aspirin' AND m_type='Tablet' AND mon='true' AND tue='false' AND wed='true'"));
		// The apostrophe is doubled in the SQL literal; the stored name keeps one.
		assertEquals(1, count("SELECT * FROM medicine WHERE m_name='Mother''s syrup' AND sun='true' AND mon='false'"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		screen.findViewById(R.id.add_medicine).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A name of spaces only counts as missing: the toast shows, the dialog stays open and no
		// row is added.
		fillAndSave(dialog, "  ", "Tablet", 1);
		assertEquals("Enter Medicine Name", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals(2, count("SELECT * FROM medicine"));
		// The cross closes the dialog without saving.
		dialog.findViewById(R.id.cross_btn).performClick();
		assertFalse(dialog.isShowing());

		screen.findViewById(R.id.back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theAddDialogNamesWhatIsMissing() {
		Medicine_scheduler screen = Robolectric.buildActivity(Medicine_scheduler.class).setup().get();
		screen.findViewById(R.id.add_medicine).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Each save leaves something missing, and each case has its own toast: no day, then no
		// type, then everything.
		fillAndSave(dialog, "Aspirin", "Tablet");
		assertEquals("Select Atleast 1 day", ShadowToast.getTextOfLatestToast());
		fillAndSave(dialog, "Aspirin", "Choose", 3);
		assertEquals("Select Medicine Type", ShadowToast.getTextOfLatestToast());
		((CheckBox) dialog.findViewById(R.id.CheckBox04)).setChecked(false);
		// CheckBox04 was ticked by the call before and fillAndSave never clears boxes, so it is
		// unticked first to leave all three fields missing.
		fillAndSave(dialog, "", "Choose");
		assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("SELECT * FROM medicine"));
	}

	@Test
	public void editOpensThePrefilledFormAndTheUpdateShowsOnReturn() {
		// Days are stored as text; this Aspirin is due on Tuesday and Sunday only.
		db.execute("INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES ('Aspirin','Capsule','false','true','false','false','false','false','true')");
		ActivityController<Medicine_scheduler> controller = Robolectric.buildActivity(Medicine_scheduler.class).setup();
		ListView list = (ListView) controller.get().findViewById(R.id.listView1);
		row(list, 0).findViewById(R.id.edit).performClick();

		// The edit button's intent is taken from the application's record of started activities
		// and used to build the form.
		Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Trans_act_dialog form = Robolectric.buildActivity(Trans_act_dialog.class, edit).setup().get();
		// Idles so the spinner's preset selection settles before it is read.
		idle();
		assertEquals("Aspirin", ((EditText) form.findViewById(R.id.editText_name)).getText().toString());
		// The form is filled from the row: Capsule in the spinner, Monday off, Tuesday and Sunday
		// on.
		assertEquals("Capsule", ((Spinner) form.findViewById(R.id.editText_comment)).getSelectedItem());
		assertFalse(((CheckBox) form.findViewById(R.id.CheckBox01)).isChecked());
		assertTrue(((CheckBox) form.findViewById(R.id.CheckBox02)).isChecked());
		assertTrue(((CheckBox) form.findViewById(R.id.CheckBox07)).isChecked());

		((EditText) form.findViewById(R.id.editText_name)).setText("Aspirin 500");
		choose((Spinner) form.findViewById(R.id.editText_comment), "Tablet");
		((CheckBox) form.findViewById(R.id.CheckBox01)).setChecked(true);
		((CheckBox) form.findViewById(R.id.CheckBox07)).setChecked(false);
		// Saving writes the new name, type and days and finishes the form.
		form.findViewById(R.id.send_btn).performClick();
		assertTrue(form.isFinishing());
		assertEquals(1, count("SELECT * FROM medicine WHERE m_name='Aspirin 500' AND m_type='Tablet' AND mon='true' AND tue='true' AND wed='false' AND sun='false'"));

		// The updated row is checked after a pause and resume of the list screen, as happens when
		// the user returns from the form.
		controller.pause().resume();
		assertEquals("Aspirin 500", ((TextView) row(list, 0).findViewById(R.id.checkedTextView2)).getText().toString());
		assertEquals("Tablet", ((TextView) row(list, 0).findViewById(R.id.TextView2)).getText().toString());
	}

	@Test
	public void theEditFormNamesWhatIsMissingAndItsCrossCloses() {
		db.execute("INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES ('Aspirin','Tablet','true','false','false','false','false','false','false')");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Trans_act_dialog.class);
		// Builds the form's intent by hand with m_id, name, type and one 'true' or 'false' text
		// per day key.
		intent.putExtra("m_id", 1).putExtra("name", "Aspirin").putExtra("type", "Tablet");
		for (String day : new String[] {"mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
			intent.putExtra(day, day.equals("mon") ? "true" : "false");
		}
		Trans_act_dialog form = Robolectric.buildActivity(Trans_act_dialog.class, intent).setup().get();
		idle();
		EditText name = (EditText) form.findViewById(R.id.editText_name);
		CheckBox monday = (CheckBox) form.findViewById(R.id.CheckBox01);

		// Each save below leaves something wrong and expects its toast; the form must stay open
		// and the stored row unchanged.
		name.setText(" ");
		form.findViewById(R.id.send_btn).performClick();
		assertEquals("Enter Medicine Name", ShadowToast.getTextOfLatestToast());
		name.setText("Aspirin");
		Spinner type = (Spinner) form.findViewById(R.id.editText_comment);
		choose(type, "Choose");
		form.findViewById(R.id.send_btn).performClick();
		assertEquals("Select Medicine Type", ShadowToast.getTextOfLatestToast());
		choose(type, "Tablet");
		// Monday was the only day, so unticking it leaves no day.
		monday.setChecked(false);
		form.findViewById(R.id.send_btn).performClick();
		assertEquals("Select Atleast 1 day", ShadowToast.getTextOfLatestToast());
		// With name and day both missing, the general message shows instead of a single-field one.
		name.setText("");
		form.findViewById(R.id.send_btn).performClick();
		assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		// The row still has its first name and Monday, so no refused save wrote anything.
		assertEquals(1, count("SELECT * FROM medicine WHERE m_name='Aspirin' AND mon='true'"));

		form.findViewById(R.id.cross_btn).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void deleteDropsTheMedicineAndItsSchedules() {
		db.execute("INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES ('Aspirin','Tablet','true','true','true','true','true','true','true')");
		db.execute("INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES ('Cough syrup','Syrup','true','true','true','true','true','true','true')");
		// Schedule rows point to their medicine through m_id: the first to Aspirin, the second to
		// the syrup.
		db.execute("INSERT INTO schedule (m_id,quantity,time,after_meal,alarm_id) VALUES (1,2,'08:00','true',5)");
		db.execute("INSERT INTO schedule (m_id,quantity,time,after_meal,alarm_id) VALUES (2,1,'09:00','false',6)");
		ActivityController<Medicine_scheduler> controller = Robolectric.buildActivity(Medicine_scheduler.class).setup();
		ListView list = (ListView) controller.get().findViewById(R.id.listView1);

		// Deleting row 0 removes Aspirin and its schedule rows at once, while the syrup's schedule
		// stays.
		row(list, 0).findViewById(R.id.delete).performClick();

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Cough syrup", ((TextView) row(list, 0).findViewById(R.id.checkedTextView2)).getText().toString());
		assertEquals(0, count("SELECT * FROM medicine WHERE m_id=1"));
		assertEquals(0, count("SELECT * FROM schedule WHERE m_id=1"));
		assertEquals(1, count("SELECT * FROM schedule WHERE m_id=2"));

		// With the last one gone, the screen shows the tap image again on its return.
		row(list, 0).findViewById(R.id.delete).performClick();
		controller.pause().resume();
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tap_image).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void aMedicinesSchedulesAreAddedThroughTheTimePickerListedAndDeleted() {
		db.execute("INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES ('Aspirin','Tablet','true','true','true','true','true','true','true')");
		Medicine_scheduler medicines = Robolectric.buildActivity(Medicine_scheduler.class).setup().get();
		ListView medicineList = (ListView) medicines.findViewById(R.id.listView1);
		// A click on the row itself, not on its buttons, opens Schedule_list for that medicine.
		medicineList.performItemClick(row(medicineList, 0), 0, 0);
		Intent opened = shadowOf(medicines).getNextStartedActivity();

		Schedule_list screen = Robolectric.buildActivity(Schedule_list.class, opened).setup().get();
		assertEquals("Aspirin", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
		ListView list = (ListView) screen.findViewById(R.id.schedule_list);
		// Aspirin has no schedule rows yet, so the list starts empty.
		assertEquals(0, list.getAdapter().getCount());

		screen.findViewById(R.id.add_schedule).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The quantity unit shows the medicine's type.
		assertEquals("Tablet", ((TextView) dialog.findViewById(R.id.q_unit)).getText().toString());
		choose((Spinner) dialog.findViewById(R.id.spinner1), "2");
		choose((Spinner) dialog.findViewById(R.id.spinner2), "After Meal");
		// Saving before a time is picked is refused and writes nothing.
		dialog.findViewById(R.id.send_btn).performClick();
		assertEquals("Please Set time", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("SELECT * FROM schedule"));

		Button time = (Button) dialog.findViewById(R.id.time_picker);
		pickTime(time, 14, 5);
		// The button shows 12-hour time with am or pm.
		assertEquals("02:05 pm", time.getText().toString());
		dialog.findViewById(R.id.send_btn).performClick();
		assertFalse(dialog.isShowing());

		// The stored row keeps 24-hour text 14:05, After Meal as 'true' and quantity 2 for m_id 1.
		assertEquals(1, count("SELECT * FROM schedule WHERE m_id=1 AND quantity=2 AND time='14:05' AND after_meal='true'"));
		assertEquals(1, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("02:05 pm", ((TextView) first.findViewById(R.id.checkedTextView2)).getText().toString());
		// The row joins quantity and unit with a hyphen and adds the meal text.
		assertEquals("2-Tablet After meal", ((TextView) first.findViewById(R.id.TextView2)).getText().toString());

		screen.findViewById(R.id.add_schedule).performClick();
		// The cross on a second dialog closes it, and no row is added, as the empty list after the
		// delete shows.
		ShadowDialog.getLatestDialog().findViewById(R.id.cross_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// first was built before the cross; its delete still removes the row from both the list
		// and the table.
		first.findViewById(R.id.delete).performClick();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, count("SELECT * FROM schedule"));

		screen.findViewById(R.id.back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void addScheduleSavesTheQuantityMealAndTodaysPickedTimeThenCloses() {
		// Add_schedule is started directly with medicine_id 7, though no medicine row has that id,
		// and the save still writes the schedule row.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Add_schedule.class);
		intent.putExtra("medicine_id", 7).putExtra("medicine_name", "Aspirin").putExtra("medicine_type", "Tablet");
		Add_schedule screen = Robolectric.buildActivity(Add_schedule.class, intent).setup().get();
		choose((Spinner) screen.findViewById(R.id.spinner1), "3");
		choose((Spinner) screen.findViewById(R.id.spinner2), "After Meal");
		Button time = (Button) screen.findViewById(R.id.time_picker);
		// The time button shows Set Time until a time is picked, and saving before then is
		// refused.
		assertEquals("Set Time", time.getText().toString());
		screen.findViewById(R.id.save).performClick();
		assertEquals("Please Set time", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		pickTime(time, 8, 30);
		assertEquals("08:30 am", time.getText().toString());

		screen.findViewById(R.id.save).performClick();

		// The expected value is today's date at 08:30:00.000 in milliseconds; the screen stores it
		// as text, unlike the dialog's 14:05, so it is parsed as a double before the compare.
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 8);
		today.set(Calendar.MINUTE, 30);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		Cursor row = db.query("SELECT quantity,time,after_meal FROM schedule WHERE m_id=7");
		assertEquals(1, row.getCount());
		assertEquals(3, row.getInt(0));
		assertEquals(today.getTimeInMillis(), (long) Double.parseDouble(row.getString(1)));
		// After Meal is stored as 'true' here, as in the dialog.
		assertEquals("true", row.getString(2));
		assertTrue(screen.isFinishing());
	}
}
