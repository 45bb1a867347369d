// Stand-in for the I/O library's immutable byte string.
package jg;

public class ByteString {
}
