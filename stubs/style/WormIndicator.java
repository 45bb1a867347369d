// Stand-in for the layout library's worm page indicator animation state.
package style;

import holders.AnalyticsHolder;

public class WormIndicator extends AnalyticsHolder {

    public int selectedPosition;
    public float scrollOffset;
}
