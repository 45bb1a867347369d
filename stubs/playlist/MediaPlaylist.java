// Stand-in for the video player's media playlist.
package playlist;

public class MediaPlaylist {
}
