/*
 * Binds a list of TouristModel places to rows inflated from listlayout, showing each place's name,
 * state, distance and hidden id. Each inflated row keeps a ViewHolder in its tag, so a recycled
 * row skips the view lookups. For every row it shows, getView queries the Photos table for that
 * place's first photo and loads the drawable with the matching name. The database handle is opened
 * once in the constructor and used by every getView call.
 */
package com.pribezo.touristattractiontirupati;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class MyTouristAdapter extends ArrayAdapter<TouristModel>{

	private final Activity context;
	private final List<TouristModel> list;
	MyDatabase myDatabase;
	SQLiteDatabase db;
	Cursor imageCursor;
	Transaction trans;
	/**
	 * Caches a row's child views. It is stored as the row view's tag and read back on every bind.
	 */
	public class ViewHolder 
	{
		/**
		 * Holds the place's primary key as text; PlaceList reads it back from the clicked row to
		 * know which place was chosen.
		 */
		protected TextView idtxt;
		protected TextView place;
	    protected TextView distance;
	    protected TextView state;
	    protected ImageView image;
	  }
	public MyTouristAdapter(Activity context,List<TouristModel> list) 
	{
		super(context, R.layout.listlayout, list);
		this.list=list;
		this.context=context;
		myDatabase=new MyDatabase(context);
		db=myDatabase.getWritableDatabase();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View view = null;
	    // A null convertView means a new row is inflated and given a holder. Otherwise the
	    // recycled view already carries one, because every view inflated here has its tag set.
	    if (convertView == null) 
	    {
	      LayoutInflater inflator = context.getLayoutInflater();
	      view = inflator.inflate(R.layout.listlayout, null);
	      final ViewHolder viewHolder = new ViewHolder();
	      viewHolder.idtxt= (TextView) view.findViewById(R.id.id);
	      viewHolder.place = (TextView) view.findViewById(R.id.placename);
	      viewHolder.state = (TextView) view.findViewById(R.id.state);
	      viewHolder.distance= (TextView) view.findViewById(R.id.distance);
	      viewHolder.image=(ImageView)view.findViewById(R.id.placeimage);
	      view.setTag(viewHolder);
	    } 
	    else 
	    {
	      view = convertView;
	    }
	    ViewHolder holder = (ViewHolder) view.getTag();
	    holder.place.setText(this.list.get(position).getPlace());
	    holder.state.setText(this.list.get(position).getState());
	    // An int distance of 12 is shown as "12 km".
	    holder.distance.setText(this.list.get(position).getDistance()+" km");
	    // Concatenating with "" turns the id into a String, which is both displayed and bound as
	    // the query argument.
	    String place_id=list.get(position).getId()+"";
	    holder.idtxt.setText(place_id);
	    String where="place_id=?";
	    // A new cursor is queried for each row shown and closed once its file name is read.
	    imageCursor=db.query("Photos", new String[]{"_id","imagefilename"},where, new String[]{place_id},null,null, null);
	    // The first photo row for the place becomes the thumbnail, the same row DetailsPage uses
	    // as its main image.
	    imageCursor.moveToFirst();
	    String imageFileName=imageCursor.getString(imageCursor.getColumnIndex("imagefilename"));
	    imageCursor.close();
	    Resources res = context.getResources(); 
        // Look up the drawable by its file name
        int resID = res.getIdentifier(imageFileName , "drawable", context.getPackageName());
         Drawable drawable = res.getDrawable(resID);
         holder.image.setImageDrawable(drawable ); 
         
	    return view;
	}

}
