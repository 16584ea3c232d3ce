/*
 * Validates the medicine edit dialog and, when every check passes, rewrites that medicine's row
 * and closes the dialog. It first copies each weekday checkbox into a true or false string field
 * on the owning Trans_act_dialog. It then checks the name, the days and the type that the spinner
 * listener stored in selectedType. On a failed check it shows one prompt and stays open; otherwise
 * it runs an UPDATE keyed by the owner's medicineId.
 */
package com.drarerio.healthcalcsFree;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class TransDialogSaveListener implements View.OnClickListener {
    final Trans_act_dialog owner;

    TransDialogSaveListener(Trans_act_dialog activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed name is used only for validation; the UPDATE reads nameEdit again untrimmed,
        // so surrounding spaces are saved.
        String m_name = this.owner.nameEdit.getText().toString().trim();
        // Each day's box sets that day's field, which the UPDATE writes to that day's column.
        if (this.owner.mondayBox.isChecked()) {
            this.owner.mondayChecked = "true";
        } else {
            this.owner.mondayChecked = "false";
        }
        if (this.owner.tuesdayBox.isChecked()) {
            this.owner.tuesdayChecked = "true";
        } else {
            this.owner.tuesdayChecked = "false";
        }
        if (this.owner.wednesdayBox.isChecked()) {
            this.owner.wednesdayChecked = "true";
        } else {
            this.owner.wednesdayChecked = "false";
        }
        if (this.owner.thursdayBox.isChecked()) {
            this.owner.thursdayChecked = "true";
        } else {
            this.owner.thursdayChecked = "false";
        }
        if (this.owner.fridayBox.isChecked()) {
            this.owner.fridayChecked = "true";
        } else {
            this.owner.fridayChecked = "false";
        }
        if (this.owner.saturdayBox.isChecked()) {
            this.owner.saturdayChecked = "true";
        } else {
            this.owner.saturdayChecked = "false";
        }
        if (this.owner.sundayBox.isChecked()) {
            this.owner.sundayChecked = "true";
        } else {
            this.owner.sundayChecked = "false";
        }
        // Saving needs a non-empty trimmed name, at least one checked day and a type other than
        // the "choose" placeholder.
        if (m_name.length() <= 0 || !(this.owner.mondayBox.isChecked() || this.owner.tuesdayBox.isChecked() || this.owner.wednesdayBox.isChecked() || this.owner.thursdayBox.isChecked() || this.owner.fridayBox.isChecked() || this.owner.saturdayBox.isChecked() || this.owner.sundayBox.isChecked()) || this.owner.selectedType.equalsIgnoreCase("choose")) {
            // Reached with an empty name, no day checked or the "choose" type. Only an empty name
            // with some day checked and a type other than "choose" gets the name prompt.
            if (m_name.length() != 0 || (!this.owner.mondayBox.isChecked() && !this.owner.tuesdayBox.isChecked() && !this.owner.wednesdayBox.isChecked() && !this.owner.thursdayBox.isChecked() && !this.owner.fridayBox.isChecked() && !this.owner.saturdayBox.isChecked() && !this.owner.sundayBox.isChecked()) || this.owner.selectedType.equalsIgnoreCase("choose")) {
                // This branch is reached when at least one check fails. A failure of the days
                // alone gets the day prompt here. Two or more failures fall to the general prompt
                // below, and a failure of the type alone reaches the last else.
                if (!this.owner.mondayBox.isChecked() && !this.owner.tuesdayBox.isChecked() && !this.owner.wednesdayBox.isChecked() && !this.owner.thursdayBox.isChecked() && !this.owner.fridayBox.isChecked() && !this.owner.saturdayBox.isChecked() && !this.owner.sundayBox.isChecked() && m_name.length() > 0 && !this.owner.selectedType.equalsIgnoreCase("choose")) {
                    Toast.makeText(this.owner.getApplicationContext(), "Select Atleast 1 day", Toast.LENGTH_SHORT).show();
                } else if (m_name.length() <= 0 || !(this.owner.mondayBox.isChecked() || this.owner.tuesdayBox.isChecked() || this.owner.wednesdayBox.isChecked() || this.owner.thursdayBox.isChecked() || this.owner.fridayBox.isChecked() || this.owner.saturdayBox.isChecked() || this.owner.sundayBox.isChecked()) || !this.owner.selectedType.equalsIgnoreCase("choose")) {
                    // For example, an empty name with the type still on choose lands here, as does
                    // no checked day together with an empty name.
                    Toast.makeText(this.owner.getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only with a non-empty name, at least one checked day and the type
                    // still on choose.
                    Toast.makeText(this.owner.getApplicationContext(), "Select Medicine Type", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.owner.getApplicationContext(), "Enter Medicine Name", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Quotes in the name are doubled so they stay inside the SQL string literal
            String q = "UPDATE medicine SET m_name='" + this.owner.nameEdit.getText().toString().replace("'", "''") + "',m_type='" + this.owner.selectedType + "',mon='" + this.owner.mondayChecked + "',tue='" + this.owner.tuesdayChecked + "',wed='" + this.owner.wednesdayChecked + "',thu='" + this.owner.thursdayChecked + "',fri='" + this.owner.fridayChecked + "',sat='" + this.owner.saturdayChecked + "',sun='" + this.owner.sundayChecked + "' WHERE m_id=" + this.owner.medicineId;
            Log.e("query", q);
            this.owner.dbHelper.executeStatement(q);
            // The dialog closes only after the statement is handed to executeStatement; any failed
            // check above leaves it open.
            this.owner.finish();
        }
    }
}
