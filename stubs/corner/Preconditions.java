// Stand-in for the UI components' corner treatment.
package corner;

public class Preconditions {
}
