// Stand-in for the ad SDK's network request.
package r1;

public class RequestKey {
}
