// Stand-in for the ad SDK's database helper holder.
package b1;

import android.content.Context;

public class DbHelperManager {
    private static final DbHelperManager INSTANCE = new DbHelperManager();

    public DbHelper dbHelper;

    public static DbHelperManager get(Context context) {
        return INSTANCE;
    }
}
