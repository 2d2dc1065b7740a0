/*
 * Stores favorite users in one SQLite table, instaFav, managed through SQLiteOpenHelper.
 * getFavList reads every row back as Entry objects. saveFav toggles a user by pk, deleting the row
 * when isFav finds it and inserting it otherwise; removeFav does the delete. Rows hold an
 * autoincrement autoId plus text columns pk, username, full_name, profile_pic_id and
 * profile_pic_url. A change of the schema version drops and recreates the table, so saved
 * favorites do not survive an upgrade.
 */
package app.downloader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import e.d.model.Entry;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    //DB Version
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "instapro.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here makes SQLiteOpenHelper run onCreate or onUpgrade during
        // construction rather than on the first query.
        this.getReadableDatabase();

        Log.d("DB onCreatesdsd", "onCreate: 1");
    }

    public ArrayList<Entry> getFavList() {
        ArrayList<Entry> favorites = new ArrayList<>();
        // The db stays open. An empty table returns an empty list.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from instaFav", null);
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {

                // pk is stored as TEXT but parsed with Long.parseLong below, so a null or
                // non-numeric pk throws and aborts the whole listing.
                String pk = cursor.getString(cursor.getColumnIndex("pk"));
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String profile_pic_id = cursor.getString(cursor.getColumnIndex("profile_pic_id"));
                String profile_pic_url = cursor.getString(cursor.getColumnIndex("profile_pic_url"));
                String full_name = cursor.getString(cursor.getColumnIndex("full_name"));
                Log.d("DBHANDLER", "getFavList: "+pk+username);
                Entry entry = new Entry(Long.parseLong(pk), username, full_name, profile_pic_url, profile_pic_id);
                favorites.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return favorites;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DB onCreate", "onCreate: 2");
        String instaFav = "instaFav";
        // autoId is the only key and pk has no UNIQUE constraint, so a second row for the same pk
        // is avoided only by saveFav checking isFav first. full_name defaults to '' only when an
        // insert leaves the column out.
        String CREATE_FAV_TABLE = "CREATE TABLE " + instaFav + "(autoId INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "pk TEXT,username  TEXT,full_name  TEXT DEFAULT '',profile_pic_id  TEXT,profile_pic_url  TEXT)";
        db.execSQL(CREATE_FAV_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS instaFav");

        // after upgrading the db recreate the tables
        onCreate(db);
    }

    /**
     * Toggles a favorite. Example: calling it twice with pk "42" inserts the row on the first call
     * and deletes it on the second.
     */
    public void saveFav(String pk, String username, String full_name, String profile_pic_id, String profile_pic_url) {

        SQLiteDatabase db = this.getWritableDatabase();
        if (isFav(pk)) {
            removeFav(pk);
        } else {
            ContentValues values = new ContentValues();
            values.put("pk", pk);
            values.put("username", username);
            values.put("full_name", full_name);
            values.put("profile_pic_url", profile_pic_url);
            values.put("profile_pic_id", profile_pic_id);
            db.insert("instaFav", null, values);
        }
        // Closes the handle the helper keeps; the next getWritableDatabase call opens it again.
        db.close();
    }

    /**
     * Returns true when at least one row has this pk, since moveToFirst is false on an empty
     * result.
     */
    public boolean isFav(String pk) {
        String selectQuery = "SELECT  * FROM instaFav WHERE pk=?";

        SQLiteDatabase db = this.getWritableDatabase();
        // pk is bound as a query argument, so it is never spliced into the SQL text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{pk});
        Log.d("checkFavWall", cursor.getCount() + " " + cursor.moveToFirst());
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void removeFav(String pk) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this pk, not just one, and leaves the database open.
        db.execSQL("delete from instaFav where pk=?", new Object[]{pk});
    }
}
