// Stand-in for the image loader's key.
package keys;

public interface ResourceKey {
}
