/*
 * Shows one place's details from the "Places" table, looked up by the "id" string extra, together
 * with its main photo from the "Photos" table. A database handle is opened in onCreate and held in
 * a field, and the same id is forwarded to SingleImageShowGallery when the image or the gallery
 * icon is tapped. The handle is closed when the activity is left by the back key or destroyed.
 */
package com.pribezo.touristattractiontirupati;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DetailsPage extends Activity {
	MyDatabase myDatabase;
	SQLiteDatabase db;
	TextView place,distance_In_KM,summary,famous_For,best_Time_Visit;
	ImageView galleryButton,mainImage;
	Cursor data,data1;
	/**
	 * The place's primary key as text, received from PlaceList and passed unchanged to the
	 * gallery, so both screens read the same place.
	 */
	String id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myDatabase=new MyDatabase(this);
		db=myDatabase.getWritableDatabase();
		setContentView(R.layout.detailspage);
		place=(TextView)findViewById(R.id.place);
		distance_In_KM=(TextView)findViewById(R.id.disinkm);
		summary=(TextView)findViewById(R.id.summary);
		famous_For=(TextView)findViewById(R.id.famousfor);
		best_Time_Visit=(TextView)findViewById(R.id.besttimetovisit);
		mainImage=(ImageView)findViewById(R.id.image);
		Bundle b=getIntent().getExtras();
		// The extra must be a String; PlaceList puts it there from the text of the row's id
		// TextView.
		id=b.getString("id");
		String where="_id= ?";
		// The id is bound as a selection argument to "_id= ?", and the column names are spelled
		// exactly as the table has them.
		data=db.query("Places", new String[]{"_id","name","state","distance_in_km","famouse_for","summuery","best_time_to_visit","details"}, where, new String[]{id}, null, null, null);
		// All the reads below come from the first row the query returns.
		data.moveToFirst();
		place.setText(data.getString(data.getColumnIndex("name")));
		// The distance is stored as an integer and shown with a suffix, so 12 becomes "12KM".
		distance_In_KM.setText(data.getInt(data.getColumnIndex("distance_in_km"))+"KM");
		summary.setText(data.getString(data.getColumnIndex("summuery")));
		famous_For.setText(data.getString(data.getColumnIndex("famouse_for")));
		best_Time_Visit.setText(data.getString(data.getColumnIndex("best_time_to_visit")));
		// The cursor can be closed here because every value has already been copied into the
		// views.
		data.close();
		/*************************Image Portion******************************/
		data1=db.query("Photos", new String[]{"_id","imagefilename"}, "place_id=?", new String[]{id}, null, null,null);
		// Only the first Photos row for this place supplies the main image; the gallery steps
		// through the rest.
		data1.moveToFirst();
		String imageFileName=data1.getString(data1.getColumnIndex("imagefilename"));
		data1.close();
		 Resources res = getResources(); 
         // Look up the drawable by its file name
         int resID = res.getIdentifier(imageFileName , "drawable", getPackageName());
          // getIdentifier turns the stored file name into a drawable id, so a stored name such as
          // tir resolves to R.drawable.tir; it returns 0 when no drawable has that name.
          Drawable drawable = res.getDrawable(resID);
          mainImage.setImageDrawable(drawable ); 
          
		// Tapping the main image and tapping the gallery icon both start the gallery with the same
		// place id.
		mainImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent=new Intent(DetailsPage.this,SingleImageShowGallery.class);
				intent.putExtra("id", id);
				startActivity(intent);
			}
		});
		galleryButton=(ImageView)findViewById(R.id.galleryicon);
		galleryButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent=new Intent(DetailsPage.this,SingleImageShowGallery.class);
				intent.putExtra("id", id);
				startActivity(intent);
			}
		});
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Closes the handle opened in onCreate.
		db.close();
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Also closes the database when the activity is left by other ways than the back key.
		db.close();
	}

}
