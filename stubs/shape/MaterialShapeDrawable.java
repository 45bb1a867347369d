// Stand-in for the UI components' shape drawable: only the members this project uses.
package shape;

public class MaterialShapeDrawable {
    public DrawableState state = new DrawableState();

    public void invalidateElevation() {
    }
}
