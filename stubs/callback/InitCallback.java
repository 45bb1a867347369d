// Stand-in for the ad SDK's init listener; the SDK stand-in never calls it back.
package callback;

public interface InitCallback {
}
