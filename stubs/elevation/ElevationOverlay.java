// Stand-in for the UI components' elevation overlay provider: only the field this project reads.
package elevation;

public class ElevationOverlay {
    public boolean enabled;
}
