// Stand-in for the installations client's token result: only the field this project reads.
package auth;

public class TokenResult {
    public String token;
}
