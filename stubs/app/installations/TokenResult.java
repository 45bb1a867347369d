// Stand-in for the installations client's token result.
package app.installations;

public class TokenResult {
    /**
     * This stub ignores all three arguments; the installations client's result keeps the token,
     * its expiry and the response code for later reads.
     */
    public TokenResult(String token, Long tokenExpirationTimestamp, ResponseCode responseCode) {
    }
}
