// Stand-in for the kids' ad SDK's storage scopes.
package utils;

public enum StorageType {
    WIDGET, SESSION, APP
}
