/*
 * Timer task whose every run posts a ScheduleLoader built around itself to the service's handler,
 * so the schedule check runs on that handler's thread rather than the timer thread. The fields
 * database, dayColumn, medicines, schedules, message and content are not assigned here;
 * ScheduleLoader receives this task and can reach them. showNotification reads message, content
 * and the service's reminderTime, so these must be set before it is called. The helpers turn the
 * clock and stored flags into the texts used for matching and display.
 */
package com.drarerio.healthcalcsFree;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

// On each tick, posts the schedule check to the service's handler
class ReminderTask extends TimerTask {
    MedicineDatabase database;
    String dayColumn;
    String message;
    ArrayList medicines;
    ArrayList schedules;
    final TimeService service;
    String content;

    ReminderTask(TimeService timeService) {
        super();
        service = timeService;
    }

    /**
     * Current time as zero-padded 24-hour "HH:mm", e.g. 9:05 pm gives "21:05", the same shape as
     * the time text that schedule rows store.
     */
    final String currentTime() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    final void showNotification(Context context, String ticker) {
        System.out.println(ticker + "++++++++++2");
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.ic_launcher, ticker, when);
        Bundle bundle = new Bundle();
        Intent notificationIntent = new Intent(context, Notification_act.class);
        Log.e("time_sendtoact", service.reminderTime);
        bundle.putString("content", content);
        // The target activity receives the content field as "content" and the service's
        // reminderTime as "time".
        bundle.putString("time", service.reminderTime);
        notificationIntent.putExtras(bundle);
        // The flags go on before the PendingIntent copies the intent.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so a tap opens Notification_act with the latest content and time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, "Time to take Medicine", message, pendingIntent);
        notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;
        // The fixed id 0 means each new reminder replaces the one already shown rather than
        // stacking.
        notificationManager.notify(0, notification);
    }

    /**
     * Full weekday name in the device locale, e.g. "Monday" in English, so the text changes with
     * the locale.
     */
    final String currentDay() {
        return (new SimpleDateFormat("EEEE", Locale.getDefault())).format(Calendar.getInstance().getTime());
    }

    /**
     * Maps a stored after_meal string to its label; any value other than "true" or "false"
     * (ignoring case) returns null.
     */
    public String mealLabel(String mealFlag) {

        String mealText = null;

        if (mealFlag.equalsIgnoreCase("true")) {
            mealText = "After Meal";
        } else if (mealFlag.equalsIgnoreCase("false")) {
            mealText = "Before Meal";
        }
        return mealText;
    }


    /**
     * Unit label for a medicine type, using the same mapping as ScheduleAdapter.unitFor; unknown
     * types return null.
     */
    public String typeLabel(String medicineType) {
        String typeText = null;
        if (medicineType.equalsIgnoreCase("tablet")) {
            typeText = "Tablet";
        } else if (medicineType.equalsIgnoreCase("capsule")) {
            typeText = "Capsule";
        } else if (medicineType.equalsIgnoreCase("syrup")) {
            typeText = "Spoon";
        } else if (medicineType.equalsIgnoreCase("drops")) {
            typeText = "Drops";
        } else if (medicineType.equalsIgnoreCase("injection")) {
            typeText = "cc";
        } else if (medicineType.equalsIgnoreCase("cream")) {
            typeText = "gm";
        } else if (medicineType.equalsIgnoreCase("inhaler")) {
            typeText = "time";
        }
        return typeText;
    }

    @Override
    public void run() {

        service.handler.post(new ScheduleLoader(this));

    }

}
