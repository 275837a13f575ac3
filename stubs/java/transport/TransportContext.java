// Stand-in for the event transport's context (backend name and priority).
package transport;

public class TransportContext {
    public String backendName;
    public int priority;
}
