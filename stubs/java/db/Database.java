// Stand-in for Room's database (as WorkManager's rows use it): the SQLite database and its transactions.
package db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class Database {
    public SQLiteDatabase db;

    public void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Cannot access database on the main thread");
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
