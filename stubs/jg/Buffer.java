// Stand-in for the I/O library's byte buffer: only the members this project calls.
package jg;

import java.io.IOException;

public class Buffer {
    public Buffer writeByte(int b) {
        return this;
    }

    public Buffer writeRange(int start, int end, String s) {
        return this;
    }

    public Buffer writeUtf8(String s) {
        return this;
    }

    /**
     * This gives 0 even on an empty buffer, where the real buffer throws EOFException.
     */
    public byte readByte() {
        return 0;
    }

    public ByteString readByteString() throws IOException {
        return null;
    }
}
