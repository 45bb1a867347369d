// Stand-in for the video player's speed-changing audio processor.
package app.audio;

public class SpeedProcessor implements AudioProcessor {
}
