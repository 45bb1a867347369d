// Stand-in for the ad SDK's init listener, under another name: the same listener as callback.InitCallback.
package sdkinit;

public interface InitCallback extends callback.InitCallback {
}
