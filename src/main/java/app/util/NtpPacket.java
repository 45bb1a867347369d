/*
 * Converts between big-endian byte fields and millisecond times in NTP's layout, whose seconds
 * count from 1900, so 2,208,988,800 s shift them to the Unix epoch. It also holds a buffer size
 * derived from a node's size.
 */
package app.util;

import data.Node;

import res.ResourceIds;

public final class NtpPacket {
    public long bufferSize;

    public NtpPacket(Node node) {
        // Never below 512: sizeOf 10,000 gives sqrt(1,000,000) = 1,000, while sizeOf 100 gives 100
        // and is raised to 512.
        this.bufferSize = Math.max(512L, (long) Math.sqrt((double) (100 * ResourceIds.sizeOf(node))));
    }

    public static long readUnsignedInt(int offset, byte[] buffer) {
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];
        // Maps each signed byte to 0..255, so -1 becomes 127 + 128 = 255, then combines them most
        // significant first.
        return ((long) ((b0 & 128) == 128 ? (b0 & 127) + 128 : b0) << 24)
                + ((long) ((b1 & 128) == 128 ? (b1 & 127) + 128 : b1) << 16)
                + ((long) ((b2 & 128) == 128 ? (b2 & 127) + 128 : b2) << 8)
                + ((b3 & 128) == 128 ? (b3 & 127) + 128 : b3);
    }

    public static long readTimestamp(int offset, byte[] buffer) {
        // Adds the seconds at offset, moved to the Unix epoch and scaled to ms, to the 32-bit
        // fraction at offset+4 scaled to ms; a fraction of 2^31 adds 500.
        return ((readUnsignedInt(offset, buffer) - 2208988800L) * 1000) + ((readUnsignedInt(offset + 4, buffer) * 1000) / 4294967296L);
    }

    public static void writeTimestamp(byte[] buffer, long timeMillis) {
        // Seconds go into bytes 40 to 43, and the fraction later fills up to byte 47, so buffer
        // must hold at least 48 bytes.
        long timestampTemp = (timeMillis / 1000) + 2208988800L;

        buffer[40] = (byte) (timestampTemp >> 24);
        buffer[41] = (byte) (timestampTemp >> 16);
        buffer[42] = (byte) (timestampTemp >> 8);
        buffer[43] = (byte) timestampTemp;

        // Scales the leftover ms to a 32-bit fraction: timeMillis 1,500 leaves 500, giving
        // 2,147,483,648, whose top three bytes 0x80, 0, 0 fill bytes 44 to 46.
        timestampTemp = ((timeMillis - (1000 * (timestampTemp - 2208988800L))) * 4294967296L) / 1000;

        buffer[44] = (byte) (timestampTemp >> 24);
        buffer[45] = (byte) (timestampTemp >> 16);
        buffer[46] = (byte) (timestampTemp >> 8);

        // Use a random number for the last byte of the fraction
        buffer[47] = (byte) (Math.random() * 255.0);
    }
}
