// Stand-in for Room's query with its bound arguments.
package db;

public class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    /** Binds the value at the 1-based index. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Queries are not pooled here. */
    public void release() {
    }
}
