// Stand-in for the video player's track output: only the member this project calls.
package output;

public interface TrackOutput {
    void format(media.TrackFormat format);
}
