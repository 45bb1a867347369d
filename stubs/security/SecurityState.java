// Stand-in for the security SDK's token state.
package security;

public class SecurityState {
    public static int status;
    public static String appId;
    public static String token;

    public static Object getResult() {
        return null;
    }
}
