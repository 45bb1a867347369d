// Stand-in for the video player's player component listener: only the field this project reads.
package player;

public class PlaybackListener {
    public PlaybackImpl playback;
}
