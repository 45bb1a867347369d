// Stand-in for the image loader's bitmap pool type that resources are wrapped with.
package a3;

public class BitmapOptions {
}
