/*
 * Holds MD5 working state: a four-word chaining state, a 64-byte block buffer and a running
 * message length, reset at construction.
 */
package app.misc;

public final class Md5Digest {
    public long messageLength;
    /**
     * Set true before reset(); reset() itself changes neither this flag nor the buffer.
     */
    public boolean ready;
    /**
     * One 64-byte MD5 input block.
     */
    public final byte[] buffer;
    public final int[] state;

    public Md5Digest() {
        this.ready = true;
        this.state = new int[4];
        this.buffer = new byte[64];
        this.reset();
    }

    // Loads the standard MD5 initial state and clears the length.
    public void reset() {
        this.state[0] = 1732584193;
        this.state[1] = -271733879;
        this.state[2] = -1732584194;
        this.state[3] = 271733878;
        this.messageLength = 0L;
    }
}
