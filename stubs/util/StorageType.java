// Stand-in for the kids' ad SDK's storage scopes.
package util;

public enum StorageType {
    WIDGET, SESSION, APP
}
