// Stand-in for the video player's parsable byte array: only the fields this project reads.
package app.timing;

public class ParsableBytes {
    public int limit, position;
}
