/*
 * Supplies the rows of the medicine list, each showing a medicine's name and type with delete and
 * edit icons. It keeps the list it was given as medicines and a MedicineDatabase built from the
 * same context. The delete and edit listeners it attaches to each row reach both through the
 * adapter.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MedicineListAdapter extends ArrayAdapter {
    final  Context context;
    ImageView deleteIcon,editIcon;
    ArrayList checkedItems;
    List medicines;
    MedicineDatabase database;
	public MedicineListAdapter(Context context, int textViewResourceId,List objects) {
		super(context, R.layout.row_layout_medicine,objects);
		this.context = context;
		medicines = objects;
		database = new MedicineDatabase(context);
	}
	@Override
	public int getCount(){
	// Counts the shared medicines list directly, so a removal made by the delete listener shows
	// once notifyDataSetChanged runs.
	return medicines.size();
	}
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is never reused, so each row gets
		// new listeners bound to its current position.
		View rowView = inflater.inflate(R.layout.row_layout_medicine, parent, false);
		
		checkedItems = new ArrayList();
		
		TextView textView = (TextView) rowView.findViewById(R.id.checkedTextView2);
		TextView typeText = (TextView) rowView.findViewById(R.id.TextView2);
		 deleteIcon = (ImageView) rowView.findViewById(R.id.delete);
		 editIcon = (ImageView) rowView.findViewById(R.id.edit);
		 Log.e("name", ((Medicine) medicines.get(position)).getName());
		 textView.setText(((Medicine) medicines.get(position)).getName());
		 typeText.setText(((Medicine) medicines.get(position)).getType());
		 Log.e("yeh wale", ((Medicine) medicines.get(position)).getType());
		 
		// Both listeners capture position now; after a deletion the refresh rebuilds rows so the
		// captured positions match the list again.
		deleteIcon.setOnClickListener(new MedicineDeleteClickListener(this, position));
		editIcon.setOnClickListener(new MedicineEditClickListener(this, position));
		return rowView;
	}
}
