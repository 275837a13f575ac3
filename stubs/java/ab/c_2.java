// Stand-in for the YouTube player library's player errors.
package ab;

public enum c_2 {
    INVALID_VIDEO_ID
}
