// Stand-in for the video player's failed DRM session.
package drm;

public class FailedSession implements SessionHandle {
    public FailedSession(SessionError error) {
    }
}
