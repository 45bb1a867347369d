/*
 * Builds the 64-character table once in a static initialiser and encodes byte arrays with it. Each
 * three input bytes become four characters, and a short final group is zero-filled and padded with
 * '='. DECODE_TABLE maps a 7-bit character code back to its 6-bit value, or to -1 for anything
 * outside the alphabet.
 */
package app.util;

/**
 * Standard Base64 alphabet ('A'–'Z', 'a'–'z', '0'–'9', '+', '/') with a reverse table covering
 * 7-bit character codes.
 */
public abstract class Base64Alphabet {
    /**
     * The array index is the 6-bit value: 0-25 are upper case, 26-51 lower case, 52-61 digits, 62
     * is '+' and 63 is '/'.
     */
    public static final char[] ALPHABET = new char[64];
    public static final byte[] DECODE_TABLE;

    static {
        int i = 0;
        char c = 'A';
        while (c <= 'Z') {
            ALPHABET[i] = c;
            c = (char) (c + 1);
            i++;
        }
        char c2 = 'a';
        while (c2 <= 'z') {
            ALPHABET[i] = c2;
            c2 = (char) (c2 + 1);
            i++;
        }
        char c3 = '0';
        while (c3 <= '9') {
            ALPHABET[i] = c3;
            c3 = (char) (c3 + 1);
            i++;
        }
        // After the three loops, i is 26 + 26 + 10 = 62, so '+' and '/' fill the last two slots.
        ALPHABET[i] = '+';
        ALPHABET[i + 1] = '/';
        // The table covers codes 0-127, so a caller must check a char is below 128 before indexing
        // with it.
        DECODE_TABLE = new byte[128];
        for (int code = 0; code < DECODE_TABLE.length; code++) {
            // Every code outside the alphabet maps to -1, so a lookup can flag invalid input.
            DECODE_TABLE[code] = -1;
        }
        for (int digit = 0; digit < 64; digit++) {
            // Every alphabet character is below 128, so indexing by it stays in range.
            DECODE_TABLE[ALPHABET[digit]] = (byte) digit;
        }
    }

    public static char[] encode(byte[] bytes) {
        int length = bytes.length;
        // Example: 1 byte gives (4+2)/3 = 2 characters then two '=', and 2 bytes give 10/3 = 3
        // characters then one '='.
        // number of output characters before padding
        int unpaddedLength = ((length * 4) + 2) / 3;
        // Output length is always a multiple of 4; empty input yields an empty array.
        char[] out = new char[((length + 2) / 3) * 4];
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < length) {
            int next = inIndex + 1;
            // Masking with 255 turns the signed byte into 0-255; byte -1 becomes 255, so the
            // shifts below see only eight bits.
            int first = bytes[inIndex] & 255;
            int second;
            if (next < length) {
                second = bytes[next] & 255;
                next++;
            } else {
                // Missing trailing bytes count as zero, and their positions become '=' below.
                second = 0;
            }
            int third;
            if (next < length) {
                third = bytes[next] & 255;
                next++;
            } else {
                third = 0;
            }
            inIndex = next;
            // The 24 bits of the three bytes split into four 6-bit values, high bits first. For
            // example, 77, 97, 110 give 19, 22, 5, 46, which is "TWFu".
            int o0 = first >>> 2;
            int o1 = ((first & 3) << 4) | (second >>> 4);
            int o2 = ((second & 15) << 2) | (third >>> 6);
            int o3 = third & 63;
            out[outIndex] = ALPHABET[o0];
            outIndex++;
            out[outIndex] = ALPHABET[o1];
            outIndex++;
            // outIndex holds this character's index here; positions at or past unpaddedLength are
            // padding.
            out[outIndex] = outIndex < unpaddedLength ? ALPHABET[o2] : '=';
            outIndex++;
            // outIndex counts across all groups, so in every full group it stays below
            // unpaddedLength and no '=' appears. Only the last group can be padded.
            out[outIndex] = outIndex < unpaddedLength ? ALPHABET[o3] : '=';
            outIndex++;
        }
        return out;
    }
}
