// Stand-in for the video player's FLAC stream metadata.
package app.flac;

public class StreamMetadata {
    /**
     * Every argument is dropped in this stub, so the object keeps none of the stream values,
     * whereas the player's class keeps each one for its getters.
     */
    public StreamMetadata(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int sampleRateKey, int channels, int bitsPerSample, int bitsPerSampleKey, long totalSamples, SeekPoints seekTable, Object metadata) {
    }
}
