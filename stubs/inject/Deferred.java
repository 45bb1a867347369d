// Stand-in for the app components' deferred interface (no member is overridden here).
package inject;

public interface Deferred {
}
