// Stand-in for the app components' provider interface.
package inject;

public interface Provider {
    Object get();
}
