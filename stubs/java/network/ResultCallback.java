// Stand-in for the HTTP library's (Volley) success listener type.
package network;

public interface ResultCallback {
}
