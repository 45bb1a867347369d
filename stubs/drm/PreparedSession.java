// Stand-in for the video player's DRM session reference.
package drm;

public interface PreparedSession {
    PreparedSession EMPTY = new PreparedSession() {
    };
}
