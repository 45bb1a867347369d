// Stand-in for the realtime database client's debug logger: logs nothing.
package database.logging;

public class DebugLogger {

    public boolean isEnabled() {
        return false;
    }

    public void log(String message, Object error) {
    }

    public void logFormatted(String message, Object error, Object[] args) {
    }
}
