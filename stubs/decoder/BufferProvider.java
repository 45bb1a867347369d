// Stand-in for the image loader's GIF decoder bitmap provider (no member is overridden here).
package decoder;

public interface BufferProvider {
}
