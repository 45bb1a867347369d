// Stand-in for the video player's track output.
package extractor;

public interface RequestHeader {
}
