// Stand-in for the YouTube player library's player interface.
package ab;

public interface e_2 {
}
