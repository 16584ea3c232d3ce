package com.drarerio.healthcalcsFree;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Shows a toast naming the missing input, or updates the medicine row and closes the dialog.
 */
class TransDialogSaveListener implements View.OnClickListener {
    final Trans_act_dialog owner;

    TransDialogSaveListener(Trans_act_dialog activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        String m_name = this.owner.nameEdit.getText().toString().trim();
        // The day checkboxes set these fields in order, and the UPDATE writes them in the same
        // order, so mondayBox ends up in mon, wednesdayBox in wed, sundayBox in sun.
        if (this.owner.mondayBox.isChecked()) {
            this.owner.unusedTextY = "true";
        } else {
            this.owner.unusedTextY = "false";
        }
        if (this.owner.tuesdayBox.isChecked()) {
            this.owner.unusedTextZ = "true";
        } else {
            this.owner.unusedTextZ = "false";
        }
        if (this.owner.wednesdayBox.isChecked()) {
            this.owner.mondayLabel = "true";
        } else {
            this.owner.mondayLabel = "false";
        }
        if (this.owner.thursdayBox.isChecked()) {
            this.owner.tuesdayLabel = "true";
        } else {
            this.owner.tuesdayLabel = "false";
        }
        if (this.owner.fridayBox.isChecked()) {
            this.owner.wednesdayLabel = "true";
        } else {
            this.owner.wednesdayLabel = "false";
        }
        if (this.owner.saturdayBox.isChecked()) {
            this.owner.thursdayLabel = "true";
        } else {
            this.owner.thursdayLabel = "false";
        }
        if (this.owner.sundayBox.isChecked()) {
            this.owner.fridayLabel = "true";
        } else {
            this.owner.fridayLabel = "false";
        }
        // Saving needs a non-empty trimmed name, at least one checked day and a type other than
        // the "choose" placeholder.
        if (m_name.length() <= 0 || !(this.owner.mondayBox.isChecked() || this.owner.tuesdayBox.isChecked() || this.owner.wednesdayBox.isChecked() || this.owner.thursdayBox.isChecked() || this.owner.fridayBox.isChecked() || this.owner.saturdayBox.isChecked() || this.owner.sundayBox.isChecked()) || this.owner.label.equalsIgnoreCase("choose")) {
            // Reached with an empty name, no day checked or the "choose" type. Only an empty name
            // with some day checked and a type other than "choose" gets the name prompt.
            if (m_name.length() != 0 || (!this.owner.mondayBox.isChecked() && !this.owner.tuesdayBox.isChecked() && !this.owner.wednesdayBox.isChecked() && !this.owner.thursdayBox.isChecked() && !this.owner.fridayBox.isChecked() && !this.owner.saturdayBox.isChecked() && !this.owner.sundayBox.isChecked()) || this.owner.label.equalsIgnoreCase("choose")) {
                if (!this.owner.mondayBox.isChecked() && !this.owner.tuesdayBox.isChecked() && !this.owner.wednesdayBox.isChecked() && !this.owner.thursdayBox.isChecked() && !this.owner.fridayBox.isChecked() && !this.owner.saturdayBox.isChecked() && !this.owner.sundayBox.isChecked() && m_name.length() > 0 && !this.owner.label.equalsIgnoreCase("choose")) {
                    // The day prompt appears only when name and type are set and the days are the
                    // sole gap.
                    Toast.makeText(this.owner.getApplicationContext(), "Select Atleast 1 day", Toast.LENGTH_SHORT).show();
                } else if (m_name.length() <= 0 || !(this.owner.mondayBox.isChecked() || this.owner.tuesdayBox.isChecked() || this.owner.wednesdayBox.isChecked() || this.owner.thursdayBox.isChecked() || this.owner.fridayBox.isChecked() || this.owner.saturdayBox.isChecked() || this.owner.sundayBox.isChecked()) || !this.owner.label.equalsIgnoreCase("choose")) {
                    Toast.makeText(this.owner.getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.owner.getApplicationContext(), "Select Medicine Type", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.owner.getApplicationContext(), "Enter Medicine Name", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Quotes in the name are doubled so they stay inside the SQL string literal
            String q = "UPDATE medicine SET m_name='" + this.owner.nameEdit.getText().toString().replace("'", "''") + "',m_type='" + this.owner.label + "',mon='" + this.owner.unusedTextY + "',tue='" + this.owner.unusedTextZ + "',wed='" + this.owner.mondayLabel + "',thu='" + this.owner.tuesdayLabel + "',fri='" + this.owner.wednesdayLabel + "',sat='" + this.owner.thursdayLabel + "',sun='" + this.owner.fridayLabel + "' WHERE m_id=" + this.owner.medicineId;
            Log.e("query", q);
            // Writes name, type and all seven day flags for the row whose m_id is medicineId. The
            // stored name is the raw field text, not the trimmed copy tested above.
            this.owner.dbHelper.executeStatement(q);
            // finish runs only after the statement, so every validation failure keeps the dialog
            // open.
            this.owner.finish();
        }
    }
}
