/*
 * Handles a broadcast that carries a schedule time. It reads the time extra and loads every
 * schedule row, joined with its medicine, stored at that exact time. It then joins those rows into
 * one notification text. onReceive fills the time, medicines and message fields in that order, and
 * showNotification then reads message for the body. The notification opens Medicine_scheduler;
 * when no row matches, only a toast is shown.
 */
package com.drarerio.healthcalcsFree;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class AlarmReceiver extends BroadcastReceiver {
    private final String alarmAction = "com.example.alarm.ACTION";
    MedicineDatabase database;
    String message;
    /**
     * Raw list of Medicine objects, replaced with an empty list on each receive before the cursor
     * fills it.
     */
    ArrayList medicines;
    /**
     * Schedule time taken from the intent extras; it keeps its current value when the intent
     * carries no extras.
     */
    String time;

    public AlarmReceiver() {
    }

    private void showNotification(Context context, String ticker) {
        System.out.println(ticker + "++++++++++2");
        long when = System.currentTimeMillis();
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.ic_launcher, ticker, when);
        Intent intent = new Intent(context, Medicine_scheduler.class);
        // The flags go on before the PendingIntent copies the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        // The body text is the message field, not ticker, so message must be set before this
        // is called.
        notification.setLatestEventInfo(context, "Medicine Scheduler", this.message, pi);
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        // Posting under the fixed id 0 replaces the notification this app last posted under that
        // id, so only the newest reminder stays.
        mNM.notify(0, notification);
    }

    /**
     * Ignores case; any text other than true or false gives null, which StringBuilder.append
     * writes as the text null.
     */
    public String mealLabel(String meal) {
        String str = null;
        if (meal.equalsIgnoreCase("true")) {
            str = "After Meal";
        } else if (meal.equalsIgnoreCase("false")) {
            str = "Before Meal";
        }
        return str;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                this.time = bundle.getString("time");
            } catch (Exception e) {
                Toast.makeText(context, "bundle null", Toast.LENGTH_SHORT).show();
            }
        }
        this.database = new MedicineDatabase(context);
        this.medicines = new ArrayList();
        // The time is compared as text, so a row matches only when its stored time string equals
        // this one exactly.
        String q = "SELECT medicine.m_name,medicine.m_type,schedule.quantity,schedule.time,schedule.after_meal FROM medicine INNER JOIN schedule ON medicine.m_id = schedule.m_id WHERE schedule.time='" + this.time + "'";
        Log.e("q", "" + q);
        Cursor cursor = this.database.query(q);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndex("m_name"));
                String type = cursor.getString(cursor.getColumnIndex("m_type"));
                int quantity = cursor.getInt(cursor.getColumnIndex("quantity"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String after_meal = cursor.getString(cursor.getColumnIndex("after_meal"));
                this.medicines.add(new Medicine(name, type, after_meal, time, quantity));
            } while (cursor.moveToNext());
        }
        cursor.close();
        StringBuilder b = new StringBuilder();
        // For one row with name Aspirin, quantity 2, type Tablet and after_meal true, the message
        // is Aspirin 2-Tablet After Meal.
        if (this.medicines.size() > 0) {
            String after_meal1 = ((Medicine) this.medicines.get(0)).getAfterMeal();
            String name1 = ((Medicine) this.medicines.get(0)).getName();
            String type = ((Medicine) this.medicines.get(0)).getType();
            String quantityString1 = String.valueOf(((Medicine) this.medicines.get(0)).getQuantity());
            String after_meal = mealLabel(after_meal1);
            b.append(name1);
            b.append(" ");
            b.append(quantityString1);
            b.append("-");
            b.append(type);
            b.append(" ");
            b.append(after_meal);
            // Each later row uses the same format and is appended straight after the previous
            // entry, with no separator between them.
            for (int i = 1; i < this.medicines.size(); i++) {
                String after_meal2 = ((Medicine) this.medicines.get(i)).getAfterMeal();
                name1 = ((Medicine) this.medicines.get(i)).getName();
                type = ((Medicine) this.medicines.get(i)).getType();
                String quantityString2 = String.valueOf(((Medicine) this.medicines.get(i)).getQuantity());
                after_meal = mealLabel(after_meal2);
                b.append(name1);
                b.append(" ");
                b.append(quantityString2);
                b.append("-");
                b.append(type);
                b.append(" ");
                b.append(after_meal);
            }
            this.message = b.toString();
            // The joined text serves as the ticker passed here and, through the message field, as
            // the body.
            showNotification(context, this.message);
        } else {
            // Reached when the query returned no rows, so no notification is posted.
            Toast.makeText(context, "null", Toast.LENGTH_LONG).show();
        }
    }
}
