// Stand-in for the event transport's context (backend name and priority).
package transport;

public class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
