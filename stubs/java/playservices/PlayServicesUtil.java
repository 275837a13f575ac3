// Stand-in for the Play services utility's shared state flag.
package playservices;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesUtil {
    public static final AtomicBoolean stateFlag = new AtomicBoolean();
}
