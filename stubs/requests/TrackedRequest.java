// Stand-in for the image loader's tracked request: only the members this project calls.
package requests;

public class TrackedRequest implements Request {
    public void cancel() {
    }

    public void release() {
    }
}
