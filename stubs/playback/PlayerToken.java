// Stand-in for the video player's player id.
package playback;

public class PlayerToken {
}
