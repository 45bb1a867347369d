// Stand-in for a navigation destination of the tab layout.
package navigation;

public class Destination {

    public Object route;
}
