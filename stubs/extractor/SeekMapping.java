// Stand-in for the video player's seek map.
package extractor;

public interface SeekMapping {
}
