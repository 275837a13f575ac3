// Stand-in for Room's insertion adapter.
package db;

public abstract class InsertionAdapter {
    public abstract void insert(Object entity);
}
