/*
 * Wraps a writable SQLiteDatabase, opened through MyDatabase as soon as an instance is created.
 * The handle stays open in a field until close is called, so each instance should be closed once
 * its caller is done with it.
 */
package com.pribezo.touristattractiontirupati;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Transaction
{
	Context context;
	MyDatabase myDatabase;
	SQLiteDatabase db;
	/*************************Constructor *************************************/
	public Transaction (Context con) 
	{
		// The context is kept for the life of the instance and is also used to build the
		// MyDatabase helper.
		context=con;
		myDatabase=new MyDatabase(context);
		db=myDatabase.getWritableDatabase();
	}
public void insertDataIntoTable1(String name,String state,int distance_In_KM,String summary,String famous_For,String best_time_to_visit,String details)
{
	ContentValues values=new ContentValues();
	values.put("name",name);
	values.put("state", state);
	values.put("distance_in_km", distance_In_KM);
	values.put("famouse_for",famous_For);
	values.put("summuery", summary);
	values.put("best_time_to_visit", best_time_to_visit);
	values.put("details", details);
	
}
public void insertDataIntoTable2(int place_id,byte[] image,String file_Name)
{
	ContentValues values=new ContentValues();
	values.put("place_id", place_id);
	values.put("file",image);
	values.put("file_name", file_Name);
	
}
public Cursor readData() 
{
	return null;
}
public Cursor readSingleRow(String id)
{
	return null;
	
}
public  Cursor readImage() 
{
	return null;
}
public Cursor readSingleImageFromTable2(String id) 
{
	return null;
	
}

public void deleteData() 
{
	
}
public void close()
{
	// Closes the handle opened in the constructor; the instance has no open connection after this.
	db.close();
}
}
