// Stand-in for an end point of a range.
package bounds;

public class Endpoint {
}
