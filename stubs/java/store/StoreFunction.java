// Stand-in for the event store's function run on its database.
package store;

public interface StoreFunction {
    Object hasEventForContext(Object database);
}
