// Stand-in for the video player's extractor input: only the member this project calls.
package app.extractor;

public interface ExtractorInput {
    long getPosition();
}
