// Stand-in for the video player's DRM event dispatcher.
package drm;

public class DrmEvents {
}
