// Stand-in for Play services' API client: the service version it needs and its disconnect call.
package client;

public interface ApiClient {
    int getMinVersion();

    void disconnect(String reason);
}
