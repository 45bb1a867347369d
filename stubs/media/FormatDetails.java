// Stand-in for the video player's decoder reuse evaluation.
package media;

public class FormatDetails {
}
