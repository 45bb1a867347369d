// Stand-in for the image loader's resource interface: only the member this project calls.
package z2;

public interface Resource {
    Object get();
}
