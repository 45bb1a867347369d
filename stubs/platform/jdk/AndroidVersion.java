// Stand-in for the language runtime's renamed holder of the platform SDK level.
package platform.jdk;

import android.os.Build;

public final class AndroidVersion {

    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
