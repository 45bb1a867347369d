// Stand-in for the app components' lazy provider: only the member this project calls.
package inject;

public class LazyProvider {
    public Object get() {
        return null;
    }
}
