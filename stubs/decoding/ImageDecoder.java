// Stand-in for the image loader's decoder type.
package decoding;

public interface ImageDecoder {
}
