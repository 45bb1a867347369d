// Stand-in for the UI components' shape drawable state: only the fields this project uses.
package shape;

public class DrawableState {
    public elevation.ElevationOverlay elevationOverlay;
    public float parentElevation;
}
