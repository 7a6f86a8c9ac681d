/*
 * Lists every row of the "Places" table, nearest first, by copying the cursor into TouristModel
 * objects and handing them to MyTouristAdapter. When a row is clicked, it reads the place id and
 * name from that row's views and starts DetailsPage with them as extras. The database is opened
 * for reading in onCreate and closed when the back key is pressed.
 */
package com.pribezo.touristattractiontirupati;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PlaceList extends ListActivity {
	MyDatabase myDatabase;
	SQLiteDatabase db;
	Cursor data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myDatabase = new MyDatabase(this);
		db = myDatabase.getReadableDatabase();
		setContentView(R.layout.placelist);
		/* Cursor object */
		data = db.query("Places", new String[] { "_id", "name", "state",
				"distance_in_km" }, null, null, null, null, "distance_in_km");
		List<TouristModel> list = new ArrayList<TouristModel>();
		// The query orders rows by distance_in_km ascending, so the list shows the closest place
		// first.
		data.moveToFirst();
		// With zero rows a message is printed and the list stays empty; the do-while runs only
		// after the count check, so a first row always exists when it starts.
		if (data.getCount() == 0)
			System.out.println("Data is null");
		else
		do
		{
			int id=data.getInt(data.getColumnIndex("_id"));
			String placeName = data.getString(data.getColumnIndex("name"));
			String state = data.getString(data.getColumnIndex("state"));
			int dis = data.getInt(data.getColumnIndex("distance_in_km"));
			// The arguments follow get's order of name, state, distance, then id.
			list.add(get(placeName, state, dis,id));
		} while (data.moveToNext());
		data.close();
		/* set adapter with list view */
		setListAdapter(new MyTouristAdapter(this, list));
	}

	public TouristModel get(String name, String state, int distance,int id) 
	{
		return new TouristModel(name, state, distance,id);
	}
	@Override
	protected void onListItemClick(ListView l,View v,int position,long id)
	{
		super.onListItemClick(l, v, position, id);
	    // The id parameter is the adapter's item id, which ArrayAdapter sets to the position, so
	    // the place's real key is read from the row's hidden TextView instead.
	    TextView idPK=(TextView)v.findViewById(R.id.id);
         String x=idPK.getText()+"";
         TextView p=(TextView)v.findViewById(R.id.placename);
         String plcname=p.getText()+"";
        Intent intent=new Intent(PlaceList.this,DetailsPage.class);
        intent.putExtra("id",x);
        intent.putExtra("placename",plcname);
        startActivity(intent);
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Releases the handle opened in onCreate.
		db.close();
	}
}
