// Stand-in for the video player's format: only the field this project reads.
package media;

public class MediaFormat {
    public Object drmData;
}
