// Stand-in for the video player's DRM session error.
package drm;

public class SessionError extends Exception {
    public SessionError(Throwable cause, int code) {
        super(cause);
    }
}
