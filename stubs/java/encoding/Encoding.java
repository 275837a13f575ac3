// Stand-in for the event transport's payload encoding.
package encoding;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
