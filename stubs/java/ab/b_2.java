// Stand-in for the YouTube player library's playback quality constants (never reported here).
package ab;

public enum b_2 {
}
