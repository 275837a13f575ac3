// Stand-in for the event transport's payload encoding.
package encoding;

public class Encoding {

    public Encoding(String name) {
    }
}
