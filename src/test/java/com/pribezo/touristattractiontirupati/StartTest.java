/*
 * Starts the app through the manifest's launcher intent and checks that it fills both tables, then
 * starts PlaceList and finishes. A second test makes the load fail and checks for an error toast,
 * finishing, and no next screen.
 */
package com.pribezo.touristattractiontirupati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app from the activity that the manifest names as launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherFillsDatabaseAndOpensPlaceList() throws Exception {
		// The launcher class is read from the package manager rather than named, so the test
		// follows whatever the manifest declares.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		SQLiteDatabase db = new MyDatabase(app).getReadableDatabase();
		assertEquals(15, DatabaseUtils.queryNumEntries(db, "Places"));
		assertEquals(45, DatabaseUtils.queryNumEntries(db, "Photos"));
		db.close();

		// Polls up to 100 times, 100 ms apart (about 10 s), since the next screen may be started
		// after setup returns.
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash opened nothing", next);
		assertEquals(PlaceList.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void failedLoadIsShownAndListNotOpened() throws Exception {
		// Places without the columns that the load writes, so the load fails.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("tirupati.db"), null);
		// A Places table with only _id makes the eight-column insert fail.
		db.execSQL("CREATE TABLE Places(_id INTEGER PRIMARY KEY)");
		// Version 1 equals DATABASE_VERSION, so the helper neither recreates nor upgrades the
		// table.
		db.setVersion(1);
		db.close();
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not create the database"));
		assertTrue(splash.isFinishing());
		// Waits 3.5 s so that any delayed start would be recorded before the check that nothing
		// was started.
		Thread.sleep(3500);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
