// Stand-in for the video player's FLAC stream info: only the fields this project reads.
package app.flac;

public class StreamInfo {
    public int minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate, sampleRateKey, channels, bitsPerSample, bitsPerSampleKey;
    public long totalSamples;
    public SeekPoints seekTable;
    public Object metadata;
}
