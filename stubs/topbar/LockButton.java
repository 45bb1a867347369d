// Stand-in for the kids' ad SDK's top bar lock button: only the members this project uses.
package topbar;

import android.content.Context;
import android.widget.ImageView;

public class LockButton extends ImageView {
    public TopBarController controller;
    public int state;

    public LockButton(Context context, TopBarController controller) {
        super(context);
        this.controller = controller;
    }

    public void setIsLockActive(boolean active) {
    }
}
