// Stand-in for the UI components' resource helper: only the member this project calls.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Always null; Material returns the attribute's colour list when set.
        return null;
    }
}
