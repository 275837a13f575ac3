// Stand-in for Play services' client with scopes (the scopes it asks for).
package client;

import java.util.HashSet;
import java.util.Set;

public abstract class GmsClient extends BaseGmsClient {
    public final Set scopes = new HashSet();
}
