/*
 * Validates the add-medicine form on scheduler, inserts a medicine row when it passes, then
 * rebuilds scheduler.medicines from the whole medicine table and refreshes the list and its
 * placeholder views. Each weekday checkbox is first turned into a "true" or "false" string in
 * scheduler's fields, and these strings become the row's day columns. A row is saved only when the
 * trimmed name is non-empty, the type is not "choose" and at least one day is checked. Otherwise a
 * toast names the single missing field, or asks for all fields when two or more are missing, and
 * the dialog stays open.
 */
package com.drarerio.healthcalcsFree;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

// Saves a medicine row and reloads the medicine list
class SaveMedicineListener implements View.OnClickListener {
    final Medicine_scheduler scheduler;

    SaveMedicineListener(Medicine_scheduler medicineScheduler) {
        scheduler = medicineScheduler;
    }

    @Override
    public void onClick(View view) {
        // Trimmed only for the emptiness check; the insert below takes the field text as typed.
        String name = scheduler.nameEdit.getText().toString().trim();

        // Stored as the strings "true" and "false", not as numbers, so the day columns hold text.
        if (scheduler.mondayBox.isChecked()) {
            scheduler.mondayValue = "true";
        } else {
            scheduler.mondayValue = "false";
        }
        if (scheduler.tuesdayBox.isChecked()) {
            scheduler.tuesdayValue = "true";
        } else {
            scheduler.tuesdayValue = "false";
        }
        if (scheduler.wednesdayBox.isChecked()) {
            scheduler.wednesdayValue = "true";
        } else {
            scheduler.wednesdayValue = "false";
        }
        if (scheduler.thursdayBox.isChecked()) {
            scheduler.thursdayValue = "true";
        } else {
            scheduler.thursdayValue = "false";
        }
        if (scheduler.fridayBox.isChecked()) {
            scheduler.fridayValue = "true";
        } else {
            scheduler.fridayValue = "false";
        }
        if (scheduler.saturdayBox.isChecked()) {
            scheduler.saturdayValue = "true";
        } else {
            scheduler.saturdayValue = "false";
        }
        if (scheduler.sundayBox.isChecked()) {
            scheduler.sundayValue = "true";
        } else {
            scheduler.sundayValue = "false";
        }

        // This is the save case, where all three conditions hold. Each else-if branch that follows
        // catches exactly one missing condition, e.g. a name and type with no day ticked gives
        // "Select Atleast 1 day".
        if (name.length() > 0 && !scheduler.selectedType.equalsIgnoreCase("choose") && (scheduler.mondayBox.isChecked() || scheduler.tuesdayBox.isChecked()
                || scheduler.wednesdayBox.isChecked() || scheduler.thursdayBox.isChecked()
                || scheduler.fridayBox.isChecked() || scheduler.saturdayBox.isChecked()
                || scheduler.sundayBox.isChecked())) {

            // quotes are doubled so the name stays inside the SQL string literal
            String insertStatement = "INSERT INTO medicine (m_name,m_type,mon,tue,wed,thu,fri,sat,sun) Values('"
                    + scheduler.nameEdit.getText().toString().replace("'", "''")
                    + "','" + scheduler.selectedType
                    + "','" + scheduler.mondayValue
                    + "','" + scheduler.tuesdayValue
                    + "','" + scheduler.wednesdayValue
                    + "','" + scheduler.thursdayValue
                    + "','" + scheduler.fridayValue
                    + "','" + scheduler.saturdayValue
                    + "','" + scheduler.sundayValue + "')";

            Log.e("query", insertStatement);
            scheduler.dbHelper.executeStatement(insertStatement);


            try {
                // Any exception from clearing is ignored so the reload still runs.
                scheduler.medicines.clear();
            } catch (Exception e) {

            }
            // Columns are read by position, so the table must keep the order id, name, type, then
            // Monday to Sunday as columns 0 to 9.
            Cursor cursor = scheduler.dbHelper.query("SELECT * FROM medicine");
            // The list, placeholder and adapter are refreshed only when the table returns rows.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {

                    int id = cursor.getInt(0);
                    String name_db = cursor.getString(1);
                    String type = cursor.getString(2);
                    String day_mon = cursor.getString(3);
                    String day_tue = cursor.getString(4);
                    String day_wed = cursor.getString(5);
                    String day_thu = cursor.getString(6);
                    String day_fri = cursor.getString(7);
                    String day_sat = cursor.getString(8);
                    String day_sun = cursor.getString(9);

                    // This Medicine constructor takes name, type, the seven day values, then the
                    // id.
                    scheduler.medicines.add(new Medicine(name_db, type, day_mon, day_tue, day_wed, day_thu, day_fri, day_sat, day_sun, id));

                } while (cursor.moveToNext());

                if (scheduler.medicines.size() == 0) {
                    scheduler.medicineList.setVisibility(View.GONE);
                    scheduler.backButton.setVisibility(View.GONE);
                    scheduler.tapImage.setVisibility(View.VISIBLE);
                } else {
                    scheduler.medicineList.setVisibility(View.VISIBLE);
                    scheduler.tapImage.setVisibility(View.GONE);
                    scheduler.backButton.setVisibility(View.VISIBLE);
                }
                scheduler.medicineAdapter.notifyDataSetChanged();
            }
            cursor.close();
            // Reached only after an insert, so a failed validation leaves the dialog open for
            // correction.
            scheduler.dialog.dismiss();


        } else if (name.length() == 0 && (scheduler.mondayBox.isChecked()
                || scheduler.tuesdayBox.isChecked() || scheduler.wednesdayBox.isChecked()
                || scheduler.thursdayBox.isChecked() || scheduler.fridayBox.isChecked()
                || scheduler.saturdayBox.isChecked() || scheduler.sundayBox.isChecked()) && !scheduler.selectedType.equalsIgnoreCase("choose")) {
            Toast.makeText(scheduler.getApplicationContext(), "Enter Medicine Name", Toast.LENGTH_SHORT).show();

        } else if (!scheduler.mondayBox.isChecked()
                && !scheduler.tuesdayBox.isChecked() && !scheduler.wednesdayBox.isChecked()
                && !scheduler.thursdayBox.isChecked() && !scheduler.fridayBox.isChecked()
                && !scheduler.saturdayBox.isChecked() && !scheduler.sundayBox.isChecked()
                && name.length() > 0 && !scheduler.selectedType.equalsIgnoreCase("choose")) {

            Toast.makeText(scheduler.getApplicationContext(), "Select Atleast 1 day", Toast.LENGTH_SHORT).show();
        } else if (name.length() > 0 && (scheduler.mondayBox.isChecked() || scheduler.tuesdayBox.isChecked()
                || scheduler.wednesdayBox.isChecked() || scheduler.thursdayBox.isChecked()
                || scheduler.fridayBox.isChecked() || scheduler.saturdayBox.isChecked()
                || scheduler.sundayBox.isChecked()) && scheduler.selectedType.equalsIgnoreCase("choose")) {
            Toast.makeText(scheduler.getApplicationContext(), "Select Medicine Type", Toast.LENGTH_SHORT).show();

        } else {
            // Reached when two or more fields are missing, e.g. an empty name with the type still
            // "choose".
            Toast.makeText(scheduler.getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
        }

    }
}
