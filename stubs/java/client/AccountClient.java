// Stand-in for Play services' sign-in capable client.
package client;

public interface AccountClient {
}
