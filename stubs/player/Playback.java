// Stand-in for the video player's player interface.
package player;

public interface Playback {
}
