// Stand-in for the kids' ad SDK's content types.
package events;

public enum EventSource {
    NONE, PROMOTED_PLAY_APPLICATION
}
