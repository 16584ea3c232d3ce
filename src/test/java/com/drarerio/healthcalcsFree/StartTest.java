/*
 * One test walks startup end to end. Splash creates the database file at once, then after two
 * seconds of looper time starts MainActivity and finishes. MainActivity starts TimeService, puts
 * an AdView in its ad layout and shows a six-item grid whose positions open the listed screens in
 * order, each with its own ad.
 */
package com.drarerio.healthcalcsFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashPreparesTheDatabaseAndOpensTheGridWhoseItemsOpenTheirScreens() {
		File db = new File("/data/data/com.drarerio.healthcalcsFree/databases/medicine");
		db.delete();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(db.exists());
		// Advances the looper clock so the delayed start of MainActivity runs.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals(TimeService.class.getName(),
				shadowOf(main).getNextStartedService().getComponent().getClassName());
		assertTrue(((RelativeLayout) main.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		assertEquals(6, grid.getAdapter().getCount());

		Class<?>[] screens = {Medicine_scheduler.class, Calorie_Cal.class, Diabates_Analyser.class,
				BP_Analyser.class, BMI_Cal.class, Blood_group.class};
		for (int pos = 0; pos < screens.length; pos++) {
			// A fresh item view is built for each position, and pos serves as both position and
			// id.
			grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
			Intent opened = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[pos].getName(), opened.getComponent().getClassName());
			// asSubclass turns the Class<?> into the Activity type buildActivity needs.
			android.app.Activity screen = Robolectric.buildActivity(screens[pos].asSubclass(android.app.Activity.class), opened).setup().get();
			assertTrue(((RelativeLayout) screen.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		}
	}
}
