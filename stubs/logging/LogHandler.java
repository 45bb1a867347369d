// Stand-in for the ad SDK's log handler that takes java.util.logging levels.
package logging;

import java.util.logging.Level;

public interface LogHandler {

    void logError(Level level, String message, Throwable thrown);

    void logMessage(Level level, String message);
}
