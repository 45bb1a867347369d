// Stand-in for the image loader's transformation type.
package imageapi;

public interface ImageTransformation {
}
