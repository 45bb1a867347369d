// Stand-in for the app components' user-agent publisher: only the member this project calls.
package platform;

public interface ClientInfo {
    String getUserAgent();
}
