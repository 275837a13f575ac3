// Stand-in for WorkManager's insertion adapter of Preference rows (replacing a row with the same key).
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import db.Database;
import db.InsertionAdapter;

public class InsertAdapter extends InsertionAdapter {
    public final Database database;

    public InsertAdapter(Object owner, Database database, int kind) {
        this.database = database;
    }

    @Override
    public void insert(Object entity) {
        Preference preference = (Preference) entity;
        ContentValues values = new ContentValues();
        values.put("key", preference.key);
        values.put("long_value", preference.value);
        database.db.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
