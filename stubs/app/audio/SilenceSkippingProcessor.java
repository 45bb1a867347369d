// Stand-in for the video player's silence skipping audio processor.
package app.audio;

public class SilenceSkippingProcessor implements AudioProcessor {
}
