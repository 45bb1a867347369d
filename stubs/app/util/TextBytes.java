// Stand-in for the analytics SDK's byte-length cut: gives no bytes.
package app.util;

public class TextBytes {

    public static byte[] truncate(String text) {
        return new byte[0];
    }
}
