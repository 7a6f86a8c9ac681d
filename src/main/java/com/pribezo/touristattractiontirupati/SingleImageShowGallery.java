/*
 * Shows one place's photos one at a time, with a caption, from the "Photos" rows whose place_id
 * equals the "id" extra. The query cursor stays open, and its position marks the current photo.
 * The next button and a fling both move forward, wrapping from the last photo to the first, while
 * the previous button moves back and wraps from the first to the last. Every move resolves the
 * row's imagefilename to a drawable by name and sets the caption from the same row. Touch events
 * reach a GestureDetector that calls the listener methods at the end of the class. The cursor and
 * the database are closed in onDestroy.
 */
package com.pribezo.touristattractiontirupati;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class SingleImageShowGallery extends Activity implements
		GestureDetector.OnGestureListener {
	MyDatabase myDatabase;
	SQLiteDatabase db;
	Cursor data;
	ImageView image;
	TextView title;
	ImageButton next, previous;
	Transaction transaction;
	String id;
	int[] pkArray;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myDatabase = new MyDatabase(this);
		db = myDatabase.getWritableDatabase();
		// This activity is the listener, and onTouchEvent feeds events to the detector. The
		// single-argument constructor is deprecated, which the annotation on onCreate silences.
		gestureScanner = new GestureDetector(this);
		// caption and image;
		setContentView(R.layout.singleimageshow);
		title = (TextView) findViewById(R.id.title);
		image = (ImageView) findViewById(R.id.imageView1);
		Bundle b = getIntent().getExtras();
		// The same key that DetailsPage received from PlaceList; here it is matched against
		// place_id.
		id = b.getString("id");
		String where = "place_id= ?";
		data = db.query("Photos",
				new String[] { "_id", "caption", "imagefilename" }, where,
				new String[] { id }, null, null, null);
		// The cursor stays open until onDestroy and its position is the current photo; the
		// handlers move it.
		data.moveToFirst();
		/* Image section */
		String imageFileName = data.getString(data
				.getColumnIndex("imagefilename"));
		Resources res = getResources();
		int resID = res.getIdentifier(imageFileName, "drawable",
				getPackageName());
		Drawable drawable = res.getDrawable(resID);
		image.setImageDrawable(drawable);

		// The caption comes from the same row as the image, so the two always describe the same
		// photo.
		title.setText(data.getString(data.getColumnIndex("caption")));
		// control the image show from table
		/*********************** *Next Button **********************************/
		next = (ImageButton) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// moveToNext returns false only at the last row. With 3 photos at position 2, the
				// else branch calls moveToFirst and shows photo 0.
				if (data.moveToNext()) {
					title.setText(data.getString(data.getColumnIndex("caption")));
					String imageFileName = data.getString(data
							.getColumnIndex("imagefilename"));
					Resources res = getResources();
					int resID = res.getIdentifier(imageFileName, "drawable",
							getPackageName());
					Drawable drawable = res.getDrawable(resID);
					image.setImageDrawable(drawable);

				} else {
					// wrap around to the first image
					data.moveToFirst();
					title.setText(data.getString(data.getColumnIndex("caption")));
					String imageFileName = data.getString(data
							.getColumnIndex("imagefilename"));
					Resources res = getResources();
					int resID = res.getIdentifier(imageFileName, "drawable",
							getPackageName());
					Drawable drawable = res.getDrawable(resID);
					image.setImageDrawable(drawable);

				}

			}
		});
		/*************************
		 * Previous button
		 **********************************/
		previous = (ImageButton) findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// moveToPrevious returns false at the first row. With 3 photos at position 0, the
				// else branch calls moveToLast and shows photo 2.
				if (data.moveToPrevious()) {
					title.setText(data.getString(data.getColumnIndex("caption")));
					String imageFileName = data.getString(data
							.getColumnIndex("imagefilename"));
					Resources res = getResources();
					int resID = res.getIdentifier(imageFileName, "drawable",
							getPackageName());
					Drawable drawable = res.getDrawable(resID);
					image.setImageDrawable(drawable);
				} else {
					// wrap around to the last image
					data.moveToLast();
					title.setText(data.getString(data.getColumnIndex("caption")));
					String imageFileName = data.getString(data
							.getColumnIndex("imagefilename"));
					Resources res = getResources();
					int resID = res.getIdentifier(imageFileName, "drawable",
							getPackageName());
					Drawable drawable = res.getDrawable(resID);
					image.setImageDrawable(drawable);
				}

			}
		});

	}

	public void onBackPressed() {
		super.onBackPressed();
		db.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed here rather than after the first read because the buttons and the
		// fling handler keep moving it for as long as the activity lives.
		data.close();
		db.close();
	}

	/************************ Gester Section **********************************************/
	private GestureDetector gestureScanner;

	/**
	 * Every touch that reaches the activity goes to the detector, which decides which listener
	 * method below to call.
	 */
	public boolean onTouchEvent(MotionEvent me) {
		return gestureScanner.onTouchEvent(me);
	}

	/**
	 * Returns true so the down event that starts each gesture is reported as handled.
	 */
	public boolean onDown(MotionEvent e) {
		return true;

	}

	/**
	 * Any fling, in any direction and at any speed, advances one photo, with the same wrap to the
	 * first photo as the next button.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		if (data.moveToNext())
		{
			title.setText(data.getString(data.getColumnIndex("caption")));
			String imageFileName = data.getString(data
					.getColumnIndex("imagefilename"));
			Resources res = getResources();
			int resID = res.getIdentifier(imageFileName, "drawable",
					getPackageName());
			Drawable drawable = res.getDrawable(resID);
			image.setImageDrawable(drawable);

		} else
		{
			data.moveToFirst();
			title.setText(data.getString(data.getColumnIndex("caption")));
			String imageFileName = data.getString(data
					.getColumnIndex("imagefilename"));
			Resources res = getResources();
			int resID = res.getIdentifier(imageFileName, "drawable",
					getPackageName());
			Drawable drawable = res.getDrawable(resID);
			image.setImageDrawable(drawable);

		}

		return true;
	}

	public void onLongPress(MotionEvent e) {

	}

	/**
	 * Scrolls are reported as handled but do not change the photo.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {

		return true;
	}

	public void onShowPress(MotionEvent e) {

	}

	/**
	 * A single tap is reported as handled and does not change the photo.
	 */
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

}
