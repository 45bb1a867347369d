// Stand-in for the video player's master playlist.
package playlist;

public class MasterPlaylist {
}
