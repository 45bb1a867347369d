// Stand-in for the video player's media source event listener: only the member this project calls.
package source;

public interface SourceListener {
    void onEvent(int index, SourceId id, SourceEvent event);
}
