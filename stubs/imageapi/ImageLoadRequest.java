// Stand-in for the image loader's request type.
package imageapi;

public interface ImageLoadRequest {
}
