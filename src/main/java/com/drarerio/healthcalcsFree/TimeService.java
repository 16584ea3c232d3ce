package com.drarerio.healthcalcsFree;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateUtils;

import java.util.Timer;

public class TimeService extends Service
{

	Handler handler = new Handler();
	
	String reminderTime;

	int medicineId;
	
private Timer timer = null;
 
@Override
public IBinder onBind(Intent arg0) {
    // Binding is not supported; the service only runs when started.
    return null;
}
 
@Override
public void onCreate() {
    // A fresh service has a null timer, so a new one is made. ReminderTask runs at once, then
    // every minute.
    if (timer != null) {
        timer.cancel();
    } else {
        timer = new Timer();
    }
    timer.scheduleAtFixedRate(new ReminderTask(this), 0, DateUtils.MINUTE_IN_MILLIS);
}

@Override
public void onDestroy() {
    // Stops the minute check with the service; the next start makes a new timer in onCreate.
    timer.cancel();
    super.onDestroy();
}

	

}
