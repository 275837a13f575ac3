// Stand-in for Room's query helper.
package dbutil;

import android.database.Cursor;

import db.Database;
import db.SqlQuery;

public final class QueryUtil {
    public static Cursor query(Database database, SqlQuery query) {
        return database.db.rawQuery(query.sql, query.args);
    }
}
