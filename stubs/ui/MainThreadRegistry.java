// Stand-in for a main-thread host registry: holds no host.
package ui;

import android.view.View;

public class MainThreadRegistry {
    public static final MainThreadRegistry INSTANCE = new MainThreadRegistry();
    public View host;
}
