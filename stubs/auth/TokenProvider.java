// Stand-in for the installations client's API, under the second name the project uses for it.
package auth;

public interface TokenProvider extends TokenService {
}
