// Stand-in for the video player's renderer event listener.
package relay;

public interface RelayTarget {
}
