// Stand-in for the tab layout's bar.
package tabs;

import java.util.List;

public class TabBar {

    public Object binding;
    public List items;
}
