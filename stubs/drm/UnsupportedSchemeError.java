// Stand-in for the video player's unsupported DRM scheme error.
package drm;

public class UnsupportedSchemeError extends Exception {
}
