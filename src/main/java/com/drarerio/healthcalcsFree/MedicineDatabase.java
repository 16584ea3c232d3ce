/*
 * Keeps a prebuilt SQLite database from the app's assets in the app's databases folder and runs
 * SQL against it. Callers run prepareDatabase first, which copies the asset only when the file
 * cannot be opened; query, execute and executeStatement then each open the file at the fixed path,
 * do one operation and close it. The constructor stores the context in a static field that
 * MedicineDbHelper also reads, so an instance must exist before that helper's onCreate runs.
 */
package com.drarerio.healthcalcsFree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MedicineDatabase {

	public static String KEY_WORD = "word";
	public static String KEY_SERIAL = "serial";
	static String DATABASE_NAME = "medicine";
	/**
	 * Shared with MedicineDbHelper and set by each constructor call, so the latest context wins.
	 */
	static Context context = null;

	private String lastQuery = "";

	public MedicineDatabase(Context c) {
		context = c;
		dbHelper = new MedicineDbHelper(context);
	}

	private MedicineDbHelper dbHelper;
	private SQLiteDatabase database;

	/**
	 * Copies in 128-byte chunks and overwrites any file already there. An IOException is rethrown
	 * unchecked; both streams are closed on every path.
	 */
	private void copyDatabaseFromAssets() {
		try (InputStream in = context.getAssets().open(DATABASE_NAME)) {
			FileOutputStream out;

			File f = new File("/data/data/com.drarerio.healthcalcsFree/databases/",
					DATABASE_NAME);
			// Creates the databases folder if it is missing, so the output stream can open the
			// file.
			f.getParentFile().mkdirs();
			f.createNewFile();

			if (in == null)
				throw new RuntimeException("stream is null");
			out = new FileOutputStream(f);
			try (out) {
				byte[] buffer = new byte[128];
				int length;
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;
		try {
			Log.e("Checking DB Path", "DB Path : "
					+ "/data/data/com.drarerio.healthcalcsFree/databases/" + DATABASE_NAME);
			// Opening throws SQLiteException when the file is absent or cannot be opened as a
			// database; that is caught, so the method returns false and prepareDatabase copies the
			// asset.
			checkDB = SQLiteDatabase.openDatabase(
					"/data/data/com.drarerio.healthcalcsFree/databases/" + DATABASE_NAME, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		if (checkDB != null)
			checkDB.close();
		return checkDB != null ? true : false;
	}

	public Cursor query(String query) {
		database = SQLiteDatabase.openDatabase(
				"/data/data/com.drarerio.healthcalcsFree/databases/" + DATABASE_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = database.rawQuery(query, null);
		// Its boolean result is ignored, so an empty result is not signalled here.
		cursor.moveToFirst();
		database.close();
		return cursor;
	}

	public void prepareDatabase() throws IOException {
		if (!databaseExists()) {
			copyDatabaseFromAssets();
		}
	}

	public void execute(String query) {
		database = SQLiteDatabase.openDatabase(
				"/data/data/com.drarerio.healthcalcsFree/databases/" + DATABASE_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
		// Runs one statement that returns no rows; executeStatement below does exactly the same.
		database.execSQL(query);
		database.close();
	}

	public void executeStatement(String query) {
		database = SQLiteDatabase.openDatabase(
				"/data/data/com.drarerio.healthcalcsFree/databases/" + DATABASE_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
		database.execSQL(query);
		database.close();
	}

}
