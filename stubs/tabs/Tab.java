// Stand-in for a tab of the tab layout.
package tabs;

public class Tab {

    public int position;
}
