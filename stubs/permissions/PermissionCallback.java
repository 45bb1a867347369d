// Stand-in for the kids' ad SDK's parental lock result callback.
package permissions;

public interface PermissionCallback {
    void onResult(boolean unlocked);
}
