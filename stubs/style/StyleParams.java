// Stand-in for the layout library's page indicator style.
package style;

import holders.AnalyticsHolder;

public class StyleParams {

    public AnalyticsHolder shape;
    public AnalyticsHolder indicator;
}
