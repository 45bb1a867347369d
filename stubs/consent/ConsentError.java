// Stand-in for the ad SDK's consent error.
package consent;

public class ConsentError {

    public int code;
    public String message;
}
