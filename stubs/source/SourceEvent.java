// Stand-in for the video player's media load data.
package source;

public class SourceEvent {
}
