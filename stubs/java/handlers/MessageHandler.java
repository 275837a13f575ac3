// Stand-in for a message handler type of the first commit's library code.
package handlers;

public interface MessageHandler {
}
