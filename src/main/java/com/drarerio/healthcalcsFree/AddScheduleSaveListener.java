package com.drarerio.healthcalcsFree;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class AddScheduleSaveListener implements View.OnClickListener {
    final Add_schedule owner;

    AddScheduleSaveListener(Add_schedule activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // timeMillis is 0 until the time picker sets it; the save stops and the screen stays open.
        if (this.owner.timeMillis == 0) {
            Toast.makeText(this.owner.getApplicationContext(), "Please Set time", Toast.LENGTH_SHORT).show();
            return;
        }
        // Values are positional: medicineId to m_id, quantity, timeMillis to time, isAfterMeal to
        // after_meal. The boolean is written as "true" or "false".
        String q = "INSERT INTO schedule (m_id,quantity,time,after_meal) Values('" + this.owner.medicineId + "','" + this.owner.quantity + "','" + this.owner.timeMillis + "','" + this.owner.isAfterMeal + "')";
        Log.e("query", q);
        this.owner.dbHelper.executeStatement(q);
        this.owner.finish();
    }
}
