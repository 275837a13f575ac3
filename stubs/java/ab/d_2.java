// Stand-in for the YouTube player library's player states.
package ab;

public enum d_2 {
    PLAYING
}
