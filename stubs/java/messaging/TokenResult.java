// Stand-in for Firebase's instance-id result: the push token.
package messaging;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
