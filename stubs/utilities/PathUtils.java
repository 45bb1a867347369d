// Stand-in for the realtime database client's path check.
package utilities;

public class PathUtils {

    /** Throws for a missing name or one holding any of . # $ [ ] */
    public static void validatePath(String path) {
        if (path == null || path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
