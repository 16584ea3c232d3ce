package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Main menu grid. Each cell is inflated from R.layout.mobile and gets an icon chosen by its name.
 */
public class MenuGridAdapter extends BaseAdapter {

	 private final String[] names;
	 private Context context;

	 public MenuGridAdapter(Context context, String[] names) {
	  this.context = context;
	  this.names = names;
	 }

	 @Override
	 public int getCount() {
	  return names.length;
	 }

	 @Override
	 public Object getItem(int position) {
	  // getItem always returns null and getItemId always returns 0, so click handlers must work
	  // from the position, as MainMenuItemClickListener does.
	  return null;
	 }

	 @Override
	 public long getItemId(int position) {
	  return 0;
	 }

	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {

	  LayoutInflater inflater = (LayoutInflater) context
	    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  if (convertView == null) {
	   // get layout from mobile.xml
	   convertView = inflater.inflate(R.layout.mobile, null);
	  }
	
	   // set image based on the item name, for a new or a recycled cell
	   ImageView imageView = (ImageView) convertView
	     .findViewById(R.id.grid_item_image);
	
	   String name = names[position];
	
	   // Names must match these strings exactly, including case. Any other name keeps the image
	   // the cell already has.
	   if (name.equals("Medicine")) {
	    imageView.setImageResource(R.drawable.medicine);
	   } else if (name.equals("Calorie")) {
	    imageView.setImageResource(R.drawable.calorie);
	   } else if (name.equals("Diabetes")) {
	    imageView.setImageResource(R.drawable.diabetes);
	   } else if (name.equals("Blood pressure")) {
	    imageView.setImageResource(R.drawable.blood_pressure);
	   } else if (name.equals("BMI")){
	    imageView.setImageResource(R.drawable.bmi);
	   }else if (name.equals("Blood Group"))
		   imageView.setImageResource(R.drawable.blood_compa);
	
	  return convertView;
	 }

}
