// Stand-in for the video player's extractor output: only the members this project overrides.
package extractor;

public interface TrackSink {
    RequestHeader track(int id, int type);

    void endTracks();

    void setSeekMapping(SeekMapping mapping);
}
