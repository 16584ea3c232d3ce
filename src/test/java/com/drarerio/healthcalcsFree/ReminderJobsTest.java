/*
 * Robolectric tests of the medicine reminder path. Rows are written straight into the medicine and
 * schedule tables, then the TimeService minute check, a direct ReminderTask run or an alarm
 * broadcast turns the rows due at a time into one notification whose content intent opens a list
 * screen. Each test starts from a deleted and re-prepared database, and the After hook cancels the
 * service's private Timer so its thread stops firing into later tests. The minute-check tests
 * depend on the wall clock: their rows use the current HH:mm and weekday, so the check must run
 * within that same minute.
 */
package com.drarerio.healthcalcsFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1 because SUNDAY is 1; the same value mod 7 gives the next
	 * day, so Saturday (7) gives index 0, "sun".
	 */
	static final String[] DAYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

	Application app;
	MedicineDatabase db;
	TimeService service;

	@Before
	public void freshDatabase() throws Exception {
		// Removing the file before prepareDatabase means every test begins with empty tables.
		new File("/data/data/com.drarerio.healthcalcsFree/databases/medicine").delete();
		app = RuntimeEnvironment.getApplication();
		db = new MedicineDatabase(app);
		db.prepareDatabase();
	}

	@After
	public void stopTheMinuteTimer() throws Exception {
		// Only startServiceAndRunFirstCheck sets service, so tests that never start it skip this.
		if (service != null) {
			// The Timer is private, so reflection is needed to cancel its repeating task.
			Field timer = TimeService.class.getDeclaredField("timer");
			timer.setAccessible(true);
			((Timer) timer.get(service)).cancel();
		}
	}

	/** A medicine taken on the given day only, as the add dialog stores it, with one schedule. */
	void medicine(int id, String name, String type, String day, int quantity, String time, String afterMeal) {
		// Each weekday column gets the text 'true' or 'false' in the column order used below, so
		// day "wed" gives 'false','false','true' and then four 'false'.
		StringBuilder days = new StringBuilder();
		for (String d : new String[] {"mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
			days.append(",'").append(d.equals(day)).append("'");
		}
		db.execute("INSERT INTO medicine (m_id,m_name,m_type,mon,tue,wed,thu,fri,sat,sun) VALUES (" + id + ",'" + name + "','" + type + "'" + days + ")");
		// Each medicine gets exactly one schedule row, all with alarm_id 0.
		db.execute("INSERT INTO schedule (m_id,quantity,time,after_meal,alarm_id) VALUES (" + id + "," + quantity + ",'" + time + "','" + afterMeal + "',0)");
	}

	/** Creates TimeService as Android does and waits for its first check to reach the main looper. */
	void startServiceAndRunFirstCheck() throws InterruptedException {
		service = Robolectric.buildService(TimeService.class).create().get();
		// The check runs on the Timer's thread and posts to the main looper, so this polls for up
		// to 500 × 10 ms = 5 s until work is queued, and idle() then runs it.
		for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	NotificationManager notifications() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void theMinuteCheckNotifiesTodaysDueMedicinesAndOpensTheirList() throws Exception {
		// Near the end of a minute, waiting 6 s keeps the HH:mm captured below current when the
		// check runs; 10:14:57 becomes about 10:15:03.
		if (Calendar.getInstance().get(Calendar.SECOND) >= 55) {
			Thread.sleep(6000);
		}
		Calendar now = Calendar.getInstance();
		String time = new SimpleDateFormat("HH:mm").format(now.getTime());
		String today = DAYS[now.get(Calendar.DAY_OF_WEEK) - 1];
		// Tomorrow's row shares the time but must be left out of today's notification.
		String tomorrow = DAYS[now.get(Calendar.DAY_OF_WEEK) % 7];
		medicine(1, "Aspirin", "Tablet", today, 2, time, "true");
		medicine(2, "Cough syrup", "Syrup", today, 1, time, "false");
		medicine(3, "Vitamin", "Capsule", tomorrow, 1, time, "true");

		startServiceAndRunFirstCheck();

		assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
		// getNotification takes a notification id, so the check posts under id 0.
		Notification notification = shadowOf(notifications()).getNotification(0);
		assertEquals("2 Medicine(s)", notification.tickerText);
		assertEquals("Time to take Medicine", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("2 Medicine(s)", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		// Each entry is the quoted name, quantity-type label and meal label, ended by \r\n\n; the
		// Syrup type is shown as Spoon.
		String list = "\"Aspirin\", 2-Tablet After Meal\r\n\n\"Cough syrup\", 1-Spoon Before Meal\r\n\n";
		assertEquals(list, opened.getStringExtra("content"));
		assertEquals(time, opened.getStringExtra("time"));
		assertEquals(1, service.medicineId);

		Notification_act screen = Robolectric.buildActivity(Notification_act.class, opened).setup().get();
		assertEquals(list, ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		int hour = now.get(Calendar.HOUR_OF_DAY);
		// Expected 12-hour text: hour 0 gives 12 am, 12 gives 12 pm, 13 gives 01 pm.
		String shown = String.format(Locale.US, "%02d:%02d %s", hour == 0 ? 12 : hour > 12 ? hour - 12 : hour,
				now.get(Calendar.MINUTE), hour < 12 ? "am" : "pm");
		assertEquals(shown, ((TextView) screen.findViewById(R.id.time)).getText().toString());

		// The next check, for another due list, must open that list, not the first one's.
		db.execute("DELETE FROM schedule");
		medicine(4, "Furosemide", "Injection", today, 4, time, "false");
		// Runs one check on the test thread; idle() then flushes whatever it posted to the main
		// looper.
		new ReminderTask(service).run();
		shadowOf(Looper.getMainLooper()).idle();
		// Still id 0, so the second notification replaced the first instead of adding another.
		notification = shadowOf(notifications()).getNotification(0);
		assertEquals("1 Medicine(s)", notification.tickerText);
		opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals("\"Furosemide\", 4-cc Before Meal\r\n\n", opened.getStringExtra("content"));
		assertEquals(time, opened.getStringExtra("time"));
	}

	@Test
	public void theMinuteCheckPostsNothingWhenNothingIsDueNow() throws Exception {
		// EEE in Locale.US, lowercased, yields the same day names as DAYS.
		String today = new SimpleDateFormat("EEE", Locale.US).format(new Date()).toLowerCase(Locale.US);
		// "no time" never equals a formatted HH:mm, so nothing is due.
		medicine(1, "Aspirin", "Tablet", today, 2, "no time", "true");

		startServiceAndRunFirstCheck();

		assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
	}

	@Test
	public void theNotificationLabelsMealsAndTypes() {
		// The label methods are exercised without a service.
		ReminderTask task = new ReminderTask(null);
		assertEquals("After Meal", task.mealLabel("TRUE"));
		assertEquals("Before Meal", task.mealLabel("false"));
		assertNull(task.mealLabel("maybe"));
		String[] types = {"tablet", "Capsule", "SYRUP", "drops", "injection", "cream", "inhaler", "powder"};
		// Matching ignores case, and a type or meal value with no mapping gives null.
		String[] labels = {"Tablet", "Capsule", "Spoon", "Drops", "cc", "gm", "time", null};
		for (int i = 0; i < types.length; i++) {
			assertEquals(labels[i], task.typeLabel(types[i]));
		}
	}

	@Test
	public void theAlarmBroadcastNotifiesTheMedicinesAtItsTimeOrToastsNull() {
		// Both 07:30 rows fall on different weekdays, yet the broadcast lists both, while the
		// 08:00 row is left out.
		medicine(1, "Aspirin", "Tablet", "mon", 2, "07:30", "true");
		medicine(2, "Drops", "Drops", "tue", 3, "07:30", "false");
		medicine(3, "Cream", "Cream", "mon", 1, "08:00", "true");

		app.sendBroadcast(new Intent("com.example.alarm.ACTION").putExtra("time", "07:30"));
		shadowOf(Looper.getMainLooper()).idle();

		Notification notification = shadowOf(notifications()).getNotification(0);
		assertEquals("Medicine Scheduler", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Aspirin 2-Tablet After MealDrops 3-Drops Before Meal",
				notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue(shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName()
				.endsWith("Medicine_scheduler"));

		app.sendBroadcast(new Intent("com.example.alarm.ACTION").putExtra("time", "09:00"));
		shadowOf(Looper.getMainLooper()).idle();
		// A time with no rows shows a toast reading "null" and posts nothing, so the count stays
		// 1.
		assertEquals("null", ShadowToast.getTextOfLatestToast());
		assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
	}
}
