/*
 * Drives the place list, details and gallery screens under Robolectric on the rows that MyDatabase
 * loads from places.txt. Each test checks what a screen shows, and which screen and "id" extra a
 * tap or swipe starts. Most tests call loadShippedData first. emptyPlacesGiveEmptyList skips it to
 * see the list with no Places rows. Screens receive the place id as a String extra, which
 * assertOpened reads back from the next started intent.
 */
package com.pribezo.touristattractiontirupati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen on the shipped data, as a user steps through it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * createDataBase inserts only while Places is empty, so a second call adds no rows, which
	 * secondLoadAddsNoRows relies on; closing releases this helper's connection.
	 */
	private void loadShippedData() throws Exception {
		MyDatabase myDatabase = new MyDatabase(app);
		myDatabase.createDataBase();
		myDatabase.close();
	}

	/**
	 * setup() runs the screen through create, start and resume, so its views are filled when it is
	 * returned; id is a String such as "5", not an int.
	 */
	private <T extends Activity> T open(Class<T> screen, String id) {
		return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", id)).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id that the ImageView's drawable was created from, so it can be
	 * compared with R.drawable constants.
	 */
	private static int drawableOf(View parent, int id) {
		return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so two calls in a row check two
	 * separate starts, as in the details test.
	 */
	private static void assertOpened(Activity from, Class<? extends Activity> screen, String id) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(id, next.getStringExtra("id"));
	}

	@Test
	public void placeListShowsPlacesNearestFirstAndOpensTappedPlace() throws Exception {
		loadShippedData();
		PlaceList list = Robolectric.buildActivity(PlaceList.class).setup().get();
		ListView listView = list.getListView();
		// The shipped data holds 15 places; the first row shows "1 km" and the last row shows "270
		// km", so the rows are expected in order of distance.
		assertEquals(15, listView.getAdapter().getCount());
		View first = listView.getAdapter().getView(0, null, listView);
		assertEquals("Govindaraja Swamy Temple", text(first, R.id.placename));
		assertEquals("Andhra Pradesh", text(first, R.id.state));
		assertEquals("1 km", text(first, R.id.distance));
		assertEquals("3", text(first, R.id.id));
		assertEquals(R.drawable.gov, drawableOf(first, R.id.placeimage));
		View last = listView.getAdapter().getView(14, null, listView);
		assertEquals("Puducherry", text(last, R.id.placename));
		assertEquals("270 km", text(last, R.id.distance));
		// The adapter's image cursor is expected to be closed once rows have been built.
		assertTrue(((MyTouristAdapter) listView.getAdapter()).imageCursor.isClosed());

		// populateItems lays out the row views so that performItemClick has a view at position 1,
		// which is expected to open place id "4".
		shadowOf(listView).populateItems();
		shadowOf(listView).performItemClick(1);
		assertOpened(list, DetailsPage.class, "4");
	}

	@Test
	public void detailsPageShowsPlaceAndOpensItsGallery() throws Exception {
		loadShippedData();
		DetailsPage details = open(DetailsPage.class, "5");
		View page = details.getWindow().getDecorView();
		assertEquals("Chandragiri Fort", text(page, R.id.place));
		assertEquals("12KM", text(page, R.id.disinkm));
		assertTrue(text(page, R.id.summary).startsWith("Hill fort"));
		assertEquals("The Raja Mahal and Vijayanagara history", text(page, R.id.famousfor));
		assertEquals("October to March", text(page, R.id.besttimetovisit));
		assertEquals(R.drawable.chand, drawableOf(page, R.id.image));

		details.findViewById(R.id.image).performClick();
		assertOpened(details, SingleImageShowGallery.class, "5");
		details.findViewById(R.id.galleryicon).performClick();
		assertOpened(details, SingleImageShowGallery.class, "5");
	}

	private static void assertShows(Activity gallery, int drawable, String caption) {
		View page = gallery.getWindow().getDecorView();
		assertEquals(drawable, drawableOf(page, R.id.imageView1));
		assertEquals(caption, text(page, R.id.title));
	}

	/**
	 * Sends down, two moves and up from x=400 to x=100 at y=300, 10 ms apart: a leftward swipe of
	 * 300 px.
	 */
	private static void fling(SingleImageShowGallery gallery) {
		long t = SystemClock.uptimeMillis();
		float[] xs = { 400, 300, 200, 100 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP };
		for (int i = 0; i < xs.length; i++)
			gallery.onTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], 300, 0));
	}

	@Test
	public void galleryStepsAndWrapsWithCaptions() throws Exception {
		loadShippedData();
		SingleImageShowGallery gallery = open(SingleImageShowGallery.class, "1");
		View next = gallery.findViewById(R.id.next), previous = gallery.findViewById(R.id.previous);
		// Worked path for place 1: tir, next to tir1, previous back to tir, previous wraps to
		// tir3, next wraps to tir.
		assertShows(gallery, R.drawable.tir, "Temple tower on the hill");
		next.performClick();
		assertShows(gallery, R.drawable.tir1, "Pilgrims at the main entrance");
		previous.performClick();
		previous.performClick();
		assertShows(gallery, R.drawable.tir3, "View from the ghat road");
		next.performClick();
		assertShows(gallery, R.drawable.tir, "Temple tower on the hill");
		// Previous wraps to tir3, and each leftward fling then acts like next: tir3 to tir, then
		// tir to tir1.
		previous.performClick();
		fling(gallery);
		assertShows(gallery, R.drawable.tir, "Temple tower on the hill");
		fling(gallery);
		assertShows(gallery, R.drawable.tir1, "Pilgrims at the main entrance");
	}

	@Test
	public void backLeavesEachScreenAndClosesItsDatabase() throws Exception {
		loadShippedData();
		PlaceList list = Robolectric.buildActivity(PlaceList.class).setup().get();
		DetailsPage details = open(DetailsPage.class, "1");
		SingleImageShowGallery gallery = open(SingleImageShowGallery.class, "1");
		Activity[] screens = { list, details, gallery };
		// The database fields are captured before back is pressed, so the test can check that
		// leaving each screen closed its connection.
		SQLiteDatabase[] dbs = { list.db, details.db, gallery.db };
		for (int i = 0; i < screens.length; i++) {
			screens[i].onBackPressed();
			assertTrue(screens[i].isFinishing());
			assertFalse(dbs[i].isOpen());
		}
	}

	@Test
	public void secondLoadAddsNoRows() throws Exception {
		loadShippedData();
		loadShippedData();
		SQLiteDatabase db = new MyDatabase(app).getReadableDatabase();
		assertEquals(15, DatabaseUtils.queryNumEntries(db, "Places"));
		assertEquals(45, DatabaseUtils.queryNumEntries(db, "Photos"));
		db.close();
	}

	@Test
	public void emptyPlacesGiveEmptyList() {
		// No load here, so Places has no rows and the list has none.
		PlaceList list = Robolectric.buildActivity(PlaceList.class).setup().get();
		assertEquals(0, list.getListView().getAdapter().getCount());
	}
}
