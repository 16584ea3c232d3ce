/*
 * Opening helper for the medicine database at version 1, whose onCreate creates a table named like
 * the database with id, name and time columns. onCreate opens its own handle through
 * MedicineDatabase's static context instead of using the one passed in, and onUpgrade only logs.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class MedicineDbHelper extends SQLiteOpenHelper {

	MedicineDbHelper(Context context) {
		super(context, MedicineDatabase.DATABASE_NAME, null, 1);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		SQLiteDatabase db2 = MedicineDatabase.context.openOrCreateDatabase(
				MedicineDatabase.DATABASE_NAME, Context.MODE_PRIVATE, null);
		db2.execSQL("CREATE TABLE IF NOT EXISTS \""
				+ MedicineDatabase.DATABASE_NAME
				+ "\" (\"id\" INTEGER PRIMARY KEY  AUTOINCREMENT, \"name\" TEXT, \"time\" DOUBLE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.e("DBAdapter", "Upgrading database from version " + oldVersion
				+ " to " + newVersion + ", which will destroy all old data");
	}
}
