// Stand-in for a message handler type of the library code.
package handlers;

public interface MessageHandler {
}
