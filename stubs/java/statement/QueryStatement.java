// Stand-in for Room's shared SQL statement, as app.core.SystemIdDeleteQuery extends it.
package statement;

import db.Database;

public abstract class QueryStatement {

    public QueryStatement(Database database) {
    }

    /** The SQL of this statement. */
    public abstract String createQuery();
}
