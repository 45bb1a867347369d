// Stand-in for the ad SDK's init request: what a deferred init step needs.
package params;

public class RequestParams {

    public Object activity;
    public Object tracker;
    public Object helper;
    public Object initCallback;
    public Object placement;

    public void notifyComplete() {
    }
}
