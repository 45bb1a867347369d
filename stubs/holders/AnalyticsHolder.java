// Stand-in for the layout library's page indicator shape.
package holders;

import sizes.AdUtils;

public class AnalyticsHolder {

    public AdUtils getItemSize() {
        return new AdUtils();
    }

    public int getCount() {
        return 0;
    }
}
