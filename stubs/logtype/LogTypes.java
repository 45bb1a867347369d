// Stand-in for the app components' heartbeat codes: only the member this project calls.
package logtype;

public class LogTypes {
    public static int toCode(int logType) {
        return 0;
    }
}
