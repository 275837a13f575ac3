// Stand-in for the ads library's URI helper (an AppComponents part).
package ads.core;

public class UriResolver {
}
