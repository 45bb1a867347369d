// Stand-in for the video player's FLAC seek table.
package app.flac;

public class SeekPoints {
}
