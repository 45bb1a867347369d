// Stand-in for the video player's DRM session.
package drm;

public interface SessionHandle {
}
