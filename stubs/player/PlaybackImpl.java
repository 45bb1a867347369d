// Stand-in for the video player's player implementation: only the members this project uses.
package player;

public class PlaybackImpl implements Playback {
    public Object collector;

    public Object currentState() {
        return null;
    }
}
