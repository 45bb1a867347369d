// Stand-in for an ad SDK's preload task: only the members this project reads.
package loader;

public class LoadTask {
    public Object cache;
    public Object request;
    public Object ad;
}
