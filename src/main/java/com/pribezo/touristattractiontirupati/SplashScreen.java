package com.pribezo.touristattractiontirupati;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Creates the database on first launch, waits about three seconds, then opens PlaceList.
 */
public class SplashScreen extends Activity{
	
	MyDatabase myDatabase;
	SQLiteDatabase db;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("*******************FIRST***********************");
		setContentView(R.layout.splash);
		myDatabase=new MyDatabase(SplashScreen.this);
		db=myDatabase.getWritableDatabase();
		try
		{
			// A failure while creating the database is shown, and the app closes instead of going
			// on to the list.
			myDatabase.createDataBase();	
		}
		catch(Exception e)
		{
			Toast.makeText(this, "Could not create the database: " + e.getMessage(), Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				// Splash screen pause time
				try {
					// 30 sleeps of 100 ms make the 3000 ms pause.
					while (waited < 3000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
				} finally {
					// In finally, so an interrupt still finishes the splash and opens PlaceList.
					finish();
					// redirect to main
					Intent i = new Intent();
					i.setClass(SplashScreen.this, PlaceList.class);
					startActivity(i);
				}
			}
		};
		splashThread.start();

	}

}
