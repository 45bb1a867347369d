// Stand-in for the video player's media period id.
package source;

public class SourceId {
}
