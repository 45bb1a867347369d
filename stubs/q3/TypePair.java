// Stand-in for the image loader's two-class key.
package q3;

public class TypePair {
    public TypePair(Class first, Class second) {
    }
}
