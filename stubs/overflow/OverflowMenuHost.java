// Stand-in for the layout library's overflow menu wrapper.
package overflow;

import res.ResourceIds;

public class OverflowMenuHost {

    public ResourceIds menuHandler;
}
