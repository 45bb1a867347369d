// Stand-in for the analytics SDK's auto-track event types.
package analytics;

public enum EventType {
    APP_INSTALL, APP_START, APP_END, APP_VIEW_SCREEN, APP_CLICK, APP_CRASH
}
