// Stand-in for a listener type of the first commit's library code.
package listener;

public interface Listener {
}
