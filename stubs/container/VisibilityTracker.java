// Stand-in for the layout library's visibility action tracker.
package container;

public class VisibilityTracker {

    public boolean scheduled;
}
