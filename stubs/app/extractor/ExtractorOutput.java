// Stand-in for the video player's extractor output: only the member this project calls.
package app.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
