/*
 * Supplies the SQL text for deletes keyed by work_spec_id; queryType picks which table and which
 * filter.
 */
package app.core;

import db.Database;

import statement.QueryStatement;

public final class SystemIdDeleteQuery extends QueryStatement {

    // Selects which delete statement createQuery() returns.
    public final int queryType;
    public final Object argument;

    public SystemIdDeleteQuery(Object argument, Database database, int queryType) {
        super(database);
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final String createQuery() {
        // Type 0 matches both work spec id and generation, type 1 matches the id alone, and any
        // other value deletes from worktag instead.
        switch (queryType) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
