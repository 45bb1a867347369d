// Stand-in for the UI components' attribute lookup: only the member this project calls.
package resources;

import android.content.Context;

public class AttributeResolver {
    public static int resolveStyle(int attr, String name, Context context) {
        return 0;
    }
}
