// Stand-in for the video player's DRM session event listener: only the member this project calls.
package events;

public interface ErrorListener {
    void onError(int index, source.SourceId id, Exception error);
}
