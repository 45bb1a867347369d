// Stand-in for the image loader's log time: only the member this project calls.
package util;

public class TimeUtils {
    /**
     * This stub always returns 0, whereas the image loader's own helper returns the milliseconds
     * elapsed since startTime.
     */
    public static double elapsedMillis(long startTime) {
        return 0;
    }
}
