// Stand-in for the layout library's page indicator item size.
package sizes;

public class AdUtils {

    public float getWidth() {
        return 0;
    }

    public float getHeight() {
        return 0;
    }
}
