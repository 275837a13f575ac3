// Stand-in for the ads library's cached user agent.
package useragent;

public final class UserAgentCache {
    public static UserAgentCache instance;
    public String userAgent;
}
