// Stand-in for the image loader's util: only the member this project calls.
package util;

public class ThreadChecks {
    public static void verifyThread() {
    }
}
