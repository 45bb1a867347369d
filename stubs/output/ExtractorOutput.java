// Stand-in for the video player's extractor output: only the member this project calls.
package output;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
