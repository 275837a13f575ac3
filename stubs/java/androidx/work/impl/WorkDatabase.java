// Stand-in for WorkManager's database.
package androidx.work.impl;

import db.Database;

public class WorkDatabase extends Database {
}
