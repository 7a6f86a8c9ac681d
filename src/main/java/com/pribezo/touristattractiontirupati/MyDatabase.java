package com.pribezo.touristattractiontirupati;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the app's database with the Places and Photos tables, and fills them from the asset
 * places.txt: a line of 8 tab-separated fields is a place, a line of 3 is a photo of a place.
 */
public class MyDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "tirupati.db";
	private static final int DATABASE_VERSION = 1;
	Context context;

	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column names keep the spellings that the activities query.
		db.execSQL("CREATE TABLE Places(_id INTEGER PRIMARY KEY, name TEXT, state TEXT, distance_in_km INTEGER, "
				+ "famouse_for TEXT, summuery TEXT, best_time_to_visit TEXT, details TEXT)");
		db.execSQL("CREATE TABLE Photos(_id INTEGER PRIMARY KEY, place_id INTEGER, caption TEXT, imagefilename TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Loads the shipped places and photos, only while Places is empty. */
	public void createDataBase() throws IOException {
		SQLiteDatabase db = getWritableDatabase();
		// Only Places is counted, so a second call adds nothing; a failed load leaves Places empty
		// and the next call tries again.
		if (DatabaseUtils.queryNumEntries(db, "Places") > 0)
			return;
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("places.txt"), "UTF-8"));
		// One transaction for all lines: an insert that throws skips setTransactionSuccessful, so
		// endTransaction rolls back every row already written.
		db.beginTransaction();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// split drops trailing empty fields, so a line ending in empty fields has fewer
				// parts and is skipped like any other count.
				String[] fields = line.split("\t");
				// A place line gives its own _id as the first field; a photo line has none, so
				// SQLite assigns the photo _id.
				if (fields.length == 8)
					db.execSQL("INSERT INTO Places(_id, name, state, distance_in_km, famouse_for, summuery, "
							+ "best_time_to_visit, details) VALUES(?, ?, ?, ?, ?, ?, ?, ?)", fields);
				else if (fields.length == 3)
					db.execSQL("INSERT INTO Photos(place_id, caption, imagefilename) VALUES(?, ?, ?)", fields);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			reader.close();
		}
	}
}
