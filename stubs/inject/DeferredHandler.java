// Stand-in for the app components' deferred callback.
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
