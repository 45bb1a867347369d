// Stand-in for the messaging client's app metadata: only the members this project uses.
package messaging;

import android.content.pm.PackageInfo;

public class AppMetadata {
    public int gmsVersionCode;

    public PackageInfo getPackageInfo(String packageName) {
        return null;
    }

    public String getAppVersionCode() {
        return null;
    }

    public String getAppVersionName() {
        return null;
    }
}
