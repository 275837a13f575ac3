// Stand-in for a listener type of the library code.
package listener;

public interface Listener {
}
