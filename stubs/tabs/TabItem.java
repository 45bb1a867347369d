// Stand-in for an item of the tab layout.
package tabs;

public class TabItem {
}
