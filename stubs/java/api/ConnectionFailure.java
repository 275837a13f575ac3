// Stand-in for Play services' failed connection report (the client id and the result).
package api;

import resolution.ConnectionResult;

public class ConnectionFailure {
    public int clientId;
    public ConnectionResult result;
}
