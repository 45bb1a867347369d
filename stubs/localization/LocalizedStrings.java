// Stand-in for the kids' ad SDK's string table: holds no strings.
package localization;

import android.content.Context;

public class LocalizedStrings {

    public static String getString(Context context, String key) {
        return "";
    }
}
