// Stand-in for the kids' ad SDK's permission check helper.
package compat;

import android.content.Context;

public class PermissionCompat {

    public static int checkNetworkStatePermission(Context context) {
        // Always 0, which is PackageManager.PERMISSION_GRANTED, without checking any permission.
        return 0;
    }
}
