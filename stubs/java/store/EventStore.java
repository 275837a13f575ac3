// Stand-in for the event transport's SQLite event store.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.Encoding;
import transport.TransportContext;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The row id of the context, null when it has none. */
    public static Long getContextId(SQLiteDatabase database, TransportContext context) {
        try (Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
