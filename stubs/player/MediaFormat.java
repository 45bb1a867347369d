// Stand-in for the video player's format.
package player;

public class MediaFormat {
}
