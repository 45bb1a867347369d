// Stand-in for a tab item of the tab layout that opens a page.
package markup;

import navigation.Destination;
import tabs.TabItem;

public class MarkupTab extends TabItem {

    public Page page;

    public static class Page {

        public Destination stack;
    }
}
