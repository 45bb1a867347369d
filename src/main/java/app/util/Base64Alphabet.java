package app.util;

/**
 * Standard Base64 alphabet ('A'–'Z', 'a'–'z', '0'–'9', '+', '/') with a reverse table covering
 * 7-bit character codes.
 */
public abstract class Base64Alphabet {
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
        char[] cArr = ALPHABET;
        cArr[i] = '+';
        cArr[i + 1] = '/';
        DECODE_TABLE = new byte[128];
        for (int i2 = 0; i2 < DECODE_TABLE.length; i2++) {
            // Every code outside the alphabet maps to -1, so a lookup can flag invalid input.
            DECODE_TABLE[i2] = -1;
        }
        for (int i3 = 0; i3 < 64; i3++) {
            DECODE_TABLE[ALPHABET[i3]] = (byte) i3;
        }
    }

    public static char[] encode(byte[] bArr) {
        int length = bArr.length;
        // Example: 1 byte gives (4+2)/3 = 2 characters then two '=', and 2 bytes give 10/3 = 3
        // characters then one '='.
        int i = (length * 4) + 2;
        // number of output characters before padding
        int i2 = i / 3;
        // Output length is always a multiple of 4; empty input yields an empty array.
        char[] cArr2 = new char[((length + 2) / 3) * 4];
        int i3 = 0;
        int i4 = 0;
        while (i3 < length) {
            int i5 = i3 + 1;
            int i6 = bArr[i3] & 255;
            int second;
            if (i5 < length) {
                second = bArr[i5] & 255;
                i5++;
            } else {
                // Missing trailing bytes count as zero, and their positions become '=' below.
                second = 0;
            }
            int third;
            if (i5 < length) {
                third = bArr[i5] & 255;
                i5++;
            } else {
                third = 0;
            }
            i3 = i5;
            int o0 = i6 >>> 2;
            int o1 = ((i6 & 3) << 4) | (second >>> 4);
            int o2 = ((second & 15) << 2) | (third >>> 6);
            int o3 = third & 63;
            cArr2[i4] = ALPHABET[o0];
            i4++;
            cArr2[i4] = ALPHABET[o1];
            i4++;
            // i4 holds this character's index here; positions at or past i2 are padding.
            cArr2[i4] = i4 < i2 ? ALPHABET[o2] : '=';
            i4++;
            cArr2[i4] = i4 < i2 ? ALPHABET[o3] : '=';
            i4++;
        }
        return cArr2;
    }
}
