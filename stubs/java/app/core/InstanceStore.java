// Stand-in for Firebase's instance-id store: the push token this installation got.
package app.core;

import java.util.UUID;

public final class InstanceStore {
    public final String token = UUID.randomUUID().toString();
}
