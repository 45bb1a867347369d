// Stand-in for the UI components' rounded corner treatment.
package shape;

public class RoundedCorner extends corner.Preconditions {
}
