// Stand-in for the UI components' edge treatment.
package shape;

public class EdgeStyle {
    public EdgeStyle(int kind) {
    }
}
