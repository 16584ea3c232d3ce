/*
 * Shows the splash layout and prepares the database, then runs OpenMainRunnable on the main thread
 * after SPLASH_DELAY_MS, which is 2000 ms.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

public class Splash extends Activity
{

	private static int SPLASH_DELAY_MS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		MedicineDatabase makeDbFile = new MedicineDatabase(this.getApplicationContext());
		try
		{
			makeDbFile.prepareDatabase();
		}
		catch (IOException ioe)
		{
			// The failure is only printed, and the delayed start below still runs.
			ioe.printStackTrace();
		}

		Handler start = new Handler();

		start.postDelayed(new OpenMainRunnable(this), SPLASH_DELAY_MS);

	}

}
