// Stand-in for Play services' API key that a client connection is registered under.
package api;

public class ApiKey {
}
