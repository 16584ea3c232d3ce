/*
 * Loads the medicines due at the current time on today's weekday and raises one reminder
 * notification for them. It runs on whatever thread executes this Runnable. It works entirely
 * through fields of the owning ReminderTask. It resets the database and lists, reads the current
 * time and day, and sets dayColumn. It then writes message, content, and the service's medicineId
 * and reminderTime before calling showNotification. When no row matches, none of those outputs
 * change and no notification is raised.
 */
package com.drarerio.healthcalcsFree;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

class ScheduleLoader implements Runnable {
    final ReminderTask owner;

    ScheduleLoader(ReminderTask reminderTask) {
        this.owner = reminderTask;
    }

    @Override
    public void run() {
        this.owner.database = new MedicineDatabase(this.owner.service.getApplicationContext());
        // Both lists are replaced rather than cleared, so every run starts from empty lists on the
        // owner.
        this.owner.medicines = new ArrayList();
        this.owner.schedules = new ArrayList();
        String currentTime = this.owner.currentTime();
        String todaysDay = this.owner.currentDay();
        String firstName;
        // Turns the full day name into the three-letter column used in the WHERE clause; any other
        // text leaves dayColumn with its earlier value.
        if (todaysDay.equalsIgnoreCase("monday")) {
            this.owner.dayColumn = "mon";
        } else if (todaysDay.equalsIgnoreCase("tuesday")) {
            this.owner.dayColumn = "tue";
        } else if (todaysDay.equalsIgnoreCase("wednesday")) {
            this.owner.dayColumn = "wed";
        } else if (todaysDay.equalsIgnoreCase("thursday")) {
            this.owner.dayColumn = "thu";
        } else if (todaysDay.equalsIgnoreCase("friday")) {
            this.owner.dayColumn = "fri";
        } else if (todaysDay.equalsIgnoreCase("saturday")) {
            this.owner.dayColumn = "sat";
        } else if (todaysDay.equalsIgnoreCase("sunday")) {
            this.owner.dayColumn = "sun";
        }
        // Rows match only when schedule.time equals currentTime as text and the medicine's day
        // column holds the text true, which is how the medicine save stores a checked day;
        // dayColumn is spliced in as a column name.
        String q = "SELECT medicine.m_id,medicine.m_name,medicine.m_type,schedule.quantity,schedule.time,schedule.after_meal FROM medicine INNER JOIN schedule ON medicine.m_id = schedule.m_id WHERE schedule.time='" + currentTime + "' AND medicine." + this.owner.dayColumn + "='true'";
        Log.e("lastquery", "" + q);
        Cursor cursor = this.owner.database.query(q);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndex("m_name"));
                String type = cursor.getString(cursor.getColumnIndex("m_type"));
                int quantity = cursor.getInt(cursor.getColumnIndex("quantity"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String after_meal = cursor.getString(cursor.getColumnIndex("after_meal"));
                int id = cursor.getInt(cursor.getColumnIndex("m_id"));
                this.owner.medicines.add(new Medicine(name, type, after_meal, time, quantity, id));
            } while (cursor.moveToNext());
        }
        cursor.close();
        StringBuilder builder = new StringBuilder();
        // For two rows, message becomes 2 Medicine(s). Each entry in content is the quoted name
        // and a comma, a space, the quantity, a dash, typeLabel of the type, a space, mealLabel of
        // after_meal, then CR LF and an extra LF.
        if (this.owner.medicines.size() > 0) {
            String after_meal1 = ((Medicine) this.owner.medicines.get(0)).getAfterMeal();
            firstName = ((Medicine) this.owner.medicines.get(0)).getName();
            String type1 = ((Medicine) this.owner.medicines.get(0)).getType();
            int quantity1 = ((Medicine) this.owner.medicines.get(0)).getQuantity();
            type1 = this.owner.typeLabel(type1);
            String quantityString1 = String.valueOf(quantity1);
            after_meal1 = this.owner.mealLabel(after_meal1);
            builder.append("\"" + firstName + "\",");
            builder.append(" ");
            builder.append(quantityString1);
            builder.append("-");
            builder.append(type1);
            builder.append(" ");
            builder.append(after_meal1);
            builder.append("\r\n").append("\n");
            for (int i = 1; i < this.owner.medicines.size(); i++) {
                String after_meal2 = ((Medicine) this.owner.medicines.get(i)).getAfterMeal();
                String name1 = ((Medicine) this.owner.medicines.get(i)).getName();
                String type2 = ((Medicine) this.owner.medicines.get(i)).getType();
                int quantity2 = ((Medicine) this.owner.medicines.get(i)).getQuantity();
                type2 = this.owner.typeLabel(type2);
                String quantityString2 = String.valueOf(quantity2);
                after_meal2 = this.owner.mealLabel(after_meal2);
                builder.append("\"" + name1 + "\",");
                builder.append(" ");
                builder.append(quantityString2);
                builder.append("-");
                builder.append(type2);
                builder.append(" ");
                builder.append(after_meal2);
                builder.append("\r\n").append("\n");
            }
            // Only the first row's m_id goes onto the service, even when several medicines are due
            // at once; reminderTime records the time that was matched.
            this.owner.service.medicineId = ((Medicine) this.owner.medicines.get(0)).getId();
            this.owner.service.reminderTime = currentTime;
            String count = String.valueOf(this.owner.medicines.size());
            // message holds only the count and is what showNotification receives; the per-medicine
            // list goes into content.
            this.owner.message = count + " Medicine(s)";
            this.owner.content = builder.toString();
            this.owner.showNotification(this.owner.service.getApplicationContext(), this.owner.message);
        }
    }
}
