// Stand-in for the ad SDK's pending request.
package x4;

public class PendingRequest {
}
