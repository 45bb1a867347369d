// Stand-in for the layout library's overflow menu of an action.
package menu;

import hc.s_2;
import java.util.List;
import res.ResourceIds;

public class OverflowMenuHandler extends ResourceIds {

    public s_2 hostView;
    public List items;
    public ActionHandler actionHandler;
}
