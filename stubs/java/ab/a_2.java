// Stand-in for the YouTube player library's playback rate constants (never reported here).
package ab;

public enum a_2 {
}
