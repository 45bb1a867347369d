// Stand-in for a reset listener of the ad SDK.
package lifecycle;

public interface ResetListener {

    void onReset();
}
