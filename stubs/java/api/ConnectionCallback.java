// Stand-in for Play services' connection progress callback of a client.
package api;

public interface ConnectionCallback {
}
