// Stand-in for the kids' ad SDK's parental lock callback.
package lock;

public interface PermissionCallback {
    void onResult(boolean unlocked);

    void onUnlocked();
}
