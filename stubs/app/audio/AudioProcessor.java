// Stand-in for the video player's audio processor.
package app.audio;

public interface AudioProcessor {
}
