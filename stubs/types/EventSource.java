// Stand-in for the kids' ad SDK's content types.
package types;

public enum EventSource {
    NONE, PROMOTED_PLAY_APPLICATION
}
