// Stand-in for the UI components' cut corner treatment.
package shape;

public class CutCorner extends corner.Preconditions {
}
